/*
 * Shows a short toast saying no repair items were found to update.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.widget.Toast

fun showNoRepairItemsFoundToast(activity: AuthenticatedActivity) {
    Toast.makeText(activity, "No repair items found to update", Toast.LENGTH_SHORT).show()
}
