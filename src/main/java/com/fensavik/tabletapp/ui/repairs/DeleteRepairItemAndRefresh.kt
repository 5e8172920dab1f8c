package com.fensavik.tabletapp.ui.repairs

import android.util.Log

import com.fensavik.tabletapp.data.local.entity.RepairItem

// Extension for deleteRepairItem
suspend fun RepairsViewModel.deleteRepairItemAndRefresh(item: RepairItem) {
    // Any failure in delete, details update or refresh is only logged, so callers never see an
    // exception and the list may be left stale.
    try {
        // Delete from database
        if (item.id > 0) {
            repairItemDao.deleteRepairItem(item)
            Log.d("RepairsViewModel", "Deleted repair item from database: ${item.product_name}")
        } else {
            // If this is a newly added item without ID, try to find it by product name
            val propertyId = item.property_id ?: return
            val result = repairItemDao.getRepairItemsForPropertyDirect(propertyId)
            // Only the first item with the same product name is deleted; if none matches, nothing
            // is removed but details are still marked changed.
            result.find { it.product_name == item.product_name }?.let {
                repairItemDao.deleteRepairItem(it)
                Log.d("RepairsViewModel", "Deleted matching repair item: ${it.product_name}")
            }
        }

        // Update repair details
        val currentDetails = repairDetails.value
        // Null details skip the update; otherwise details are marked changed with a local
        // timestamp.
        val updatedDetails = currentDetails?.copy(
            needs_sync = true,
            lastUpdate = System.currentTimeMillis()
        )

        updatedDetails?.let { repairDetailsDao.insertRepairDetails(it) }

        // Refresh items from database
        item.property_id?.let { propertyId ->
            val dbItems = repairItemDao.getRepairItemsForPropertyDirect(propertyId)
            // The list is reloaded from the database rather than edited in memory, so it matches
            // what was actually deleted.
            _repairItems.value = dbItems
        }
    } catch (e: Exception) {
        Log.e("RepairsViewModel", "Error deleting repair item", e)
    }
}
