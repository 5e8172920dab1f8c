package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.RepairItem

// Helper functions for adding repair items
internal suspend fun RepairsViewModel.addRepairItems(items: List<Pair<ProductEntity, Int>>, operationId: Long, markForSync: Boolean = false) {
    try {
        // Only keep entries with a positive quantity
        val validItems = items.filter { it.second > 0 }
        // An empty or all-nonpositive list returns before any DAO call, so nothing is logged and
        // no sync flag is set.
        if (validItems.isEmpty()) return

        // Make sure repair details exist
        val details = repairDetails.value
        if (details == null) {
            Log.e("RepairsViewModel", "[$operationId] Cannot add repair items: no active repair details")
            return
        }

        // Get property ID from repair details directly
        val propertyId = details.property_id

        // Create repair items
        val repairItems = validItems.map { (product, quantity) ->
            // Set lastModified timestamp if markForSync is true
            val lastModified = if (markForSync) System.currentTimeMillis() else null

            // Each item reads the clock inside the map, so timestamps within one batch may differ
            // by a few milliseconds.
            RepairItem(
                id = 0L,
                repair_id = details.repair_id,
                property_id = propertyId,
                product_name = product.name,
                qty = quantity,
                lastUpdate = lastModified
            )
        }

        // Insert all repair items at once - with additional logging
        try {
            // The before and after counts bracket the insert and details update, so a drop
            // reflects photo rows lost during this operation.
            val beforeCount = repairPhotoDao.countPhotosForProperty(propertyId)
            Log.d("RepairsViewModel", "[$operationId] Before adding items: Found $beforeCount photos for property $propertyId")

            Log.d("RepairsViewModel", "[$operationId] Starting to add ${repairItems.size} repair items")
            // The whole batch goes through one DAO call; if it throws, the details are not flagged
            // and state is not refreshed.
            repairItemDao.insertRepairItems(repairItems)

            // If markForSync is true, also update the RepairDetails to mark them for sync
            if (markForSync) {
                val currentTime = System.currentTimeMillis()
                val updatedDetails = details.copy(
                    needs_sync = true,
                    lastUpdate = currentTime
                )
                repairDetailsDao.insertRepairDetails(updatedDetails)
            }

            // Immediately update the UI by loading repair items with direct call
            val items = repairItemDao.getRepairItemsForPropertyDirect(propertyId)
            _repairItems.value = items

            val afterCount = repairPhotoDao.countPhotosForProperty(propertyId)
            Log.d("RepairsViewModel", "[$operationId] After adding items: Found $afterCount photos for property $propertyId")

            if (beforeCount > 0 && afterCount < beforeCount) {
                Log.w("RepairsViewModel", "[$operationId] Photos may have been lost during item addition ($beforeCount -> $afterCount)")

                // Force reload photos specifically after item creation
                val photos = repairPhotoDao.getRepairPhotosForPropertyDirect(propertyId)
                _repairPhotos.value = photos
                Log.d("RepairsViewModel", "[$operationId] Reloaded ${photos.size} photos into state")
            }

            Log.d("RepairsViewModel", "[$operationId] Successfully added items and updated StateFlow values")
        } catch (e: Exception) {
            // Errors are logged with the operation id and swallowed, so callers get no signal that
            // the insert failed.
            Log.e("RepairsViewModel", "[$operationId] Error inserting repair items", e)
        }
    } catch (e: Exception) {
        // This outer handler covers failures outside the insert block, such as building the item
        // list, and likewise only logs them.
        Log.e("RepairsViewModel", "[$operationId] Unexpected error", e)
    }
}
