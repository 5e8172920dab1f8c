package com.fensavik.tabletapp.ui.repairs

import android.util.Log

import com.fensavik.tabletapp.data.local.entity.RepairItem

/**
 * Pads the list to 50 rows with empty placeholders; with 50 or more real items none are added.
 */
private fun RepairsFragment.updateRepairItems(items: List<RepairItem>) {
    try {
        // Convert to UI items including placeholders
        val displayItems = ArrayList<UiRepairItem>(50).apply {
            // Add real items
            addAll(items.map { UiRepairItem(it.id, it.qty, it.product_name) })
            // Add placeholder items to reach 50
            while (size < 50) {
                add(UiRepairItem()) // Empty placeholder
            }
        }

        // Update UI on main thread
        activity?.runOnUiThread {
            // The fragment may be gone by the time this runs, so the adapter is updated only while
            // still attached.
            if (isAdded && !isDetached) {
                repairItemsAdapter.updateList(displayItems)
            }
        }
    } catch (e: Exception) {
        Log.e("RepairsFragment", "Error processing repair items", e)
    }
}
