package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairItem

/**
 * Update a repair item in the database and refresh the state
 */
suspend fun RepairsViewModel.updateRepairItem(
    item: RepairItem,
    opId: Long,
    markForSync: Boolean = true
) {
    // Without a property id the item can't be tied to photos or reloaded, so the update is skipped
    // entirely.
    val propertyId = item.property_id ?: return

    try {
        // Count photos before update to verify none are lost
        val photosBeforeUpdate = repairPhotoDao.countPhotosForProperty(propertyId)
        Log.d("RepairsViewModel", "[$opId] Before updating item: Found $photosBeforeUpdate photos for property $propertyId")

        Log.d("RepairsViewModel", "[$opId] Starting database update for item: ${item.product_name}")

        // Create a new item instance with updated timestamp if marking for sync
        val itemToSave = if (markForSync) {
            item.copy(lastUpdate = System.currentTimeMillis())
        } else {
            item
        }

        // Insert or update the item
        val result = if (item.id > 0) {
            Log.d("RepairsViewModel", "[$opId] Updating existing item with ID ${item.id}")
            repairItemDao.insertRepairItem(itemToSave)
        } else {
            Log.d("RepairsViewModel", "[$opId] Inserting new item")
            repairItemDao.insertAsNew(itemToSave)
        }

        Log.d("RepairsViewModel", "[$opId] Database update result: $result for item ID=${item.id}")

        // Mark details as needing sync
        if (markForSync) {
            repairDetails.value?.let { details ->
                repairDetailsDao.insertRepairDetails(
                    details.copy(
                        needs_sync = true,
                        lastUpdate = System.currentTimeMillis()
                    )
                )
            }
        }

        // Refresh the items list in state
        val updatedItems = repairItemDao.getRepairItemsForPropertyDirect(propertyId)
        _repairItems.value = updatedItems

        // Count photos after update to verify none were lost
        val photosAfterUpdate = repairPhotoDao.countPhotosForProperty(propertyId)
        Log.d("RepairsViewModel", "[$opId] After updating item: Found $photosAfterUpdate photos for property $propertyId")

        // If photos were lost, reload them into state
        if (photosBeforeUpdate > 0 && photosAfterUpdate < photosBeforeUpdate) {
            Log.w("RepairsViewModel", "[$opId] Photos may have been lost during item update ($photosBeforeUpdate -> $photosAfterUpdate)")

            val allPhotos = repairPhotoDao.getRepairPhotosForPropertyDirect(propertyId)
            _repairPhotos.value = allPhotos
            Log.d("RepairsViewModel", "[$opId] Reloaded ${allPhotos.size} photos into state")
        }
    } catch (e: Exception) {
        Log.e("RepairsViewModel", "[$opId] Error updating repair item", e)
    }
}
