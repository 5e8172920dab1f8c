/*
 * Suspend wrapper that lets coroutine code run the activity's clearRepairItemUpdates.
 */
package com.fensavik.tabletapp.ui.authenticated

class RepairItemUpdatesClearer(private val activity: AuthenticatedActivity) {
  suspend fun run() {
    activity.clearRepairItemUpdates()
  }
}
