package com.fensavik.tabletapp.ui.inspection

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helper class for taking photos in inspection notes
 */
class InspectionPhotoHelper(private val fragment: Fragment) {
    /**
     * The two request codes must differ from any other codes this fragment passes to
     * onActivityResult.
     */
    companion object {
        private const val TAG = "InspectionPhotoHelper"

        // Permission request code
        const val CAMERA_PERMISSION_CODE = 1002

        // Activity result request code
        const val REQUEST_IMAGE_CAPTURE = 1001
    }

    // Callback for when a photo is successfully taken
    private var photoCallback: ((String, String?) -> Unit)? = null

    // Temp variables to track state
    private var pendingNoteText: String? = null
    /**
     * The photo file lives across the camera round trip and is cleared in cleanup(), so only one
     * capture can be pending at a time.
     */
    private var tempPhotoFile: File? = null

    // Permission launcher
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Registration has to happen in init, because registerForActivityResult may only be called
     * before the fragment is started; a helper built later would throw.
     */
    init {
        // Register the permission launcher while the helper is constructed with the fragment
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                // Permission granted, proceed with camera
                val noteText = pendingNoteText ?: ""
                // If cleanup() already cleared the callback, a late grant does nothing.
                photoCallback?.let { callback ->
                    continueWithCameraAfterPermission(noteText, callback)
                }
            } else {
                // Handle permission denial
                Toast.makeText(
                    fragment.requireContext(),
                    "Camera permission is required to take photos",
                    Toast.LENGTH_SHORT
                ).show()

                // Return to callback with null path to indicate failure
                photoCallback?.invoke(pendingNoteText ?: "", null)
            }
        }
    }

    /**
     * Take a picture for an inspection note
     * @param noteText The text to populate the note with
     * @param callback The callback to receive the note text and photo path
     */
    fun takePictureForNote(noteText: String, callback: (String, String?) -> Unit) {
        try {
            // Save the callback and text for later use
            pendingNoteText = noteText
            // Calling this again before a result arrives replaces the earlier callback and text,
            // so only the latest caller is notified.
            photoCallback = callback

            // Check for camera permission
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request the permission through the ActivityResultLauncher
                permissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                // We already have permission, proceed with taking the photo
                continueWithCameraAfterPermission(noteText, callback)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error setting up photo capture: ${e.message}", e)
            // The callback receives a null path for every failure, and the saved state is not
            // cleared here.
            callback(noteText, null)
        }
    }

    /**
     * Continue with camera capture after permission has been granted
     */
    private fun continueWithCameraAfterPermission(noteText: String, callback: (String, String?) -> Unit) {
        // Get the external files directory
        val storageDir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (storageDir == null) {
            Log.e(TAG, "External files directory not available")
            Toast.makeText(fragment.requireContext(), "Storage not available for photo", Toast.LENGTH_SHORT).show()
            callback(noteText, null)
            return
        }

        try {
            // Create the storage directory if it doesn't exist
            storageDir.mkdirs()

            // Create a unique filename for the photo
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            // createTempFile adds a random suffix, so two photos taken in the same second still
            // get distinct files.
            val fileName = "NOTE_${timeStamp}_"

            // Create the temporary file
            tempPhotoFile = File.createTempFile(fileName, ".jpg", storageDir)

            // Create the camera intent
            val photoUri = FileProvider.getUriForFile(
                fragment.requireContext(),
                "${fragment.requireContext().packageName}.fileprovider",
                tempPhotoFile!!
            )

            // EXTRA_OUTPUT makes the camera write the full-size image to the file and return no
            // data in the result Intent.
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                // Temporary URI permission lets the camera app use the FileProvider URI; the
                // authority must match the one declared for this package.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // Launch the camera
            try {
                // The result arrives through the fragment's onActivityResult, which must forward
                // it to handleActivityResult.
                fragment.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            } catch (e: Exception) {
                // Handle failure to launch camera
                Log.e(TAG, "Failed to launch camera: ${e.message}", e)
                Toast.makeText(fragment.requireContext(), "Failed to launch camera. Please try again.", Toast.LENGTH_SHORT).show()
                callback(noteText, null)
                // cleanup() forgets the temp file reference but leaves the empty file on disk.
                cleanup()
            }
        } catch (e: Exception) {
            // Catch-all error handler
            Log.e(TAG, "Fatal error taking photo: ${e.message}", e)
            Toast.makeText(fragment.requireContext(), "Error taking photo: ${e.message}", Toast.LENGTH_SHORT).show()
            callback(noteText, null)
            cleanup()
        }
    }

    /**
     * Handle the result of the camera activity
     * Call this from Fragment.onActivityResult
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // Success needs both RESULT_OK and a remembered file; if state was lost, the path is
            // treated as failed.
            if (resultCode == android.app.Activity.RESULT_OK && tempPhotoFile != null) {
                // The photo was successfully taken
                val photoPath = tempPhotoFile!!.absolutePath
                val noteText = pendingNoteText ?: ""
                // The path given to the callback is absolute, from app-specific external storage.
                photoCallback?.invoke(noteText, photoPath)
            } else {
                // The user canceled or there was an error
                pendingNoteText?.let { noteText ->
                    photoCallback?.invoke(noteText, null)
                }

                // Delete the temporary file if canceled
                tempPhotoFile?.delete()
            }

            // Cleanup
            cleanup()
        }
    }

    /**
     * Clean up after photo capture is complete or canceled
     */
    private fun cleanup() {
        // After this, results with this request code are ignored until the next capture.
        pendingNoteText = null
        photoCallback = null
        tempPhotoFile = null
    }
}
