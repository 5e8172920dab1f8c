/*
 * Lets the user browse, add, preview and mark for deletion the site maps of one property. This
 * fragment handles the views and intents, while SiteMapViewModel holds the data and does the work.
 * The property id can come from the fragment arguments, from the activity-scoped
 * AuthenticatedViewModel's selectedPropertyId, and again on each resume, and every source feeds
 * viewModel.selectProperty. The view model's siteMaps flow fills the list adapter, and its
 * selectedSiteMap, isLoading and errorMessage LiveData decide which panels are visible. New maps
 * come from the gallery picker or the camera, and both paths end in a name dialog that passes the
 * name and image URI to createSiteMap; the camera path keeps its output URI in currentPhotoUri,
 * which survives recreation through the saved state bundle.
 */
package com.fensavik.tabletapp.ui.site

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.entity.SiteMapEntity
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Fragment that displays and manages site maps for a property
// Shows the list of site maps and the currently selected one

class SiteMapFragment : Fragment() {

    /**
     * Scoped to this fragment, so each SiteMapFragment instance gets its own view model. The
     * AndroidViewModelFactory built from the application can construct a view model that takes the
     * Application as its constructor argument.
     */
    private val viewModel: SiteMapViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Shared with the hosting activity and assigned in onViewCreated. The observers and onResume
     * read it, so they depend on onViewCreated having run first.
     */
    private lateinit var parentViewModel: AuthenticatedViewModel

    private lateinit var recyclerView: RecyclerView
    private lateinit var addMapButton: Button
    private lateinit var deleteMapButton: Button
    private lateinit var siteMapImage: ImageView
    private lateinit var siteMapName: TextView
    private lateinit var loadingIndicator: View
    private lateinit var errorMessage: TextView
    private lateinit var emptyState: TextView
    private lateinit var actionPanel: View
    /**
     * Visible within the module and assigned in setupRecyclerView, which has to run before
     * observeViewModels starts submitting lists to it.
     */
    internal lateinit var siteMapAdapter: SiteMapAdapter
    private var currentPhotoUri: Uri? = null


