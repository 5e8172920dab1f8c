/*
 * Shows a short toast saying that no repair items with updates were found.
 */
package com.fensavik.tabletapp.ui.authenticated

class NoRepairUpdatesToast(private val activity: AuthenticatedActivity) {
  fun show() {
    android.widget.Toast.makeText(activity, "No repair items with updates found", android.widget.Toast.LENGTH_SHORT)
        .show()
  }
}
