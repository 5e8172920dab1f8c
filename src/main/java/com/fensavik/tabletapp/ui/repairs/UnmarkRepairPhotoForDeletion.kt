/*
 * Clears a photo's deletion mark by saving an updated copy through the photo DAO, swapping it into
 * the in-memory list by id, then flagging the current repair details for sync.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairPhoto

/**
 * Unmark a repair photo from deletion
 */
suspend fun RepairsViewModel.unmarkRepairPhotoForDeletion(photo: RepairPhoto) {
    try {
        Log.d("RepairsViewModel", "Unmarking photo ${photo.id} from deletion")

        // Unmark photo in the database
        val updatedPhoto = photo.copy(
            marked_for_delete = false,
            lastUpdate = System.currentTimeMillis()
        )
        // If this save throws, the catch skips the state update, so the list never shows an
        // unsaved change.
        repairPhotoDao.insertRepairPhoto(updatedPhoto)

        // Update state
        _repairPhotos.value = _repairPhotos.value.map {
            // A photo id absent from the list leaves it unchanged.
            if (it.id == photo.id) updatedPhoto else it
        }

        // Mark repair details as needing sync
        repairDetails.value?.let { details ->
            val updatedDetails = details.copy(
                needs_sync = true,
                lastUpdate = System.currentTimeMillis()
            )
            // Skipped when repairDetails holds null.
            repairDetailsDao.insertRepairDetails(updatedDetails)
        }

        Log.d("RepairsViewModel", "Photo ${photo.id} unmarked from deletion")
    } catch (e: Exception) {
        // The error is swallowed, and steps already done stay done.
        Log.e("RepairsViewModel", "Error unmarking photo from deletion", e)
    }
}
