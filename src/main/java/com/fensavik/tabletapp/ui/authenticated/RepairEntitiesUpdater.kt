/*
 * Suspend wrapper that lets coroutine code run the activity's updateRepairEntitiesForTesting.
 */
package com.fensavik.tabletapp.ui.authenticated

class RepairEntitiesUpdater(private val activity: AuthenticatedActivity) {
  suspend fun run() {
    activity.updateRepairEntitiesForTesting()
  }
}
