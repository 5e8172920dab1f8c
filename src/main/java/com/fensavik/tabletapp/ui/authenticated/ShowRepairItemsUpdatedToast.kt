/*
 * Shows a short toast with the number of updated repair items.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.widget.Toast

import com.fensavik.tabletapp.data.local.entity.RepairItem

/**
 * Only the list's size is read, so an empty list shows 0.
 */
fun showRepairItemsUpdatedToast(activity: AuthenticatedActivity, itemsToUpdate: List<RepairItem>) {
    Toast.makeText(activity, "Updated ${itemsToUpdate.size} repair items for testing", Toast.LENGTH_SHORT).show()
}
