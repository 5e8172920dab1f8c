package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairPhoto

/**
 * Mark a repair photo for deletion without removing it immediately
 */
suspend fun RepairsViewModel.markRepairPhotoForDeletion(photo: RepairPhoto) {
    try {
        Log.d("RepairsViewModel", "Marking photo ${photo.id} for deletion")

        // Mark photo for deletion in the database
        val updatedPhoto = photo.copy(
            marked_for_delete = true,
            lastUpdate = System.currentTimeMillis()
        )
        // The copy keeps the photo's id, so the write replaces the stored row instead of adding
        // one; the photo stays in the table with only its flag changed.
        repairPhotoDao.insertRepairPhoto(updatedPhoto)

        // Update state
        _repairPhotos.value = _repairPhotos.value.map {
            // Matching on id swaps just this photo in the in-memory list; if no entry matches, the
            // list is left as it was.
            if (it.id == photo.id) updatedPhoto else it
        }

        // Mark repair details as needing sync
        repairDetails.value?.let { details ->
            val updatedDetails = details.copy(
                needs_sync = true,
                lastUpdate = System.currentTimeMillis()
            )
            repairDetailsDao.insertRepairDetails(updatedDetails)
        }

        Log.d("RepairsViewModel", "Photo ${photo.id} marked for deletion")
    } catch (e: Exception) {
        Log.e("RepairsViewModel", "Error marking photo for deletion", e)
    }
}
