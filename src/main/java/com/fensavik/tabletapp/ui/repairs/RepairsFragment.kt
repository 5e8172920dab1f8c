/*
 * Runs the repair screen for the selected property, with parts, crew, notes and photos tabs over
 * the repair details, line items and photos held by RepairsViewModel; edits are written back
 * through that view model. Flows from the view model fill the inputs and lists, and TextWatchers
 * send typed values back; the isUpdating* flags break that loop whenever the code sets text
 * itself. The property ID comes from the activity-scoped AuthenticatedViewModel and is applied
 * again in onResume, which reloads repair data, and photos when their tab is selected. A photo
 * goes from the camera into a temp file, then through the drawing dialog, and is saved through the
 * view model as a resized JPEG; server photos are downloaded before editing. Proposal generation
 * checks the repair, asks for confirmation, calls the view model and offers the returned URL to
 * open or copy.
 */
package com.fensavik.tabletapp.ui.repairs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.NetworkUtils
import com.fensavik.tabletapp.databinding.FragmentRepairsBinding
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import okhttp3.FormBody
import okhttp3.Request

/**
 * The view model is built in onCreate from DAOs, prefs and a context; everything that touches
 * views runs between onCreateView and onDestroyView, and coroutines use viewLifecycleOwner's scope
 * so they stop with the view.
 */
class RepairsFragment : Fragment() {

    /**
     * Created in setupPhotosRecyclerView during onViewCreated; the repairPhotos collector and the
     * photo tab code read it, so neither may run before that setup.
     */
    lateinit var photoAdapter: RepairPhotosAdapter
    var tempPhotoFile: File? = null  // File the camera writes the captured photo to
    var currentPhotoForDrawing: Bitmap? = null  // Bitmap currently being annotated
    var currentPhotoPath: String? = null  // Path of the photo currently being annotated

    var photosInitialized = false
    private lateinit var prefsManager: PrefsManager

    /**
     * Holds the picker while it is open; it is cleared when a selection arrives, when showing the
     * picker throws, or through onPickerDialogDismissed.
     */
    private var activePickerDialog: RepairItemPickerDialog? = null
    lateinit var viewModel: RepairsViewModel
    private var _binding: FragmentRepairsBinding? = null
    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView, so
     * callbacks that can fire after the view is gone must not read it.
     */
    val binding get() = _binding!!

    /**
     * Null until the activity's selectedPropertyId delivers a value; while it is null, item edits,
     * photo loads and proposal generation return early.
     */
    var currentPropertyId: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Each flag is raised around a programmatic setText on its input so that input's TextWatcher
     * skips the write; without the flags, loading data would send the same value straight back to
     * the view model as a user edit.
     */
    var isUpdatingZones = false
    var isUpdatingNumIrrigators = false
    var isUpdatingNumTechs = false
    var isUpdatingCrewHours = false
    private var isUpdatingCrewNotes = false


    // Adapters
    val repairItemsAdapter = RepairItemsAdapter()

    // Private state
    private var isProcessingItems = false


    // Handler for debouncing
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started. The camera writes into tempPhotoFile through EXTRA_OUTPUT,
     * so only the result code is read here and the returned intent is ignored.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // tempPhotoFile is kept in the saved state, so a capture also completes when the
            // fragment is recreated during the camera round trip.
            tempPhotoFile?.let { file ->
                // Verify file exists right before use
                if (file.exists() && file.length() > 0) {
                    showDrawingDialog(file.absolutePath)
                } else {
                    Log.e(
                        "RepairsFragment",
                        "Photo file missing or empty: ${file.absolutePath}, exists: ${file.exists()}, length: ${file.length()}"
                    )
                    Toast.makeText(requireContext(), "Error capturing photo", Toast.LENGTH_SHORT)
                        .show()
                }
            } ?: run {
                Log.e("RepairsFragment", "Temp photo file is null after camera result")
                Toast.makeText(requireContext(), "Error: No photo file created", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // Only show error if not canceled
            if (result.resultCode == Activity.RESULT_CANCELED) {
                // User canceled the camera - just clean up
                Log.d("RepairsFragment", "Camera canceled by user")
                // The temp file was already created before launch, so a cancelled capture would
                // otherwise leave an empty file in repair_photos.
                tempPhotoFile?.delete()
                tempPhotoFile = null
            } else {
                // Camera app returned an error code
                Log.e("RepairsFragment", "Camera failed with result code: ${result.resultCode}")
                Toast.makeText(
                    requireContext(),
                    "Camera returned error code: ${result.resultCode}",
                    Toast.LENGTH_SHORT
                ).show()
                tempPhotoFile?.delete()
                tempPhotoFile = null
            }
        }
    }

