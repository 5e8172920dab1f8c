/*
 * Asks the activity to check a property's finalization status, except when the result message
 * reports a refreshed or newly created inspection, or a finalization dialog was already shown.
 */
package com.fensavik.tabletapp.ui.authenticated

class FinalizationCheckTrigger(
    private val result: String,
    private val shownFinalizationDialog: Boolean,
    private val activity: AuthenticatedActivity,
    private val propertyId: String,
) {
  fun run() {
    val shouldForceRecreate = result.contains("refreshed and updated") || result.contains("New inspection created")
    if (shouldForceRecreate || shownFinalizationDialog) {
      return
    }

    activity.checkFinalizationStatus(propertyId)
  }
}
