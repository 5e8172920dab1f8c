package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.RepairItem

// Helper function for adding a single item
internal suspend fun RepairsViewModel.addRepairItem(quantity: Int, product: ProductEntity, markForSync: Boolean = false) {
    // Skip non-positive quantities
    if (quantity <= 0) return

    // With no active repair details the call does nothing: nothing is inserted and no state is
    // refreshed.
    val details = repairDetails.value ?: return

    // Check photo count before adding items
    val beforeCount = repairPhotoDao.countPhotosForProperty(details.property_id)
    Log.d("RepairsViewModel", "Before adding single item: Found $beforeCount photos for property ${details.property_id}")

    // Prepare last_modified timestamp if markForSync is true
    val lastModified = if (markForSync) System.currentTimeMillis() else null

    // An id of 0L lets the DAO assign the key, so repeated calls add separate rows rather than
    // merging quantities.
    val repairItem = RepairItem(
        id = 0L,
        repair_id = details.repair_id,
        property_id = details.property_id,
        product_name = product.name,
        qty = quantity,
        lastUpdate = lastModified
    )

    repairItemDao.insertRepairItem(repairItem)

    // If markForSync is true, also update the RepairDetails to mark them for sync
    if (markForSync) {
        val currentTime = System.currentTimeMillis()
        // The parent details are flagged too, so the change is picked up at the repair level as
        // well as on the item.
        val updatedDetails = details.copy(
            needs_sync = true,
            lastUpdate = currentTime
        )
        repairDetailsDao.insertRepairDetails(updatedDetails)
    }

    // Refresh the repair items
    val items = repairItemDao.getRepairItemsForPropertyDirect(details.property_id)
    // The item list is reloaded from the DAO, not appended, so state matches what was stored for
    // the whole property.
    _repairItems.value = items

    // Check photo count after adding items
    val afterCount = repairPhotoDao.countPhotosForProperty(details.property_id)
    Log.d("RepairsViewModel", "After adding single item: Found $afterCount photos for property ${details.property_id}")

    // If there's a disparity, try to reload photos
    if (beforeCount > 0 && afterCount < beforeCount) {
        Log.w("RepairsViewModel", "Photos may have been lost during item addition ($beforeCount -> $afterCount)")
        val photos = repairPhotoDao.getRepairPhotosForPropertyDirect(details.property_id)
        _repairPhotos.value = photos
        Log.d("RepairsViewModel", "Reloaded ${photos.size} photos into state")
    }
}