    /**
     * A grant calls capturePhoto again, so the capture continues without another tap; a denial
     * only shows the toast and nothing asks again until the next capture attempt.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            capturePhoto()
        } else {
            Toast.makeText(
                requireContext(),
                "Camera permission is required to take photos",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not the
     * fragment's final removal.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize PrefsManager
        prefsManager = PrefsManager.getInstance(requireContext())

        val database = AppDatabase.getDatabase(requireContext())
        val factory = RepairsViewModelFactory(
            database.productDao(),
            database.repairDetailsDao(),
            database.repairItemDao(),
            database.repairPhotoDao(),
            prefsManager,
            requireContext()
        )
        viewModel = ViewModelProvider(this, factory)[RepairsViewModel::class.java]
        // Restores the pending camera file so takePictureLauncher can still find it when the
        // fragment is rebuilt while the camera app is in front.
        tempPhotoFile = savedInstanceState?.getString("temp_photo_file")?.let { File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved; without it a rebuilt fragment would have a null tempPhotoFile
        // when the camera result arrives.
        tempPhotoFile?.let { outState.putString("temp_photo_file", it.absolutePath) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRepairsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the setup calls need binding, and setupPhotosRecyclerView must create
     * photoAdapter before observeRepairData starts the collector that feeds it. The
     * selectedPropertyId observer then calls setPropertyId for each non-null ID, and the screen
     * opens on the parts tab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup RecyclerView and adapter
        setupRecyclerView()
        setupTabButtons()
        setupClickListeners()

        //set UI defaults
        setupPhotosRecyclerView()
        // Reads the dimen resources, converts them to dp and passes them through
        // setRepairTabHeight and setRepairTabPadding.
        applyDefaultTabDimensions()


        // Initialize property ID handling
        val authenticatedViewModel = ViewModelProvider(requireActivity())[AuthenticatedViewModel::class.java]

        // Observe property ID changes from the activity
        authenticatedViewModel.selectedPropertyId.observe(viewLifecycleOwner) { propertyId ->
            propertyId?.let { setPropertyId(it) }
        }

        // Observe repair data
        observeRepairData()

        // Observe products
        observeProducts()

        // Init to parts tab
        showPartsTab()
    }

    override fun onResume() {
        // setPropertyId runs again on each resume once an ID is known, so repair data, and photos
        // if their tab is selected, reload after returning from the camera or another screen.
        super.onResume()
        // Reload data when resuming
        currentPropertyId?.let { setPropertyId(it) }
    }

    private fun observeProducts() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.availableProducts.collectLatest { }
        }
    }

    /**
     * Starts three collectors tied to the view lifecycle; collectLatest cancels a block still
     * running when a newer value arrives.
     */
    private fun observeRepairData() {
        // Observe repair details
        viewLifecycleOwner.lifecycleScope.launch {
            // updateRepairFields gets the raw details, possibly null, first; the block below then
            // syncs the crew and notes inputs only for non-null details.
            viewModel.repairDetails.collectLatest { details ->
                updateRepairFields(details)
                // Each input is rewritten only when its value differs, so an edit the user just
                // typed, coming back from the view model, does not reset the text or the cursor.
                details?.let { repairDetails ->
                    isUpdatingZones = true
                    isUpdatingNumIrrigators = true
                    isUpdatingNumTechs = true
                    isUpdatingCrewHours = true

                    // Update direct reference fields
                    if (binding.zonesInput.text.toString() != (repairDetails.zones ?: ""))
                        binding.zonesInput.setText(repairDetails.zones ?: "")
                    // Compares parsed numbers, not text: a field holding "05" with num_irr 5
                    // parses to 5, matches, and keeps "05" as typed.
                    if (binding.numIrrigatorsInput.text.toString().trim().toIntOrNull() != repairDetails.num_irr)
                        binding.numIrrigatorsInput.setText(repairDetails.num_irr?.toString() ?: "")
                    if (binding.numTechsInput.text.toString().trim().toIntOrNull() != repairDetails.num_tech)
                        binding.numTechsInput.setText(repairDetails.num_tech?.toString() ?: "")
                    // Float comparison, so "2.50" parses to 2.5, matches a stored 2.5 and is left
                    // alone.
                    if (binding.crewHoursInput.text.toString().trim().toFloatOrNull() != repairDetails.crew_hours)
                        binding.crewHoursInput.setText(repairDetails.crew_hours?.toString() ?: "")

                    // Update text fields
                    if (!isUpdatingCrewNotes && binding.crewNotesInput.text.toString() != (repairDetails.crew_notes ?: "")) {
                        // The notes flag is raised only around this setText; the notes watcher
                        // returns on it before scheduling its debounced write.
                        isUpdatingCrewNotes = true
                        binding.crewNotesInput.setText(repairDetails.crew_notes ?: "")
                        isUpdatingCrewNotes = false
                    }

                    // Reset update flags
                    isUpdatingZones = false
                    isUpdatingNumIrrigators = false
                    isUpdatingNumTechs = false
                    isUpdatingCrewHours = false
                }
            }
        }

        // Observe repair items
        viewLifecycleOwner.lifecycleScope.launch {
            // The displayed name is the item's product_name, or "Item <id>" when that is empty;
            // for example id 7 with an empty name shows "Item 7".
            viewModel.repairItems.collectLatest { items ->
                val uiItems = items.map { item ->
                    // Look up the name if available in available products
                    val name = viewModel.availableProducts.value?.find { product ->
                        product.name == item.product_name
                    }?.name ?: item.product_name.ifEmpty { "Item ${item.id}" }

                    UiRepairItem(
                        id = item.id,
                        name = name,
                        quantity = item.qty
                    )
                }
                repairItemsAdapter.updateList(uiItems)
            }
        }
        // Observe photos
        viewLifecycleOwner.lifecycleScope.launch {
            // Flow emissions go straight to the adapter, in addition to the direct database loads
            // done by loadPhotosForCurrentProperty.
            viewModel.repairPhotos.collectLatest { photos ->
                photoAdapter.updatePhotos(photos)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.partsContainer.repairItemsRecyclerView.apply {
            // Tells RecyclerView that adapter changes do not alter the list view's own size, so it
            // can skip a full relayout on item changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = repairItemsAdapter
        }

        // Set up item change listeners
        repairItemsAdapter.onItemChanged = setOnItemChanged@{ uiItem ->
            if (uiItem.quantity != null) {
                // Get current property ID
                val propertyId = currentPropertyId ?: return@setOnItemChanged

                // Get current repair ID
                val repairId = viewModel.repairDetails.value?.repair_id
                // A null quantity skips the write entirely; with a quantity, both a property ID
                // and a repair ID are needed, otherwise the edit is logged and dropped.
                if (repairId.isNullOrEmpty()) {
                    Log.e("RepairsFragment", "Cannot update item - missing repair ID")
                    return@setOnItemChanged
                }

                // Convert UI item to database entity
                val repairItem = RepairItem(
                    id = uiItem.id,
                    repair_id = repairId,
                    property_id = propertyId,
                    product_name = uiItem.name.ifEmpty { "Item" },
                    qty = uiItem.quantity ?: 0
                )

                // The row keeps its existing id, so the view model receives the same item with the
                // new name and quantity.
                viewModel.updateRepairItem(repairItem)
            }
        }

        // Set up delete handler
        repairItemsAdapter.onDeleteItem = setOnDeleteItem@{ uiItem ->
            // Convert UI item to database entity
            val propertyId = currentPropertyId ?: return@setOnDeleteItem
            // toEntity takes repair_id from the currently loaded details, or "" when none are
            // loaded.
            val repairItem = uiItem.toEntity(propertyId)
            viewModel.deleteRepairItem(repairItem)
            // Asks the view model to reload the property's data right after requesting the delete.
            viewModel.loadRepairData(propertyId)
        }

        // Set up custom item handler
        repairItemsAdapter.onCustomItemAdded = setOnCustomItemAdded@{
            // Create a new empty item
            val propertyId = currentPropertyId ?: return@setOnCustomItemAdded
            // Falls back to an empty repair ID when details are not loaded, whereas onItemChanged
            // refuses to write without one.
            val repairId = viewModel.repairDetails.value?.repair_id ?: ""

            val newItem = RepairItem(
                id = 0, // Let the database assign an ID
                repair_id = repairId,
                property_id = propertyId,
                product_name = "New Item",
                qty = 0
            )

            // The placeholder row with qty 0 goes through the same updateRepairItem call used for
            // edits.
            viewModel.updateRepairItem(newItem)
        }
    }

    private fun setupClickListeners() {
        // The crew fields write on every change through updateRepairDetailsField; only the notes
        // field below is debounced.
        binding.zonesInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Skips writes while no details are loaded and while observers or tab switches are
                // filling the field.
                if (!isUpdatingZones && viewModel.repairDetails.value != null) {
                    val newText = s?.toString() ?: ""
                    Log.d("RepairsFragment", "Zones changed: $newText")
                    updateRepairDetailsField { it.copy(zones = newText) }
                }
            }
        })

        // Reset button setup
        binding.resetButton.setOnClickListener {
            showResetConfirmationDialog()
        }

