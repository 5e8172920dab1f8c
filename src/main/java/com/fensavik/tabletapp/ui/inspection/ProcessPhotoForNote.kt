/*
 * Decodes a photo at reduced size and saves it again as a JPEG under the app's external files
 * folder. It then switches to the main thread, where the view model attaches a note to the
 * inspection and reloads the selected inspection's notes. If decoding fails, it adds no note. Any
 * exception saves the note text without a photo. The progress dialog is dismissed on every path.
 */
package com.fensavik.tabletapp.ui.inspection

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decoding and file writing run on the caller's dispatcher. Only the view model and UI calls are
 * wrapped in the main dispatcher.
 */
internal suspend fun InspectionFragment.processPhotoForNote(photoPath: String, noteText: String, progressDialog: AlertDialog) {
    try {
        // Process and save the photo first
        val options = BitmapFactory.Options().apply {
            // A sample size of 2 halves each dimension, so a 4000×3000 image decodes as 2000×1500,
            // a quarter of the pixels.
            inSampleSize = 2 // Reduce size
        }

        // A null from decodeFile means the file could not be decoded. This path returns without
        // adding any note, unlike the exception path.
        val bitmap = BitmapFactory.decodeFile(photoPath, options) ?: run {
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), "Failed to process photo", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Save processed photo
        val photoId = UUID.randomUUID().toString()
        // The view model receives this name without ".jpg" as the photo id. The extension travels
        // separately as the type.
        val filename = "inspection_note_$photoId"
        // This is an app-specific external directory, created on first use.
        val photoDir = File(requireContext().getExternalFilesDir(null), "inspection_photos")
        if (!photoDir.exists()) {
            photoDir.mkdirs()
        }

        val photoFile = File(photoDir, "$filename.jpg")

        // use closes the stream even if compression throws.
        FileOutputStream(photoFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
        }

        // Photo saved successfully
        Log.d("InspectionFragment", "Saved photo to: ${photoFile.absolutePath}")

        // Switch to Main dispatcher for UI updates
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()

            // Use the ViewModel to add the note
            viewModel.addInspectionNote(
                text = noteText,
                photoId = filename,
                type = "jpg"
            )

            // Refresh notes
            viewModel.selectedInspection.value?.let { inspection ->
                viewModel.loadNotesForInspection(inspection.id)
            }

            Toast.makeText(requireContext(), "Note with photo saved", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // This also catches failures raised inside the main-thread block above. In that case the
        // dialog is dismissed again and the note is saved text-only.
        Log.e("InspectionFragment", "Error processing photo: ${e.message}")

        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(), "Error processing photo: ${e.message}", Toast.LENGTH_SHORT).show()

            // Still add note even without photo
            viewModel.addInspectionNote(noteText)
        }
    }
}
