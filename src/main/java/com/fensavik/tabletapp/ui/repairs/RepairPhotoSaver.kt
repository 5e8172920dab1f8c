package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.dao.RepairPhotoDao
import com.fensavik.tabletapp.data.local.entity.RepairPhoto

/**
 * Saves a repair photo to the database with a normalized file path
 */
class RepairPhotoSaver(
    private val repairPhotoDao: RepairPhotoDao,
    private val photo: RepairPhoto
) {

    /**
     * Save the photo to the database
     */
    suspend fun save() {
        // Any exception from the DAO or path handling is logged and rethrown, so callers
        // learn that a save failed.
        try {
            // Log the photo attempt
            Log.d("RepairsViewModel", "Saving photo: id=${photo.id}, repair_id=${photo.repair_id}, property_id=${photo.property_id}")

            // Ensure the file_path doesn't have duplicate extensions
            val normalizedFilePath = photo.file_path.let { path ->
                // Remove any file extension if present
                val withoutExt = if (path.endsWith(".${photo.file_type}")) {
                    // Only one trailing ".<file_type>" is stripped, so "a.jpg.jpg" with type "jpg"
                    // becomes "a.jpg".
                    val trimmed = path.removeSuffix(".${photo.file_type}")
                    Log.d("RepairsViewModel", "Removed file extension from path: $trimmed")
                    trimmed
                } else {
                    path
                }

                // Add the prefix unless the path already has it or is absolute
                if (!withoutExt.startsWith("repair_photo_") && !withoutExt.startsWith("/")) {
                    // Example: "1234" becomes "repair_photo_1234", while "/data/x" and
                    // "repair_photo_5" keep their form.
                    val prefixed = "repair_photo_$withoutExt"
                    Log.d("RepairsViewModel", "Added repair_photo_ prefix to path: $prefixed")
                    prefixed
                } else {
                    withoutExt
                }
            }

            // Create a normalized photo
            val photoToSave = photo.copy(
                file_path = normalizedFilePath,
                lastUpdate = System.currentTimeMillis()
            )

            // Log if we're changing the path
            if (photo.file_path != normalizedFilePath) {
                Log.d("RepairsViewModel", "Normalized photo path from '${photo.file_path}' to '$normalizedFilePath'")
            }

            // Insert the photo and get the result
            val insertResult = repairPhotoDao.insertRepairPhoto(photoToSave)
            Log.d("RepairsViewModel", "Photo saved with result ID: $insertResult")

            // Verify the photo was saved
            val savedPhotos = repairPhotoDao.getRepairPhotosForPropertyDirect(photo.property_id)
            Log.d("RepairsViewModel", "Found ${savedPhotos.size} photos for property ${photo.property_id}")
        } catch (e: Exception) {
            Log.e("RepairsViewModel", "Error saving photo", e)
            throw e
        }
    }
}