        binding.numIrrigatorsInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdatingNumIrrigators) {
                    val newText = s?.toString()
                    Log.d("RepairsFragment", "Num irrigators text changed to: $newText")
                    if (viewModel.repairDetails.value != null) {
                        var numValue: Int? = null
                        if (newText != null) {
                            try {
                                // toIntOrNull returns null for blank or non-numeric text, so
                                // clearing the field stores a null num_irr, and "12a" also becomes
                                // null.
                                numValue = newText.trim().toIntOrNull()
                            } catch (e: Exception) {
                                Log.e("RepairsFragment", "Error converting num_irr value", e)
                            }
                        }
                        Log.d("RepairsFragment", "Converted num_irr value: $numValue")
                        updateRepairDetailsField { it.copy(num_irr = numValue) }
                    }
                }
            }
        })

        binding.numTechsInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // No null-details check here; updateRepairDetailsField does nothing when details
                // are null, so the effect is the same.
                if (!isUpdatingNumTechs) {
                    val text = s?.toString() ?: ""
                    // Blank or invalid text, for example "" or "3x", stores num_tech as null.
                    val numTech = text.trim().toIntOrNull()
                    Log.d("RepairsFragment", "Num techs changed: $numTech")
                    updateRepairDetailsField {
                        it.copy(num_tech = numTech)
                    }
                }
            }
        })

        binding.crewHoursInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isUpdatingCrewHours) {
                    val text = s?.toString() ?: ""
                    // Accepts decimals such as "1.5"; text that does not parse, such as "abc",
                    // stores null crew_hours.
                    val hours = text.trim().toFloatOrNull()
                    Log.d("RepairsFragment", "Crew hours changed: $hours")
                    updateRepairDetailsField {
                        it.copy(crew_hours = hours)
                    }
                }
            }
        })

        binding.crewNotesInput.addTextChangedListener(object : TextWatcher {
            // One pending Runnable per watcher; each change removes the previous one before
            // posting a new one.
            private var timer: Runnable? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Programmatic fills return before touching the timer, so loading notes never
                // schedules a write.
                if (isUpdatingCrewNotes) return

                timer?.let { handler.removeCallbacks(it) }
                // The Runnable reads s only when it fires, so the saved text is what the field
                // holds 500 ms after the last change.
                timer = Runnable {
                    if (viewModel.repairDetails.value != null) {
                        val text = s?.toString() ?: ""
                        Log.d(
                            "RepairsFragment",
                            "Crew notes changed: ${text.take(20)}${if (text.length > 20) "..." else ""}"
                        )
                        updateRepairDetailsField { it.copy(crew_notes = text) }
                    }
                }
                // For example, typing "a", "b", "c" 100 ms apart cancels the first two Runnables,
                // and one write happens 500 ms after "c".
                handler.postDelayed(timer!!, 500)
            }
        })
        // Add focus listeners to all fields to ensure cursor is at the end
        binding.apply {
            // The notes field is left out; its cursor is moved to the end when the notes tab is
            // shown.
            listOf(
                zonesInput,
                numIrrigatorsInput,
                numTechsInput,
                crewHoursInput
            ).forEach { textField ->
                textField.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Posted so the selection is set after the current focus change has been
                        // handled.
                        textField.post {
                            textField.text?.let { editable ->
                                textField.setSelection(editable.length)
                            }
                        }
                    }
                }
            }
        }

        // Add item button
        binding.repairTabs.findViewWithTag<View>("tabRowPickButton")?.setOnClickListener {
            // Switch to parts tab and show item picker
            showPartsTab()
            // The parts tab is shown first so the added rows are visible when the picker closes.
            showRepairItemPicker()
        }

        // Generate proposal button
        binding.generateProposalButton.setOnClickListener {
            generateRepairProposal()
        }

        binding.addPhotoButton.setOnClickListener() {
            // capturePhoto checks for a loaded repair and camera permission before launching the
            // camera.
            capturePhoto()
        }
    }

    private fun createTextWatcher(onTextChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            onTextChanged(text)
        }
    }

    /**
     * Applies update to a copy of the current details and sends the result to the view model
     * through updateRepairDetails and then setRepairDetailsDirectly inside a view-lifecycle
     * coroutine. Does nothing when details are null; exceptions thrown before the launch are
     * logged and not rethrown.
     */
    private fun updateRepairDetailsField(update: (RepairDetails) -> RepairDetails) {
        viewModel.repairDetails.value?.let { current ->
            try {
                // Create a new copy with the update
                val newDetails = update(current.copy())

                // Extra logging to track what's happening
                Log.d(
                    "RepairsFragment", """
                    |Updating repair details:
                    |Before: zones=${current.zones}, num_irr=${current.num_irr}, num_tech=${current.num_tech}, crew_hours=${current.crew_hours}, crew_notes=${current.crew_notes}
                    |After: zones=${newDetails.zones}, num_irr=${newDetails.num_irr}, num_tech=${newDetails.num_tech}, crew_hours=${newDetails.crew_hours}, crew_notes=${newDetails.crew_notes}
                """.trimMargin()
                )

                // First update the view model
                viewModel.updateRepairDetails(newDetails)

                // Force the view model to update its state immediately for the UI
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.setRepairDetailsDirectly(newDetails)
                }
            } catch (e: Exception) {
                Log.e("RepairsFragment", "Error updating repair details", e)
            }
        }
    }

    /**
     * Shows a confirmation dialog before resetting repair data
     */
    private fun showResetConfirmationDialog() {
        // Only the positive button acts; Cancel passes a null listener, which just dismisses the
        // dialog.
        AlertDialog.Builder(requireContext())
            .setTitle("Reset Repair Data")
            .setMessage("Are you sure you want to reset all repair data? This will clear all entered information and photos for this repair.")
            .setPositiveButton("Reset") { _, _ ->
                executeResetOperation()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Executes the reset operation by clearing UI first, then database
     */
    private fun executeResetOperation() {
        // The spinner is shown before the coroutine starts; the early return, the success path and
        // the catch block each hide it again.
        showLoading(true)

        // Launch a coroutine in the lifecycle scope
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Get the current repair details
                val repairDetails = viewModel.repairDetails.value
                // Nothing is cleared when no repair is loaded.
                if (repairDetails == null) {
                    showLoading(false)
                    Toast.makeText(requireContext(), "No active repair to reset", Toast.LENGTH_SHORT)
                        .show()
                    return@launch
                }

                // 1. CLEAR UI FIRST
                // ----------------
                // Clear all the input fields immediately
                clearUIFields()

                // 2. PHOTO FILES
                // --------------
                cleanupPhotoFiles()

                // 3. CLEAR DATA IN BACKGROUND
                // ------------------------
                // Switch to IO dispatcher for database operations
                withContext(Dispatchers.IO) {
                    // Delete all repair items for this repair
                    viewModel.deleteAllRepairItems(repairDetails.repair_id)

                    // Delete all photos for this repair
                    viewModel.deleteAllRepairPhotos(repairDetails.repair_id)

                    // Reset the repair details fields
                    val resetDetails = repairDetails.copy(
                        zones = null,
                        num_irr = null,
                        num_tech = null,
                        crew_hours = null,
                        crew_notes = null,
                        // Clear system fields
                        ponum = ""
                    )
                    // Items and photos are deleted before the details row is reset; repair_id is
                    // kept, so the same repair continues with null crew fields and an empty ponum.
                    viewModel.resetRepairDetails(resetDetails)
                }

                // Switch back to main thread for UI updates
                withContext(Dispatchers.Main) {
                    // Force a refresh of the data from database
                    viewModel.loadRepairData(currentPropertyId!!)

                    // Show success message
                    Toast.makeText(
                        requireContext(),
                        "Repair data reset successfully",
                        Toast.LENGTH_SHORT
                    ).show()

                    // Hide loading indicator
                    showLoading(false)
                }

            } catch (e: Exception) {
                // Handle any errors
                Log.e("RepairsFragment", "Error during reset operation", e)
                // Also reached when the IO block throws; the fields cleared in step 1 stay empty
                // until the next load fills them.
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    Toast.makeText(
                        requireContext(),
                        "Error resetting repair data: ${e.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Builds a fresh picker on each call, seeds it with the products already loaded, then keeps
     * passing it later product lists from availableProducts.
     */
    private fun showRepairItemPicker() {
        try {
            // Initialize a new dialog
            if (activePickerDialog != null) {
                // Clear any existing reference if it exists
                activePickerDialog = null
            }

            // Get the currently loaded products from viewModel
            val products = viewModel.availableProducts.value

            // Create the dialog
            val dialog = RepairItemPickerDialog.newInstance()
            // Set before the dialog is shown so onPickerDialogDismissed and the selection callback
            // can clear it.
            activePickerDialog = dialog
            dialog.apply {
                // Pass any currently loaded products immediately if available
                if (!products.isNullOrEmpty()) {
                    // Only a non-empty list is passed here; later lists reach the dialog through
                    // the collector below.
                    setProducts(products)
                }

                // Show the dialog on screen
                show(this@RepairsFragment.parentFragmentManager, "repair_item_picker")

                // Set up the callback for when items are selected
                setOnItemSelectedListener { items: List<Pair<ProductEntity, Int>> ->
                    val operationId = System.currentTimeMillis()

                    // Clear the reference as soon as an item is selected
                    this@RepairsFragment.activePickerDialog = null

                    // Filter for valid items
                    val validItems = items.filter { pair -> pair.second > 0 }

                    // Only proceed if there are valid items to add
                    if (validItems.isNotEmpty()) {
                        // Pairs with a quantity of 0 or less are dropped first, so [(A, 2), (B,
                        // 0)] becomes [(A, 2)], and nothing is submitted when none remain.
                        submitPickedItems(validItems, operationId)
                    }
                }
            }

            // Set up a coroutine to collect updated products and refresh the dialog
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs for the lifetime of the view, pushing each new product list into this
                // dialog.
                viewModel.availableProducts.collectLatest { updatedProducts ->
                    dialog.setProducts(updatedProducts)
                }
            }
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error showing picker dialog", e)
            // Reset reference if there was an error
            activePickerDialog = null
        }
    }

    /**
     * Hands the picked pairs to addRepairItems; if the photos tab is selected, the switch to parts
     * is posted to the main handler, so it runs after the current callback returns.
     */
    private fun submitPickedItems(validItems: List<Pair<ProductEntity, Int>>, operationId: Long) {
        synchronized(this) {
            viewModel.addRepairItems(validItems)

            // Switch to the Parts tab to show what was added
            if (binding.photosTabButton.isSelected) {  // If we're on the photos tab
                handler.post {
                    showPartsTab()
                }
            }
        }
    }

    private fun setupTabButtons() {
        binding.partsTabButton.setOnClickListener { showPartsTab() }
        binding.crewTabButton.setOnClickListener { showCrewTab() }
        binding.notesTabButton.setOnClickListener { showNotesTab() }
        binding.photosTabButton.setOnClickListener {
            showPhotosTab()
        }
    }

    /**
     * The parts tab refreshes nothing itself; its list is kept current by the repairItems
     * collector.
     */
    private fun showPartsTab() {
        binding.partsTabButton.isSelected = true
        binding.crewTabButton.isSelected = false
        binding.notesTabButton.isSelected = false
        binding.photosTabButton.isSelected = false

        showContainer(binding.partsContainer.root)
    }

    /**
     * Hides all four containers before showing one, so only the chosen container is visible after
     * a tab switch.
     */
    private fun showContainer(containerToShow: View) {
        // Hide all containers
        binding.partsContainer.root.visibility = View.GONE
        binding.crewContainer.visibility = View.GONE
        binding.notesContainer.visibility = View.GONE
        binding.photosContainer.visibility = View.GONE

        // Show the selected container
        containerToShow.visibility = View.VISIBLE
    }

    /**
     * When details are loaded, overwrites all four crew inputs from them with the watchers' flags
     * raised; with no details the inputs keep whatever they held.
     */
    private fun showCrewTab() {
        // Update button states
        binding.partsTabButton.isSelected = false
        binding.crewTabButton.isSelected = true
        binding.notesTabButton.isSelected = false
        binding.photosTabButton.isSelected = false

        // Show crew container and hide others
        showContainer(binding.crewContainer)

        // Refresh with current data from the view model
        viewModel.repairDetails.value?.let { repairDetails ->
            // Set the flags to true to prevent text watchers from triggering updates
            isUpdatingZones = true
            isUpdatingNumIrrigators = true
            isUpdatingNumTechs = true
            isUpdatingCrewHours = true

            // Fill the inputs from the current repair details
            binding.zonesInput.setText(repairDetails.zones ?: "")
            binding.numIrrigatorsInput.setText(repairDetails.num_irr?.toString() ?: "")
            binding.numTechsInput.setText(repairDetails.num_tech?.toString() ?: "")
            binding.crewHoursInput.setText(repairDetails.crew_hours?.toString() ?: "")

            // Reset flags after updates
            isUpdatingZones = false
            isUpdatingNumIrrigators = false
            isUpdatingNumTechs = false
            isUpdatingCrewHours = false
        }
    }

    /**
     * Unlike the crew tab, missing details clear the notes field; in both cases the flag keeps the
     * debounced watcher from scheduling a write.
     */
    private fun showNotesTab() {
        // Update button states
        binding.partsTabButton.isSelected = false
        binding.crewTabButton.isSelected = false
        binding.notesTabButton.isSelected = true
        binding.photosTabButton.isSelected = false

        // Show notes container and hide others
        showContainer(binding.notesContainer)

        // Get the latest data directly from viewModel
        viewModel.repairDetails.value?.let { repairDetails ->
            // Set a flag to prevent triggering the text change listener
            Log.d("RepairsFragment", "Notes tab showing - Setting crew notes: ${repairDetails.crew_notes}")
            isUpdatingCrewNotes = true
            binding.crewNotesInput.setText(repairDetails.crew_notes ?: "")
            // For multiline text, move cursor to end
            binding.crewNotesInput.setSelection(binding.crewNotesInput.text.length)
            isUpdatingCrewNotes = false
        } ?: run {
            // If no data, ensure the field is empty
            Log.w("RepairsFragment", "No repair details available when showing notes tab")
            isUpdatingCrewNotes = true
            binding.crewNotesInput.setText("")
            isUpdatingCrewNotes = false
        }
    }

    /**
     * Loads photos directly only when the adapter is empty; otherwise the grid keeps what the
     * repairPhotos collector or an earlier load put there.
     */
    private fun showPhotosTab() {
        // Update button states
        binding.partsTabButton.isSelected = false
        binding.crewTabButton.isSelected = false
        binding.notesTabButton.isSelected = false
        binding.photosTabButton.isSelected = true

        // Show photos container and hide others
        showContainer(binding.photosContainer)

        Log.d("RepairsFragment", "Photos tab selected")

        // Check if we need to load photos
        if (photoAdapter.currentPhotoCount == 0) {
            Log.d("RepairsFragment", "No photos in adapter, refreshing from database")
            // Refresh with current photos from the viewModel
            loadPhotosForCurrentProperty()
        } else {
            Log.d(
                "RepairsFragment",
                "Photos already in adapter: ${photoAdapter.currentPhotoCount}"
            )
        }
    }

    /**
     * Called by the property observer, by onResume and after a successful proposal. Sets the ID,
     * reloads repair data, then loads photos only if their tab is selected; otherwise
     * showPhotosTab loads them later if the adapter is empty.
     */
    fun setPropertyId(propertyId: String) {
        Log.d(
            "RepairsFragment",
            "Setting property ID: $propertyId, previous was: $currentPropertyId"
        )
        currentPropertyId = propertyId
        viewModel.loadRepairData(propertyId)
        photosInitialized = false

        // Load photos now only if the photos tab is visible
        if (binding.photosTabButton.isSelected) {
            Log.d("RepairsFragment", "Photos tab is active, loading photos for new property")
            loadPhotosForCurrentProperty()
        } else {
            Log.d(
                "RepairsFragment",
                "Photos tab not active, will load photos when tab is selected"
            )
        }
    }

    /**
     * Queries photos through getRepairPhotosForPropertyDirect instead of waiting on the flow; an
     * empty result clears the adapter, and failures are only logged.
     */
    internal fun loadPhotosForCurrentProperty() {
        val propertyId = currentPropertyId ?: run {
            Log.e("RepairsFragment", "Cannot load photos - no current property ID")
            return
        }

        Log.d("RepairsFragment", "Loading photos for property ID: $propertyId")

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val photos = viewModel.getRepairPhotosForPropertyDirect(propertyId)
                Log.d("RepairsFragment", "Loaded ${photos.size} photos for property")

                if (photos.isNotEmpty()) {
                    Log.d("RepairsFragment", "Found existing photos, updating adapter")
                    photoAdapter.updatePhotos(photos)

                    // Debug first photo if available
                    if (photos.isNotEmpty()) {
                        val firstPhoto = photos[0]
                        Log.d(
                            "RepairsFragment",
                            "First photo details - id: ${firstPhoto.id}, path: ${firstPhoto.file_path}, type: ${firstPhoto.file_type}"
                        )

                        // Check if file exists
                        val localDir = requireContext().getExternalFilesDir("repair_photos")
                        // Local copies live at repair_photos/<file_path>.<file_type> under the
                        // app's external files directory, so file_path "p1" and file_type "jpg"
                        // give repair_photos/p1.jpg.
                        val localFile = File(
                            localDir,
                            "${firstPhoto.file_path}.${firstPhoto.file_type}"
                        )
                        Log.d(
                            "RepairsFragment",
                            "Photo file exists: ${localFile.exists()}, path: ${localFile.absolutePath}"
                        )
                    }
                } else {
                    Log.d("RepairsFragment", "No photos found for property")
                    photoAdapter.clearAllPhotos()
                }
            } catch (e: Exception) {
                Log.e("RepairsFragment", "Error loading photos", e)
            }
        }
    }


    /**
     * Converts a UI item to a database entity
     */
    private fun UiRepairItem.toEntity(propertyId: String): RepairItem {
        // Empty names become "Item" and a null quantity becomes 0, the same rules onItemChanged
        // applies.
        return RepairItem(
            id = this.id,
            repair_id = viewModel.repairDetails.value?.repair_id ?: "",
            property_id = propertyId,
            product_name = this.name.ifEmpty { "Item" },
            qty = this.quantity ?: 0
        )
    }


    /**
     * For callers outside this class; the flag keeps the notes watcher from scheduling a write for
     * text set here.
     */
    internal fun setCrewNotesText(text: String) {
        isUpdatingCrewNotes = true
        binding.crewNotesInput.setText(text)

        // Always move cursor to end for multiline text
        binding.crewNotesInput.setSelection(binding.crewNotesInput.text.length)

        isUpdatingCrewNotes = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, and coroutines launched on viewLifecycleOwner's scope are
        // cancelled along with the view.
        _binding = null
    }

    /**
     * Called from outside this class; inside it the reference is cleared only on selection or when
     * showing fails.
     */
    fun onPickerDialogDismissed() {
        Log.d("RepairsFragment", "Dialog dismissed, resetting activePickerDialog reference")
        activePickerDialog = null
    }

    /**
     * Converts dp to px with the display density and truncates, so 48 dp at density 2.625 gives
     * 126 px; the same height goes to the four tab buttons and pickRepairItemsBtn.
     */
    fun setRepairTabHeight(heightInDp: Int) {
        val heightInPx = (heightInDp * resources.displayMetrics.density).toInt()

        listOf(
            binding.partsTabButton,
            binding.crewTabButton,
            binding.notesTabButton,
            binding.photosTabButton,
            binding.pickRepairItemsBtn
        ).forEach { button ->
            val params = button.layoutParams
            // Assigning layoutParams back makes the view request a new layout; changing the height
            // field alone does not.
            params.height = heightInPx
            button.layoutParams = params
        }
    }

    /**
     * Horizontal padding goes to left and right, vertical to top and bottom; 16 dp and 8 dp at
     * density 1.5 give 24 px and 12 px.
     */
    fun setRepairTabPadding(horizontalPaddingInDp: Int, verticalPaddingInDp: Int) {
        val density = resources.displayMetrics.density
        val horizontalPadding = (horizontalPaddingInDp * density).toInt()
        val verticalPadding = (verticalPaddingInDp * density).toInt()

        listOf(
            binding.partsTabButton,
            binding.crewTabButton,
            binding.notesTabButton,
            binding.photosTabButton,
            binding.pickRepairItemsBtn
        ).forEach { button ->
            button.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }
    }

    fun setRepairTabUniformPadding(paddingInDp: Int) {
        setRepairTabPadding(paddingInDp, paddingInDp)
    }

    /**
     * Applies the default tab height and padding from the dimension resources.
     */
    private fun applyDefaultTabDimensions() {
        // Resources are read in px and divided by density to get dp, then turned back into px by
        // the setters; the rounding and truncation can move a value, since 12 dp at density 2.625
        // reads as 32 px, becomes 12 dp, and is set as 31 px.
        val defaultHeightDp = (resources.getDimensionPixelSize(R.dimen.repair_tab_height) /
                resources.displayMetrics.density).toInt()
        val defaultHpadDp = (resources.getDimensionPixelSize(R.dimen.repair_tab_padding_horizontal) /
                resources.displayMetrics.density).toInt()
        val defaultVpadDp = (resources.getDimensionPixelSize(R.dimen.repair_tab_padding_vertical) /
                resources.displayMetrics.density).toInt()

        setRepairTabHeight(defaultHeightDp)
        setRepairTabPadding(defaultHpadDp, defaultVpadDp)
    }

    /**
     * Generates a repair proposal using the current repair data
     */
    private fun generateRepairProposal() {
        // Check if we have a valid property ID
        val propertyId = currentPropertyId
        // Checks run in this order: property, details, at least one item, connectivity, then at
        // least one item with qty above 0; the first failure shows a toast and stops.
        if (propertyId.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "No property selected", Toast.LENGTH_SHORT).show()
            return
        }

        // Check if repair details are available
        val repairDetails = viewModel.repairDetails.value
        if (repairDetails == null) {
            Toast.makeText(requireContext(), "No repair details available", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Check if there are any repair items
        val items = viewModel.repairItems.value
        // isNullOrEmpty also smart-casts items to non-null for the qty check below.
        if (items.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "No repair items added", Toast.LENGTH_SHORT).show()
            return
        }

        // Check for internet connectivity
        if (!checkInternetConnectivity()) {
            return
        }

        // Check if at least one repair item has quantity > 0
        val hasItemsWithQty = items.any { it.qty > 0 }
        if (!hasItemsWithQty) {
            Toast.makeText(
                requireContext(),
                "No repair items with quantities added",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Show confirmation dialog before proceeding
        AlertDialog.Builder(requireContext())
            .setTitle("Generate Proposal")
            .setMessage("Are you sure you want to generate a proposal for this repair?")
            .setPositiveButton("Generate") { _, _ ->
                executeRepairGeneration(propertyId)
            }
            .setNegativeButton("Cancel", null)
            .show()

    }

    /**
     * Requests proposal generation from the view model and reports the result.
     */
    private fun executeRepairGeneration(propertyId: String) {
        // The inputs are cleared with the watchers' flags raised before anything is sent, so the
        // blanks are not written back to the details.
        showLoading(true)
        clearUIFields()

        // Read on the main thread before the coroutine starts and passed unchanged to
        // generateRepair; their values are not checked here.
        val userId = prefsManager.getUserId()
        val companyId = prefsManager.getCompanyId()


        viewLifecycleOwner.lifecycleScope.launch {
            try {
                showLoading(true)
                Toast.makeText(
                    requireContext(),
                    "Step 1/3: Preparing proposal data...",
                    Toast.LENGTH_SHORT
                )
                    .show()
                photoAdapter.clearAllPhotos()
                // Suspends only this coroutine, so the screen stays responsive while the step 1
                // toast shows.
                delay(1500)  // 1.5 second pause so the toast can display

                // generateRepair is awaited inline; its result carries success, message and an
                // optional proposalUrl, and an exception from it goes to the catch block.
                Toast.makeText(
                    requireContext(),
                    "Step 2/3: Generating proposal document...",
                    Toast.LENGTH_SHORT
                ).show()

                // Generate the proposal
                val result = viewModel.generateRepair(propertyId, userId, companyId)

                // Before showing the result, show another progress message
                Toast.makeText(requireContext(), "Step 3/3: Finalizing proposal...", Toast.LENGTH_SHORT).show()
                photoAdapter.clearAllPhotos()

                // Reset the adapter to an empty photo list
                photoAdapter.updatePhotos(emptyList())

                // The spinner is hidden before either outcome is shown.
                showLoading(false)

                // Handle the result based on success or failure
                if (result.success) {
                    // Force another extra photo clear immediately after success
                    photoAdapter.clearAllPhotos()

                    // Submit an empty list to ensure adapter state is properly reset
                    photoAdapter.submitList(emptyList())

                    // Debug log to confirm photos are cleared
                    Log.d(
                        "RepairsFragment",
                        "After proposal generation: photo adapter count = ${photoAdapter.currentPhotoCount}"
                    )

                    Toast.makeText(
                        requireContext(),
                        "Proposal generated successfully!",
                        Toast.LENGTH_SHORT
                    ).show()
                    // No dialog appears when proposalUrl is null; the success toast still shows.
                    result.proposalUrl?.let { showProposalReadyDialog(it) }

                    // Reload data for the property
                    setPropertyId(propertyId)

                    // Add a final safety delay and check
                    delay(500)

                    // Final verification
                    Log.d(
                        "RepairsFragment",
                        "Final verification: photo adapter count = ${photoAdapter.currentPhotoCount}"
                    )

                    // Force final clear if needed
                    if (photoAdapter.currentPhotoCount > 0) {
                        // After the 500 ms wait, photos that reached the adapter through the
                        // reload or the repairPhotos collector are cleared again, leaving the grid
                        // empty.
                        Log.w("RepairsFragment", "Photo adapter still has items, forcing final clear")
                        photoAdapter.clearAllPhotos()
                    }
                } else {
                    // A failed result shows result.message; the inputs cleared at the start stay
                    // cleared on this path.
                    AlertDialog.Builder(requireContext())
                        .setTitle("Proposal Generation Failed")
                        .setMessage("Error: ${result.message}\n\nIf this issue persists, please contact support.")
                        .setPositiveButton("OK", null)
                        .show()
                }
            } catch (e: Exception) {
                // Clear photos on error
                photoAdapter.clearAllPhotos()

                photoAdapter.submitList(emptyList())

                showLoading(false)
                Log.e("RepairsFragment", "Error generating proposal", e)
                // The exception message goes into the dialog as it is.
                AlertDialog.Builder(requireContext())
                    .setTitle("Error")
                    .setMessage("Failed to generate proposal: ${e.message}\n\nPlease try again or contact support.")
                    .setPositiveButton("OK", null)
                    .show()
            }
        }

    }

    /**
     * Posts userid, company and force=1 as a form to <baseUrl>/sync on Dispatchers.IO and returns
     * whether the response code was 2xx; missing settings or any exception return false instead of
     * throwing.
     */
    private suspend fun manualSyncBeforeProposal(): Boolean {
        try {
            // Get required parameters
            val baseUrl = prefsManager.getBaseUrl()
            val userId = prefsManager.getUserId()
            val companyId = prefsManager.getCompanyId()

            // Blank settings stop the sync before any request is built.
            if (baseUrl.isEmpty() || userId.isEmpty() || companyId.isEmpty()) {
                Log.e("RepairsFragment", "Missing required sync parameters")
                return false
            }

            val httpClient = HttpClientProvider.getInstance(requireContext()).client

            // Build the URL
            val syncUrl = "$baseUrl/sync"

            // Build request
            val formBody = FormBody.Builder()
                .add("userid", userId)
                .add("company", companyId)
                .add("force", "1")
                .build()

            val request = Request.Builder()
                .url(syncUrl)
                .post(formBody)
                .build()

            Log.d("RepairsFragment", "Executing sync request from Fragment to: $syncUrl")

            // Run the sync on IO thread
            return withContext(Dispatchers.IO) {
                // use closes the response and releases its connection once isSuccessful has been
                // read.
                httpClient.newCall(request).execute().use { response -> response.isSuccessful }
            }
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error during manual sync", e)
            return false
        }
    }

    /**
     * Shows the URL in a toast, then a dialog offering to open it in a browser or copy it.
     */
    private fun showProposalReadyDialog(proposalUrl: String) {
        Log.d("RepairsFragment", "Attempting to open PDF URL: $proposalUrl")

        // Give immediate visual feedback
        Toast.makeText(requireContext(), "Opening: $proposalUrl", Toast.LENGTH_LONG).show()

        AlertDialog.Builder(requireContext())
            .setTitle("Proposal Ready")
            .setMessage("Your proposal has been generated. Would you like to open it?")
            .setPositiveButton("Open in Browser") { _, _ ->
                try {
                    // First try with Chrome
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(proposalUrl))
                    // Targets the Chrome package first; if Chrome is missing, startActivity throws
                    // and the catch retries with a plain ACTION_VIEW intent that lets the system
                    // choose a handler.
                    intent.setPackage("com.android.chrome")
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("RepairsFragment", "Failed to open with Chrome: ${e.message}", e)

                    // Then try without specifying a package
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(proposalUrl)))
                    } catch (e2: Exception) {
                        Log.e("RepairsFragment", "All attempts to open URL failed: ${e2.message}", e2)
                        Toast.makeText(
                            requireContext(), "Failed to open URL. Error: ${e2.message}", Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            .setNeutralButton("Copy URL") { _, _ ->
                // Copy URL to clipboard for manual opening
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "PDF URL" is only the clip's label; the clipboard holds the bare URL as plain
                // text.
                val clip = ClipData.newPlainText("PDF URL", proposalUrl)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "URL copied to clipboard", Toast.LENGTH_SHORT)
                    .show()
            }
            .setNegativeButton("Close", null).show()
    }

    /**
     * Checks if the device has an active internet connection
     */
    private fun checkInternetConnectivity(): Boolean {
        // The result of getQuickConnectivityStatus is used as it is; a false result shows the
        // toast, and the caller then stops.
        val isConnected = NetworkUtils.getQuickConnectivityStatus()

        // Show feedback if no connection
        if (!isConnected) {
            Toast.makeText(
                requireContext(),
                "No internet connection. Please check your connection and try again.",
                Toast.LENGTH_SHORT
            ).show()
        }

        return isConnected
    }

    /**
     * Shows or hides the loading indicator
     */
    internal fun showLoading(show: Boolean) {
        // Shared by reset and proposal generation; GONE also removes the overlay from layout.
        binding.progressBarContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    // --------------------
    // Photos Tab
    // --------------------

    private fun cleanupPhotoFiles() {
        // Downloaded photo files are kept
        Log.d("RepairsFragment", "Photo cleanup skipped - photos are preserved")
    }

    /**
     * All five flags are raised before any setText, so none of the watchers writes the blanks back
     * and no notes debounce is scheduled.
     */
    private fun clearUIFields() {
        // Set flags to prevent text change listeners from triggering
        isUpdatingZones = true
        isUpdatingNumIrrigators = true
        isUpdatingNumTechs = true
        isUpdatingCrewHours = true
        isUpdatingCrewNotes = true

        // Clear all the input fields
        binding.zonesInput.setText("")
        binding.numIrrigatorsInput.setText("")
        binding.numTechsInput.setText("")
        binding.crewHoursInput.setText("")
        binding.crewNotesInput.setText("")

        // Reset flags
        isUpdatingZones = false
        isUpdatingNumIrrigators = false
        isUpdatingNumTechs = false
        isUpdatingCrewHours = false
        isUpdatingCrewNotes = false
    }

    /**
     * Sets up the photos RecyclerView with a grid layout
     */
    private fun setupPhotosRecyclerView() {
        val context = requireContext()

        // The second and third arguments send the adapter's delete and restore actions to
        // deletePhoto and undeletePhoto.
        photoAdapter = RepairPhotosAdapter(
            context,
            { photo -> deletePhoto(photo) },
            { photo -> undeletePhoto(photo) }
        )
        // Set up photo adapter
        photoAdapter.apply {
            // Open a photo for editing once it is available locally
            onPhotoClick = { photo ->
                val localFile = File(requireContext().getExternalFilesDir("repair_photos"), "${photo.file_path}.${photo.file_type}")

                if (localFile.exists()) {
                    // A tap opens the editor only when the local copy exists; otherwise it only
                    // asks the user to wait.
                    openPhotoForEditing(photo)
                } else {
                    Toast.makeText(requireContext(), "Photo is still downloading, please wait...", Toast.LENGTH_SHORT).show()
                }
            }

            // Add listener for when server photos are successfully downloaded
            onPhotoDownloaded = { downloadedPhoto, localFile ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Downloads are only logged here; the adapter is not refreshed from this
                    // callback.
                    try {
                        Log.d(
                            "RepairsFragment",
                            "Photo downloaded successfully: ${downloadedPhoto.file_path}"
                        )
                        Log.d("RepairsFragment", "Local path: $localFile")
                    } catch (e: Exception) {
                        Log.e("RepairsFragment", "Error handling downloaded photo", e)
                    }
                }
            }
        }

        // Configure RecyclerView
        binding.photosRecyclerView.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = photoAdapter

            val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every side gets the full spacing, so neighbours end up twice the spacing
                    // apart: with grid_spacing at 8 px, items sit 16 px from each other and 8 px
                    // from the edges.
                    outRect.set(spacing, spacing, spacing, spacing)
                }
            })

            // Item size doesn't depend on adapter contents
            setHasFixedSize(true)
        }

        // Try loading photos for the current property
        if (currentPropertyId != null) {
            // Loads only when an ID is already known, as when the view is rebuilt for a fragment
            // that kept currentPropertyId; otherwise setPropertyId or the photos tab starts the
            // load.
            loadPhotosForCurrentProperty()
        }
    }

    // Call this when a new photo is captured
    private fun capturePhoto() {
        // Check if we have a repair
        if (viewModel.repairDetails.value != null) {
            // Without camera permission, the request starts and this call returns; the permission
            // callback calls capturePhoto again on a grant.
            try {
                // Check for camera permission
                if (!hasCameraPermission()) {
                    requestCameraPermission()
                    return
                }

                // Create a unique filename for the photo
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                // The yyyyMMdd_HHmmss timestamp only shapes the prefix; createTempFile inserts its
                // own unique part before ".jpg", so two captures in the same second still get
                // separate files.
                val imageFileName = "JPEG_${timeStamp}_"

                // Get the directory for storing photos
                val storageDir = requireContext().getExternalFilesDir("repair_photos")

                // Debug - print out directory info
                debugFileDirectory(storageDir)

                // Ensure directory exists
                storageDir?.mkdirs()

                // Create the file
                val photoFile = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
                )

                // Store the file reference for later use
                tempPhotoFile = photoFile
                Log.d("RepairsFragment", "Created temp file: ${photoFile.absolutePath}, exists: ${tempPhotoFile?.exists()}")

                // Create a URI for the file
                tempPhotoFile?.let {
                    try {
                        // The authority must match a FileProvider declared in the manifest whose
                        // paths cover repair_photos; otherwise getUriForFile throws and the catch
                        // below reports it.
                        val photoURI = FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.fileprovider",
                            it
                        )

                        Log.d("RepairsFragment", "Created URI: $photoURI")

                        // Create the intent
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                            // Tell the camera app where to save the photo
                            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                            // Let the camera app read and write the URI
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // The camera app writes through the content URI, so it needs the write
                            // grant; the raw file path is never handed to it.
                            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }

                        try {
                            // Just launch the camera
                            takePictureLauncher.launch(takePictureIntent)
                        } catch (e: Exception) {
                            Log.e("RepairsFragment", "Failed to launch camera: ${e.message}", e)

                            // If that fails, try a chooser intent
                            try {
                                // Tried only when the direct launch throws; the chooser wraps the
                                // same intent, with its extras and grants.
                                val choiceIntent = Intent.createChooser(takePictureIntent, "Capture Photo")
                                takePictureLauncher.launch(choiceIntent)
                            } catch (e2: Exception) {
                                Log.e("RepairsFragment", "All attempts to launch camera failed: ${e2.message}", e2)

                                AlertDialog.Builder(requireContext())
                                    .setTitle("Camera Issue")
                                    .setMessage("Unable to access camera using the standard method. Would you like to try using a different approach?")
                                    .setPositiveButton("Try Alternative") { _, _ ->
                                        // No alternative camera is available yet; just show a message
                                        Toast.makeText(requireContext(), "To implement: direct CameraX integration would go here", Toast.LENGTH_SHORT).show()
                                    }
                                    .setNegativeButton("Cancel", null)
                                    .show()}
                        }
                    } catch (e: Exception) {
                        // Reached when getUriForFile fails; the empty temp file stays in place on
                        // this path.
                        Log.e("RepairsFragment", "Error creating URI from file: ${e.message}", e)
                        Toast.makeText(requireContext(), "Error with camera: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: Exception) {
                // Covers failures before the URI step, such as createTempFile throwing an
                // IOException.
                Log.e("RepairsFragment", "Error starting camera: ${e.message}", e)
                Toast.makeText(requireContext(), "Could not open camera: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(requireContext(), "No active repair", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs the directory's state and creates it if missing; a null directory, which
     * getExternalFilesDir returns when external storage is unavailable, is only logged.
     */
    private fun debugFileDirectory(dir: File?) {
        if (dir == null) {
            Log.e("RepairsFragment", "Storage directory is null!")
            return
        }

        Log.d("RepairsFragment", "Storage directory path: ${dir.absolutePath}")
        Log.d("RepairsFragment", "Directory exists: ${dir.exists()}")
        Log.d("RepairsFragment", "Directory is directory: ${dir.isDirectory}")
        Log.d("RepairsFragment", "Directory can write: ${dir.canWrite()}")

        // Try to create if it doesn't exist
        try {
            if (!dir.exists()) {
                val created = dir.mkdirs()
                Log.d("RepairsFragment", "Created directory: $created")
            }
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error creating directory: ${e.message}")
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        // The launcher is a class property so it stays registered for the fragment lifecycle
        requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
    }

    // Shows a dialog to annotate the photo
    internal fun showDrawingDialog(photoPath: String, existingPhotoId: Long? = null) {
        // Load the photo into a bitmap
        try {
            // Add logging to check dimensions
            val options = BitmapFactory.Options()
            // The first pass decodes bounds only: outWidth and outHeight are filled and no pixels
            // are allocated, so the sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(photoPath, options)
            Log.d("RepairsFragment", "Original photo dimensions: ${options.outWidth}x${options.outHeight}")

            // Reset options for actual loading
            options.inJustDecodeBounds = false

            // Load with specific sample size to avoid memory issues
            options.inSampleSize = calculateInSampleSize(options, 1000, 1000)
            Log.d("RepairsFragment", "Using sample size: ${options.inSampleSize}")

            // A 4000 × 3000 photo gets sample size 2 and decodes at 2000 × 1500;
            // processAndSaveImage later scales it to 1000 wide.
            val bitmap = BitmapFactory.decodeFile(photoPath, options)

            // decodeFile returns null for unreadable or non-image files instead of throwing.
            if (bitmap == null) {
                Log.e("RepairsFragment", "Failed to decode image from: $photoPath")
                Toast.makeText(requireContext(), "Failed to load image", Toast.LENGTH_SHORT).show()
                return
            }

            Log.d("RepairsFragment", "Loaded photo for drawing: ${bitmap.width}x${bitmap.height}")
            Log.d("RepairsFragment", "Aspect ratio: ${bitmap.width.toFloat() / bitmap.height}")

            // Store for later use
            currentPhotoForDrawing = bitmap
            // Both fields stay set until a save succeeds or the dialog is cancelled.
            currentPhotoPath = photoPath

            val dialogView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_drawing, null)

            val drawingView = dialogView.findViewById<DrawingView>(R.id.drawingView)
            val saveButton = dialogView.findViewById<Button>(R.id.saveDrawingButton)

            if (drawingView == null) {
                Log.e("RepairsFragment", "DrawingView not found in dialog")
                Toast.makeText(requireContext(), "Error preparing drawing view", Toast.LENGTH_SHORT).show()
                return
            }

            // Set bitmap on drawing view
            drawingView.setImageBitmap(bitmap)
            Log.d("RepairsFragment", "Set bitmap on drawingView")

            // Full-screen light theme so the photo can use the whole display; setCancelable(true)
            // lets Back close it, which fires the cancel listener below.
            val dialog = AlertDialog.Builder(requireContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                .setView(dialogView)
                .setCancelable(true)
                .create()

            // Make dialog fill the screen
            dialog.window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                decorView.setPadding(0, 0, 0, 0)
                setFormat(PixelFormat.TRANSLUCENT)
            }

            // Set up button
            saveButton.setOnClickListener {
                // getBitmapWithDrawing returns the image with the strokes; when it is null, the
                // capture in tempPhotoFile is decoded at full size and saved instead.
                val drawingBitmap = drawingView.getBitmapWithDrawing()
                Log.d("RepairsFragment", "Bitmap from drawing view: ${drawingBitmap != null}, size: ${drawingBitmap?.width ?: 0}x${drawingBitmap?.height ?: 0}")

                if (drawingBitmap != null) {
                    // existingPhotoId is passed through, so an edit of a stored photo is saved
                    // against its ID.
                    processAndSaveImage(drawingBitmap, existingPhotoId)
                } else {
                    Log.e("RepairsFragment", "Drawing bitmap was null, trying to use original photo")
                    // If drawing bitmap is null, try to use the original photo
                    tempPhotoFile?.let {
                        try {
                            val originalBitmap = BitmapFactory.decodeFile(it.absolutePath)
                            if (originalBitmap != null) {
                                processAndSaveImage(originalBitmap, existingPhotoId)
                            } else {
                                Toast.makeText(requireContext(), "Failed to process image", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            Log.e("RepairsFragment", "Error using original photo", e)
                            Toast.makeText(requireContext(), "Error processing image", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // dismiss does not fire the cancel listener, so the temp file survives until
                // processAndSaveImage deletes it after a successful save.
                dialog.dismiss()
            }

            // Runs on Back or on a touch outside; the bitmap reference is dropped and the temp
            // file deleted, so an unsaved capture leaves nothing on disk.
            dialog.setOnCancelListener {
                // User canceled - delete the temp file
                currentPhotoForDrawing = null
                currentPhotoPath = null
                tempPhotoFile?.delete()
            }

            dialog.show()
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error showing drawing dialog", e)
            Toast.makeText(requireContext(), "Error processing image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a blocking progress dialog, resizes and encodes on Dispatchers.IO, saves through the
     * view model, then returns to the main thread to report the outcome and reset the photo state.
     */
    private fun processAndSaveImage(originalBitmap: Bitmap?, existingPhotoId: Long? = null) {
        // First check if we have a valid bitmap before proceeding
        if (originalBitmap == null) {
            Log.e("RepairsFragment", "No bitmap to save")
            Toast.makeText(requireContext(), "Error processing image", Toast.LENGTH_SHORT).show()
            return
        }

        Log.d("RepairsFragment", "Processing bitmap: ${originalBitmap.width}x${originalBitmap.height}")

        // Show loading indicator
        val progressDialog = AlertDialog.Builder(requireContext())
            .setTitle("Saving Photo")
            .setMessage("Processing and saving photo...")
            .setCancelable(false)
            .create()
        progressDialog.show()

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Resize and encode the photo
                val resized = resizeBitmap(originalBitmap, 1000)
                // Encoded as JPEG at quality 95 into an in-memory byte array; the 2000 × 1500
                // decode becomes 1000 × 750 before encoding.
                val photoData = ByteArrayOutputStream().use { out ->
                    resized.compress(Bitmap.CompressFormat.JPEG, 95, out)
                    out.toByteArray()
                }

                // Save the resized photo
                val success = viewModel.savePhotoToDatabase(
                    propertyId = currentPropertyId!!,
                    repairDetails = viewModel.repairDetails.value!!,
                    photoData = photoData,
                    existingPhotoId = existingPhotoId,
                    photoAdapter = photoAdapter
                )

                // A false result keeps tempPhotoFile and the drawing state, so a failed save
                // leaves the capture on disk.
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()

                    if (!success) {
                        Toast.makeText(requireContext(), "Failed to save photo", Toast.LENGTH_SHORT).show()
                        return@withContext
                    }

                    // Reloads the grid from the database after the save.
                    loadPhotosForCurrentProperty()

                    // Clean up memory
                    currentPhotoForDrawing = null
                    currentPhotoPath = null
                    // This cleanup runs only after a successful save.
                    tempPhotoFile?.delete()
                    tempPhotoFile = null

                    Toast.makeText(requireContext(), "Photo saved", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e("RepairsFragment", "Error processing image: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    Toast.makeText(requireContext(), "Error processing image: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //////////////////////////
    // Helper functions within Fragment for Photo Handling
    /////////////////////////

    /**
     * Deletes a photo both locally and on the server
     */
    private fun deletePhoto(photo: RepairPhoto) {
        // Check if this is a server photo
        val isServerPhoto = photo.property_id?.isNotEmpty() ?: false &&
                !photo.file_path.startsWith("/")

        // A soft delete: marked_for_delete and a fresh lastUpdate are written first, so the local
        // mark stands whatever the server call then returns.
        AlertDialog.Builder(requireContext())
            .setTitle("Confirm Delete")
            .setMessage("Delete this photo? This will mark it for removal on the next sync.")
            .setPositiveButton("Delete") { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        // Mark the photo as deleted locally
                        val deletedPhoto = photo.copy(marked_for_delete = true, lastUpdate = System.currentTimeMillis())
                        viewModel.updateRepairPhoto(deletedPhoto)

                        // Remove it from the server as well
                        deletePhotoFromServer(photo)

                        Toast.makeText(requireContext(), "Photo deleted", Toast.LENGTH_SHORT).show()
                        loadPhotosForCurrentProperty()
                    } catch (e: Exception) {
                        // Exceptions from updateRepairPhoto land here; deletePhotoFromServer
                        // catches its own errors and returns false.
                        Toast.makeText(requireContext(), "Error deleting photo: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Restores a deleted photo
     */
    private fun undeletePhoto(photo: RepairPhoto) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Clearing marked_for_delete also stamps lastUpdate, so the restore is picked up by
                    // sync just like a delete.
                    val restoredPhoto = photo.copy(marked_for_delete = false, lastUpdate = System.currentTimeMillis())
                    viewModel.updateRepairPhoto(restoredPhoto)
                }
                // Runs after the IO update has finished, so the reload sees the restored flag.
                loadPhotosForCurrentProperty()
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "Photo restored", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e("RepairsFragment", "Error undeleting photo", e)
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "Error restoring photo: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Deletes a photo from the server
     */
    private suspend fun deletePhotoFromServer(photo: RepairPhoto): Boolean = withContext(Dispatchers.IO) {
        // The id parameter is <file_path>.<file_type>; every query value goes through Uri.encode,
        // and a null property_id is sent as the text "null".
        try {
            // Get prefs manager
            val prefsManager =
                PrefsManager.getInstance(requireContext())

            // Build the delete URL
            val companyId = prefsManager.getCompanyId()
            // Uses getBaseServerUrl, a different prefs getter from the getBaseUrl used by the sync
            // request.
            val baseUrl = prefsManager.getBaseServerUrl()

            val deleteUrl = "$baseUrl/inspectionapp/deleteRepairPhoto?id=${Uri.encode("${photo.file_path}.${photo.file_type}")}&company=${Uri.encode(companyId)}&property_id=${Uri.encode("${photo.property_id}")}"

            // Use the existing HttpClientProvider
            val client = HttpClientProvider.getInstance(requireContext()).client

            // Create the request
            val request = Request.Builder()
                .url(deleteUrl)
                .delete()
                .build()

            // Execute the request
            val response = client.newCall(request).execute()

            // Only a 2xx code counts as success; other codes log the status and body and return
            // false, and any exception also returns false.
            if (response.isSuccessful) {
                Log.d("RepairsFragment", "Photo deleted from server successfully")
                true
            } else {
                Log.e("RepairsFragment", "Failed to delete photo from server: ${response.code}")
                val errorBody = response.body?.string()
                Log.e("RepairsFragment", "Response: $errorBody")
                false
            }
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error deleting photo from server", e)
            false
        }
    }

    // Helper function to resize an image to a maximum width while preserving aspect ratio
    internal fun resizeBitmap(sourceBitmap: Bitmap, maxWidth: Int): Bitmap {
        // Scales by width only, and the height follows the aspect ratio with truncation: 3000 ×
        // 2000 with maxWidth 1000 gives a ratio of 1.5 and a result of 1000 × 666.
        val originalWidth = sourceBitmap.width
        val originalHeight = sourceBitmap.height

        Log.d("RepairsFragment", "Original bitmap dimensions: ${originalWidth}x${originalHeight}")

        // Calculate the aspect ratio
        val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()
        Log.d("RepairsFragment", "Original aspect ratio: $aspectRatio")

        // Only resize if the image is larger than maxWidth
        if (originalWidth <= maxWidth) {
            Log.d("RepairsFragment", "No resizing needed, width ($originalWidth) <= maxWidth ($maxWidth)")
            // Returns the same Bitmap instance, not a copy, when no scaling is needed; a scaling
            // failure also returns the source.
            return sourceBitmap
        }

        // Calculate new dimensions while maintaining aspect ratio
        val newWidth = maxWidth
        val newHeight = (newWidth / aspectRatio).toInt()

        Log.d("RepairsFragment", "Resizing to: ${newWidth}x${newHeight}, aspectRatio: $aspectRatio")

        // Create resized bitmap
        return try {
            // filter = true smooths the downscaled pixels with bilinear filtering.
            val resized = Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true)
            val actualAspectRatio = resized.width.toFloat() / resized.height.toFloat()
            Log.d("RepairsFragment", "Actual resized dimensions: ${resized.width}x${resized.height}")
            Log.d("RepairsFragment", "New aspect ratio: $actualAspectRatio")
            Log.d("RepairsFragment", "Aspect ratio change: ${Math.abs(aspectRatio - actualAspectRatio)}")
            resized
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error during bitmap scaling: ${e.message}", e)
            sourceBitmap
        }
    }

    // Helper function to calculate sample size for bitmap loading
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Returns the largest power of two at which half of each dimension, divided by it, still
        // meets its target. For 4000 × 3000 against 1000 × 1000, the halves are 2000 and 1500;
        // size 1 passes and doubles to 2; 1500 / 2 = 750 fails, so 2 is returned. Images already
        // within both targets get 1.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }

        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Opens a photo for editing, downloading it first if it isn't stored locally
     */
    private fun openPhotoForEditing(photo: RepairPhoto) {
        // A local copy opens straight away; otherwise the photo is fetched from
        // <baseServerUrl>/files/company/<companyId>/property/<property_id>/<file_path>.<file_type>.
        try {
            val photoDir = requireContext().getExternalFilesDir("repair_photos")
            val photoFile = File(photoDir, "${photo.file_path}.${photo.file_type}")

            if (photoFile.exists()) {
                // Photo exists locally, open it for editing
                val photoPath = photoFile.absolutePath
                showDrawingDialog(photoPath, photo.id)
            } else {
                // Photo doesn't exist locally, download it from the server
                Toast.makeText(requireContext(), "Starting photo download...", Toast.LENGTH_SHORT).show()
                val prefs = PrefsManager.getInstance(requireContext())
                val companyId = prefs.getCompanyId()
                downloadServerPhoto(photo, "${prefs.getBaseServerUrl()}/files/company/$companyId/property/${photo.property_id}/${photo.file_path}.${photo.file_type}")
            }
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error opening photo for editing: ${e.message}", e)
            Toast.makeText(requireContext(), "Error opening photo", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Legacy photo options for server photos
     */
    private fun showServerPhotoOptions(photo: RepairPhoto) {
        // Delegates to openPhotoForEditing
        openPhotoForEditing(photo)
    }

    /**
     * Downloads a server photo and opens it
     */
    private fun downloadServerPhoto(photo: RepairPhoto, serverUrl: String) {
        // A non-cancelable dialog with an indeterminate ProgressBar stays up until the download
        // finishes, successfully or not.
        val progressDialog = AlertDialog.Builder(requireContext())
            .setTitle("Downloading Photo")
            .setMessage("Downloading photo from server...")
            .setView(ProgressBar(requireContext()).apply {
                isIndeterminate = true
            })
            .setCancelable(false)
            .create()
        progressDialog.show()

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    downloadImageWithHttpClient(serverUrl)
                }

                // Always dismiss the progress dialog first
                progressDialog.dismiss()

                if (bitmap != null) {
                    // Create a temp file for the downloaded image
                    val photoDir = requireContext().getExternalFilesDir("repair_photos")
                    // The decoded image is re-encoded as JPEG 95 into a new photo_edit_*.jpg in
                    // repair_photos, not under the photo's file_path; photo.id is then passed so
                    // the edit is saved against the original record.
                    val tempFile = File.createTempFile("photo_edit_", ".jpg", photoDir)
                    FileOutputStream(tempFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                    }

                    val photoPath = tempFile.absolutePath

                    // Directly open drawing dialog
                    showDrawingDialog(photoPath, photo.id)
                } else {
                    // Show error
                    AlertDialog.Builder(requireContext())
                        .setTitle("Download Failed")
                        .setMessage("Failed to download photo from server.")
                        .setPositiveButton("OK", null)
                        .show()
                }
            } catch (e: Exception) {
                // Always dismiss the dialog
                progressDialog.dismiss()
                Log.e("RepairsFragment", "Error downloading photo: ${e.message}", e)

                // Show error message
                AlertDialog.Builder(requireContext())
                    .setTitle("Error downloading photo")
                    .setMessage("Error: ${e.message}")
                    .setPositiveButton("OK", null)
                    .show()
            }
        }
    }

    /**
     * Switches to IO itself and returns null on a non-2xx code, a missing body, undecodable data
     * or any exception, so callers only need a null check.
     */
    internal suspend fun downloadImageWithHttpClient(url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val client = HttpClientProvider.getInstance(requireContext()).client

            val request = Request.Builder()
                .url(url)
                .build()

            val response = client.newCall(request).execute()

            if (!response.isSuccessful) {
                Log.e("RepairsFragment", "Failed to download image: ${response.code}")
                return@withContext null
            }

            val inputStream = response.body?.byteStream()

            if (inputStream != null) {
                // Process the input stream directly to a bitmap
                val bitmap = BitmapFactory.decodeStream(inputStream)
                // decodeStream has read the stream by now, so closing it here releases the body.
                inputStream.close()
                return@withContext bitmap
            } else {
                Log.e("RepairsFragment", "Response body or byte stream is null")
                return@withContext null
            }
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error downloading image with HTTP client", e)
            return@withContext null
        }
    }

    companion object {
        /**
         * Takes no arguments; the property arrives later through setPropertyId.
         */
        fun newInstance() = RepairsFragment()
    }
}
