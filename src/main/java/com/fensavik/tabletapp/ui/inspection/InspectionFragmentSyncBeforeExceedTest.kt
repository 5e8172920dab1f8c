/*
 * Forces a sync of one inspection past the usual time limit, turns the returned JSON into an
 * InspectionSyncResult and passes it to the callback. A failed sync or a thrown exception is only
 * logged, so the callback runs only after a successful sync that carried data.
 */
package com.fensavik.tabletapp.ui.inspection

import android.util.Log

import com.fensavik.tabletapp.data.remote.SyncManager

class InspectionFragmentSyncBeforeExceedTest(private val syncManager: SyncManager, private val selectedInspectionId: String, private val propertyId: String, private val fragment: InspectionFragment, private val callback: (InspectionSyncResult) -> Unit) {

    suspend fun run() {
        try {
            val syncResult = syncManager.syncUpdates(
                ignoreTimeLimit = true,
                inspectionId = selectedInspectionId,
                propertyId = propertyId,
                company = fragment.prefsManager.getCompanyId()
            )

            if (syncResult.success && syncResult.data != null) {
                // Missing numeric fields default to 0.0, so a partial payload still builds a
                // result; for example, a response without a "limit" key gives limit 0.0.
                val syncData = InspectionSyncResult(
                    inspectionId = syncResult.data.optString("inspection_id"),
                    propertyId = syncResult.data.optString("property_id"),
                    laborHours = syncResult.data.optDouble("labor_hours", 0.0),
                    laborCostHour = syncResult.data.optDouble("labor_cost_hour", 0.0),
                    labor = syncResult.data.optDouble("labor", 0.0),
                    mats = syncResult.data.optDouble("mats", 0.0),
                    inspectionTotal = syncResult.data.optDouble("inspection_total", 0.0),
                    limit = syncResult.data.optDouble("limit", 0.0)
                )

                callback(syncData)
            } else {
                Log.e("UpdateSync", "Sync failed: ${syncResult.message}")
            }
        } catch (e: Exception) {
            Log.e("UpdateSync", "Error during sync: ${e.message}")
        }
    }
}