     companion object {
        /**
         * A null propertyId leaves arguments unset, so onViewCreated selects nothing from
         * arguments and the property comes only from the activity-scoped view model.
         */
        fun newInstance(propertyId: String? = null) = SiteMapFragment().apply {
            propertyId?.let {
                arguments = Bundle().apply {
                    putString("property_id", it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera URI. If the activity is recreated while the camera app is
        // open, the result callback still needs this URI, because an ACTION_IMAGE_CAPTURE result
        // using EXTRA_OUTPUT need not carry the image URI itself.
        currentPhotoUri = savedInstanceState?.getString("current_photo_uri")?.let { Uri.parse(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a string to match the Uri.parse in onCreate. Nothing is written when no
        // capture has been set up.
        currentPhotoUri?.let { outState.putString("current_photo_uri", it.toString()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_site, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Find all views
        initializeViews(view)

        // Activity-scoped view model holding the selected property
        parentViewModel = ViewModelProvider(requireActivity()).get(AuthenticatedViewModel::class.java)

        // Set up the list of site maps
        setupRecyclerView()

        // Watch for changes in the UI
        observeViewModels()

        // Set up button click handlers
        setupButtonListeners()

        // Check if we have a property ID in the arguments
        arguments?.getString("property_id")?.let { propertyId ->
            Log.d("SiteMapFragment", "Found propertyId in arguments: $propertyId")
            // The same id can also arrive through the selectedPropertyId observer and onResume, so
            // selectProperty may be called several times with one id during a single start-up.
            viewModel.selectProperty(propertyId)
        }
    }

    /**
     * Must run before anything touches the lateinit view fields, which is why onViewCreated calls
     * it first.
     */
    private fun initializeViews(view: View) {
        recyclerView = view.findViewById(R.id.siteMapList)
        addMapButton = view.findViewById(R.id.addMapButton)
        deleteMapButton = view.findViewById(R.id.deleteMapButton)
        siteMapImage = view.findViewById(R.id.siteMapImage)
        siteMapName = view.findViewById(R.id.siteMapName)
        loadingIndicator = view.findViewById(R.id.loadingIndicator)
        errorMessage = view.findViewById(R.id.errorMessage)
        emptyState = view.findViewById(R.id.emptyState)
        actionPanel = view.findViewById(R.id.actionPanel)
    }

    private fun setupRecyclerView() {
        // A tap only asks the view model to select the row. The highlight and the preview update
        // later, through the selectedSiteMap observer.
        siteMapAdapter = SiteMapAdapter { siteMap ->
            viewModel.selectSiteMap(siteMap)
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = siteMapAdapter
            // Tells the RecyclerView that content changes never alter its own size, so updates
            // from submitList can skip a full relayout of the list.
            setHasFixedSize(true)
        }
    }

    private fun observeViewModels() {
        // Watch for property changes from the activity-scoped view model
        parentViewModel.selectedPropertyId.observe(viewLifecycleOwner) { propertyId ->
            propertyId?.let { viewModel.selectProperty(it) }
        }

        // Watch for site map list changes
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a new list arrives. This collector is
            // tied to the view lifecycle, so it stops when the view is destroyed.
            viewModel.siteMaps.collectLatest { siteMaps ->
                siteMapAdapter.submitList(siteMaps)
                // An empty list also hides the map preview through showEmptyState, so no stale
                // selection stays on screen; a map just marked for deletion stays with its Undelete.
                if (siteMaps.isEmpty() && viewModel.selectedSiteMap.value?.let {
                        // Example: the list arrives empty while the selected map has markedDeleted
                        // 1 and the current property id, so the let yields true, the empty state
                        // is skipped and the preview stays. If the selection is null or belongs to
                        // another property, the let yields null or false and the empty state is
                        // shown.
                        it.markedDeleted > 0 && it.property_id == parentViewModel.selectedPropertyId.value } != true) {
                    showEmptyState()
                } else {
                    hideEmptyState()
                }
            }
        }

        // Watch for changes to the currently selected site map
        viewModel.selectedSiteMap.observe(viewLifecycleOwner) { siteMap ->
            siteMapAdapter.setSelectedSiteMap(siteMap)
            // A null selection hides the name, the image and the action panel together.
            if (siteMap != null) {
                showSiteMap(siteMap)
                // Update button text based on deletion status
                if (siteMap.markedDeleted > 0) {
                    // The label follows markedDeleted so that one button toggles. The click
                    // handler reads the same field to choose between unmark and mark.
                    deleteMapButton.text = "Undelete"
                    deleteMapButton.contentDescription = "Unmark site map for deletion"
                } else {
                    deleteMapButton.text = "Delete"
                    deleteMapButton.contentDescription = "Mark site map for deletion"
                }
            } else {
                hideSiteMap()
            }
        }

        // Watch for loading state changes
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Showing the spinner also hides any error text. A later non-null errorMessage
                // value shows the error again.
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Watch for error messages
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // A null message is the signal to clear the error view.
                showError(message)
            } else {
                hideError()
            }
        }
    }

    private fun setupButtonListeners() {
        // Set up the "Add Map" button
        addMapButton.setOnClickListener {
            val dialogView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_add_map, null)

            // A new dialog is built on every click. Its Cancel button has no listener and only
            // closes the dialog.
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle("Add Site Map")
                .setView(dialogView)
                .setNegativeButton("Cancel", null)
                .create()

            dialog.show()

            // Both buttons live in the already inflated dialogView. Each choice starts its flow
            // and then dismisses the dialog, and results return to launchers registered on the
            // fragment, so closing the dialog does not lose them.
            dialogView.findViewById<Button>(R.id.galleryButton).setOnClickListener {
                openImagePicker()
                dialog.dismiss()
            }

            dialogView.findViewById<Button>(R.id.cameraButton).setOnClickListener {
                // This lambda runs only when the permission is already held. After a fresh grant,
                // the permission launcher calls openCamera itself.
                requestCameraPermission {
                    openCamera()
                }
                dialog.dismiss()
            }
        }

        // Set up the "Delete Map" button
        deleteMapButton.setOnClickListener {
            // Marking only asks the view model to change the flag. The button label changes only
            // when selectedSiteMap emits a map with the new markedDeleted value.
            val currentMap = viewModel.selectedSiteMap.value
            if (currentMap != null) {
                if (currentMap.markedDeleted > 0) {
                    viewModel.unmarkSiteMapForDeletion(currentMap)
                    Toast.makeText(requireContext(), "Site map unmarked for deletion", Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.markSiteMapForDeletion(currentMap)
                    Toast.makeText(requireContext(), "Site map marked for deletion", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Set up the site map image click handler
        siteMapImage.setOnClickListener {
            // Taps on the preview do nothing while no map is selected.
            val currentMap = viewModel.selectedSiteMap.value
            if (currentMap != null) {
                openFullscreenImage(currentMap)
            }
        }
    }

    private fun openImagePicker() {
        // The picked image comes back as a content URI in the result Intent's data and is handled
        // by pickImageLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    private fun openCamera() {
        try {
            // Create a file to save the image
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // createTempFile adds its own random digits between this prefix and the .jpg suffix,
            // so two captures in the same second still get distinct files.
            val imageFileName = "JPEG_${timeStamp}_"
            
            // Get the app-specific external directory for site maps
            val storageDir = requireContext().getExternalFilesDir("site_maps")
            
            // Check if the directory exists, if not create it
            if (!storageDir?.exists()!!) {
                // If getExternalFilesDir returns null, the !! check above throws before this line
                // and the catch below shows the error toast.
                storageDir.mkdirs()
            }
            
            // Create the image file
            val imageFile = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
            )
            
            Log.d("SiteMapFragment", "Created temp file for camera: ${imageFile.absolutePath}")
            
            // Get the content URI using FileProvider
            val authority = "${requireContext().packageName}.fileprovider"
            Log.d("SiteMapFragment", "Using FileProvider authority: $authority")
            
            // Turns the app-private file into a content URI that other apps can be granted access
            // to. getUriForFile throws if the file lies outside the paths configured for this
            // authority, and that case also ends in the catch.
            currentPhotoUri = FileProvider.getUriForFile(
                requireContext(),
                authority,
                imageFile
            )
            
            Log.d("SiteMapFragment", "FileProvider URI: $currentPhotoUri")
            
            // Create the camera intent
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                // These flags grant the URI to whichever app starts from this intent. The loop
                // below also grants it explicitly to each matching package.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            
            // Verify that there is a camera app available
            val packageManager = requireActivity().packageManager
            // MATCH_DEFAULT_ONLY keeps only activities that accept implicit intents, which is the
            // set startActivity could pick from.
            val resolveInfo = packageManager.queryIntentActivities(
                takePictureIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            
            Log.d("SiteMapFragment", "Found ${resolveInfo.size} camera apps:")
            resolveInfo.forEach { info ->
                Log.d("SiteMapFragment", " - ${info.activityInfo.packageName}")
            }
            
            if (resolveInfo.isNotEmpty()) {
                // Grant URI access to every camera app that can handle the intent
                resolveInfo.forEach { info ->
                    requireActivity().grantUriPermission(
                        info.activityInfo.packageName, 
                        currentPhotoUri, 
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                
                // The camera app writes into currentPhotoUri, and takePictureLauncher checks the
                // written file afterwards.
                takePictureLauncher.launch(takePictureIntent)
            } else {
                // Clean up if no camera app is available
                Toast.makeText(requireContext(), "No camera app available", Toast.LENGTH_SHORT).show()
                // Removes the unused temp file and clears the URI, so no later result is matched
                // to it.
                imageFile.delete()
                currentPhotoUri = null
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error creating image file: ${e.message}", Toast.LENGTH_SHORT).show()
            Log.e("SiteMapFragment", "Error creating image file", e)
        }
    }

    private fun showNameInputDialog(imageUri: Uri) {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_input_name, null)
        val nameEditText = dialogView.findViewById<EditText>(R.id.nameInput)

        AlertDialog.Builder(requireContext())
            .setTitle("Enter Site Map Name")
            .setView(dialogView)
            .setPositiveButton("Save") { _, _ ->
                val name = nameEditText.text.toString().trim()
                // Because of the trim, a name made only of spaces counts as empty. In that case
                // the image is dropped and the user has to pick or capture again.
                if (name.isNotEmpty()) {
                    viewModel.createSiteMap(name, imageUri)
                } else {
                    Toast.makeText(requireContext(), "Name cannot be empty", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showSiteMap(siteMap: SiteMapEntity) {
        siteMapName.text = siteMap.name
        siteMapImage.visibility = View.VISIBLE
        siteMapName.visibility = View.VISIBLE
        actionPanel.visibility = View.VISIBLE

        // A file_path that exists on this device is loaded from disk; otherwise it is treated as a
        // server-relative path and appended to the image host.
        val imageFile = File(siteMap.file_path)
        // Glide.with(this) ties the load to the fragment's lifecycle, so the request pauses and
        // clears along with the fragment.
        if (imageFile.exists()) {
            Glide.with(this)
                .load(imageFile)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.error_image)
                .into(siteMapImage)
        } else {
            // Example: an image host ending in "/images/" with file_path "maps/a.jpg" gives
            // ".../images/maps/a.jpg", so the two parts must agree on the slash between them.
            val imageUrl = "${PrefsManager.getInstance(requireContext()).getImageUrl()}${siteMap.file_path}"
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.error_image)
                .into(siteMapImage)
        }
    }


    private fun hideSiteMap() {
        siteMapImage.visibility = View.GONE
        siteMapName.visibility = View.GONE
        actionPanel.visibility = View.GONE
    }

    /**
     * Visible within the module. By contrast, hideEmptyState only hides the message and leaves the
     * preview as the selectedSiteMap observer last set it.
     */
    internal fun showEmptyState() {
        emptyState.visibility = View.VISIBLE
        hideSiteMap()
    }

    internal fun hideEmptyState() {
        emptyState.visibility = View.GONE
    }

    private fun showLoading() {
        loadingIndicator.visibility = View.VISIBLE
        errorMessage.visibility = View.GONE
    }

    private fun hideLoading() {
        loadingIndicator.visibility = View.GONE
    }

    private fun showError(message: String) {
        errorMessage.text = message
        errorMessage.visibility = View.VISIBLE
    }

    private fun hideError() {
        errorMessage.visibility = View.GONE
    }

    private fun openFullscreenImage(siteMap: SiteMapEntity) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            val imageFile = File(siteMap.file_path)
            if (imageFile.exists()) {
                // A local file is shared through the same FileProvider authority as the camera
                // path. The read flag travels with the intent, so the viewer needs no separate
                // grantUriPermission call.
                val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", imageFile)
                setDataAndType(uri, "image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                val imageUrl = "${PrefsManager.getInstance(requireContext()).getImageUrl()}${siteMap.file_path}"
                // A remote image is sent as a plain URL with no MIME type, so it resolves like any
                // other web link.
                data = Uri.parse(imageUrl)
            }
        }
        
        // Check if there's an app that can handle this intent
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // resolveActivity is checked first because startActivity throws
            // ActivityNotFoundException when no activity matches.
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), "No app found to view this image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Launchers are registered as property initializers, which run when the fragment is
     * constructed, because registerForActivityResult has to be called before the fragment is
     * created. A cancelled pick, or a result with no data URI, is ignored without a message.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageUri = result.data?.data
            if (imageUri != null) {
                showNameInputDialog(imageUri)
            }
        }
    }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result Intent is not read here. The image location is the URI stored by
            // openCamera, which onCreate restores if the fragment was recreated in the meantime.
            val imageUri = currentPhotoUri
            if (imageUri != null) {
                try {
                    Log.d("SiteMapFragment", "Camera returned with URI: $imageUri")
                    
                    // Verify the image exists and is readable
                    val contentResolver = requireContext().contentResolver
                    // openInputStream may return null or throw. Both a null stream and any
                    // exception end in a toast, and the name dialog is not opened.
                    val inputStream = contentResolver.openInputStream(imageUri)
                    
                    if (inputStream == null) {
                        Log.e("SiteMapFragment", "Cannot open stream for URI: $imageUri")
                        Toast.makeText(requireContext(), "Cannot access captured image", Toast.LENGTH_SHORT).show()
                        return@registerForActivityResult
                    }
                    
                    inputStream.use {
                        // available() serves as a non-empty check: a zero-byte file gives 0 here
                        // and is rejected. The use block closes the stream whichever branch runs.
                        if (it.available() > 0) {
                            Log.d("SiteMapFragment", "Camera image has content, proceeding with dialog")
                            showNameInputDialog(imageUri)
                        } else {
                            Log.e("SiteMapFragment", "Camera image exists but has no content")
                            Toast.makeText(requireContext(), "Empty image captured", Toast.LENGTH_SHORT).show()
                        }
                    }
                    

                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Error processing camera image: ${e.message}", Toast.LENGTH_SHORT).show()
                    Log.e("SiteMapFragment", "Error processing camera image", e)
                }
            } else {
                Toast.makeText(requireContext(), "No image captured", Toast.LENGTH_SHORT).show()
                Log.e("SiteMapFragment", "Camera result: URI is null")
            }
        } else {
            Toast.makeText(requireContext(), "Camera capture cancelled", Toast.LENGTH_SHORT).show()
            Log.d("SiteMapFragment", "Camera capture was cancelled")
        }
    }

    private fun requestCameraPermission(onGranted: () -> Unit) {
        val packageManager = requireContext().packageManager
        // The feature check comes before the permission check, so a device without any camera
        // never shows the permission prompt.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(requireContext(), "This device doesn't have a camera", Toast.LENGTH_SHORT).show()
            return
        }

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else {
            // The user's answer arrives in requestCameraPermissionLauncher, not through onGranted.
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Calls openCamera directly, so the onGranted lambda passed earlier does not run on
            // this path.
            openCamera()
        } else {
            Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the activity's current property again on every return to the foreground, on top of the
     * LiveData observer. The view model is asked to select it again even when the id has not
     * changed.
     */
    override fun onResume() {
        super.onResume()
        // Ensure we have the correct property ID
        parentViewModel.selectedPropertyId.value?.let { propertyId ->
            viewModel.selectProperty(propertyId)
        }
    }
}
