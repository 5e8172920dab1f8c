/*
 * Shows a short Android toast reporting how many repair items had their updates cleared, using the
 * size of the passed list as the count.
 */
package com.fensavik.tabletapp.ui.authenticated

import com.fensavik.tabletapp.data.local.entity.RepairItem

class ClearedRepairUpdatesToast(
    private val activity: AuthenticatedActivity,
    private val itemsToUpdate: List<RepairItem>,
) {
  fun show() {
    android.widget.Toast.makeText(
            activity,
            "Cleared updates on ${itemsToUpdate.size} repair items",
            android.widget.Toast.LENGTH_SHORT)
        .show()
  }
}
