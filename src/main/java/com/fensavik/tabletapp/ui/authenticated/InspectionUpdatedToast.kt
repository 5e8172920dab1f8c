/*
 * Shows a short toast telling the user the inspection was updated with new clock and zone data.
 */
package com.fensavik.tabletapp.ui.authenticated

class InspectionUpdatedToast(private val activity: AuthenticatedActivity) {
  fun show() {
    android.widget.Toast.makeText(
            activity, "Updated inspection with new clock/zone data", android.widget.Toast.LENGTH_SHORT)
        .show()
  }
}
