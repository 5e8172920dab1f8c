package com.fensavik.tabletapp.ui.repairs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves an edited bitmap as a JPEG file plus a RepairPhoto row; every exit path dismisses
 * progressDialog on the main thread.
 */
private class ProcessAndSaveImageBlock(
    private val bitmap: Bitmap,
    private val fragment: RepairsFragment,
    val existingPhotoId: Long?,
    val progressDialog: AlertDialog
) {
    /**
     * Any exception thrown before the final toast lands in the outer catch, which dismisses the
     * dialog and shows the message.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Create a mutable copy of the bitmap to work with
            val workingBitmap = bitmap.copy(bitmap.config, true)
            // The copy is mutable so it can be recycled below without touching the caller's
            // bitmap.
            Log.d("RepairsFragment", "Created working copy: ${workingBitmap.width}x${workingBitmap.height}")
            
            // Get current repair details
            val repairDetails = withContext(Dispatchers.Main) {
                fragment.viewModel.repairDetails.value
            } ?: run {
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    Toast.makeText(fragment.requireContext(), "No repair details found", Toast.LENGTH_SHORT).show()
                }
                return
            }
            
            // Check if repair ID is empty
            if (repairDetails.repair_id.isEmpty()) {
                Log.e("RepairsFragment", "Cannot save photo - repair ID is empty")
                withContext(Dispatchers.Main) {
                    progressDialog.dismiss()
                    Toast.makeText(fragment.requireContext(), "Cannot save photo: repair ID is empty", Toast.LENGTH_SHORT).show()
                }
                // An empty repair_id would store a photo linked to no repair.
                return
            }
            
            Log.d("RepairsFragment", "Saving photo for repair ID: ${repairDetails.repair_id}, property ID: ${repairDetails.property_id}")
            
            // Resize the bitmap to 1200 wide
            val resizedBitmap = fragment.resizeBitmap(workingBitmap, 1200)
            Log.d("RepairsFragment", "Resized bitmap to 1200dp width: ${resizedBitmap.width}x${resizedBitmap.height}")
            
            Log.d("RepairsFragment", "Resized bitmap: ${resizedBitmap.width}x${resizedBitmap.height}")
            // The ratios should match; 1600x1200 resized to 1200 wide should come out 1200x900.
            Log.d("RepairsFragment", "Aspect ratio: original=${workingBitmap.width.toFloat()/workingBitmap.height}, resized=${resizedBitmap.width.toFloat()/resizedBitmap.height}")
            
            // Compress to JPEG format
            val outputStream = ByteArrayOutputStream()
            // Quality 75 of 100; a zero-byte result is treated as failure just below.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
            Log.d("RepairsFragment", "Compressed output size: ${outputStream.size()} bytes")
            
            // Verify we have data in the output stream
            if (outputStream.size() == 0) {
                throw Exception("Image compression failed - output is empty")
            }
            
            // Clean up bitmaps if needed
            if (resizedBitmap != workingBitmap) {
                resizedBitmap.recycle()
            }
            // Recycling is safe here because only the compressed bytes in outputStream are used
            // from this point on.
            workingBitmap.recycle()
            
            // Create filename with UUID for uniqueness
            val photoFileName = "repair_photo_${UUID.randomUUID()}.jpg"
            
            // Get storage directory
            val storageDir = withContext(Dispatchers.Main) {
                // Fetched on the main thread, like the other fragment reads in this block.
                fragment.getStorageDir()
            }
            
            // Ensure directory exists
            if (storageDir != null) {
                storageDir.mkdirs()
            }
            
            // Create the file
            val photoFile = File(storageDir, photoFileName)
            Log.d("RepairsFragment", "Writing to file: ${photoFile.absolutePath}")
            
            // Write the file
            FileOutputStream(photoFile).use { fileOutputStream ->
                fileOutputStream.write(outputStream.toByteArray())
            }
            
            // Verify file was created and has content
            Log.d("RepairsFragment", "File written, size: ${photoFile.length()} bytes")
            if (!photoFile.exists() || photoFile.length() == 0L) {
                throw Exception("File save failed - file doesn't exist or is empty")
            }
            
            // Verify saved image dimensions
            try {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(photoFile.absolutePath, options)
                Log.d("RepairsFragment", "Saved image dimensions: ${options.outWidth}x${options.outHeight}")
            } catch (e: Exception) {
                Log.e("RepairsFragment", "Error checking saved file dimensions", e)
            }
            
            // Create photo entity
            val repairPhoto = RepairPhoto(
                id = existingPhotoId ?: 0,
                repair_id = repairDetails.repair_id,
                property_id = repairDetails.property_id, // Use property_id from repair details
                file_path = photoFileName.substringBeforeLast("."),
                file_type = "jpg",
                lastUpdate = System.currentTimeMillis()
            )
            
            Log.d("RepairsFragment", "Saving new photo entity with repair_id=${repairPhoto.repair_id}, property_id=${repairPhoto.property_id}, path=${repairPhoto.file_path}")
            
            // A database failure removes the file and goes on to the outer catch, which shows the
            // error instead of the success toast.
            try {
                // Save photo to database; the insert also stores a new photo, which an update would skip
                fragment.viewModel.repairPhotoDao.insertRepairPhoto(repairPhoto)
                
                // Verify the photo was saved
                val photoCount = fragment.viewModel.countPhotosForProperty(repairDetails.property_id)
                Log.d("RepairsFragment", "Photo count after saving: $photoCount")
            } catch (e: Exception) {
                Log.e("RepairsFragment", "Error saving photo entity", e)
                photoFile.delete()
                throw e
            }
            
            // Delete the temporary file if it exists
            fragment.tempPhotoFile?.delete()
            
            // Clear any references to the saved photo
            fragment.currentPhotoForDrawing = null
            fragment.currentPhotoPath = null
            
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
                Toast.makeText(fragment.requireContext(), "Photo saved successfully", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("RepairsFragment", "Error saving photo", e)
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
                Toast.makeText(fragment.requireContext(), "Error saving photo: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
