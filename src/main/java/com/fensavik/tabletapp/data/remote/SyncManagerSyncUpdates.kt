/*
 * Pushes locally changed inspection records to the server in one form-encoded POST, then clears
 * their change flags once the server answers with status 200. A shared lastSyncTime limits calls
 * to one every 30 seconds unless ignoreTimeLimit is set. Connectivity is checked before that
 * timestamp moves. Control then runs collectUpdates, createJsonPayload, the HTTP call,
 * parseResponseIds and clearLocalUpdateFlags in that order. Every outcome, thrown exceptions
 * included, comes back as an InspectionSyncResult.
 */
package com.fensavik.tabletapp.data.remote

import android.util.Log
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

private const val TAG = "SyncManager"
private const val MIN_SYNC_INTERVAL = 30000L

/**
 * Sends the locally changed records of an inspection to the server.
 */
internal suspend fun SyncManager.syncUpdatesInner(ignoreTimeLimit: Boolean, inspectionId: String?, propertyId: String?, company: String?): InspectionSyncResult {
        
        // Check if we're executing too frequently (unless the time limit is ignored)
        val currentTime = System.currentTimeMillis()
        // Example: lastSyncTime 100000 and currentTime 120000 give a gap of 20000, which is under
        // 30000, so the call returns early. A skip reports success, so callers do not treat the
        // limit as an error.
        if (!ignoreTimeLimit && currentTime - lastSyncTime < MIN_SYNC_INTERVAL) {
            Log.d(TAG, "Skipping sync - last sync was less than 30 seconds ago")
            return InspectionSyncResult(
                success = true, 
                message = "Sync skipped due to recent execution"
            )
        }
        
        // Check network connectivity before attempting sync
        if (!NetworkUtils.isConnectedToNetwork(applicationContext)) {
            Log.d(TAG, "Skipping sync - no network connectivity")
            // Returning here leaves lastSyncTime untouched, so a retry once the network is back is
            // not held off.
            return InspectionSyncResult(
                success = false, 
                message = "No network connectivity"
            )
        }
        
        // Update the last sync time
        lastSyncTime = currentTime
        
        // The timestamp is already stored at this point, so a failed or empty attempt still blocks
        // the next unforced call for 30 seconds.
        return try {
            // Collect all records that need to be updated
            val updates = collectUpdates(inspectionId)
            
            // Check if we have any updates to send
            val hasUpdates = updates.values.any { it.isNotEmpty() }
            
            // Nothing is sent when every collected list is empty.
            if (!hasUpdates) {
                Log.d(TAG, "No updates to sync")
                return InspectionSyncResult(success = true, message = "No updates to sync")
            }
            
            // Convert the updates to JSON
            val jsonObject = createJsonPayload(updates, inspectionId, propertyId, company)
            
            // Create the request
            val requestBody = FormBody.Builder()
                .add("updated", jsonObject.toString())
                .build()
                
            val request = Request.Builder()
                .url(getApiUrl())
                .post(requestBody)
                .header("Accept", "application/json")
                .header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                .build()
            
            Log.d(TAG, "Sending sync request to: ${getApiUrl()}")
            Log.d(TAG, "Request JSON: $jsonObject")
            
            // Execute the request
            val response = client.newCall(request).execute()
            // An OkHttp body can be read only once, so it is kept as a string for both the result
            // data and parseResponseIds.
            val responseBody = response.body?.string()
            
            Log.d(TAG, "Response headers: ${response.headers}")
            Log.d(TAG, "Response body: $responseBody")
            
            // Check if the request was successful
            if (response.code == 200) {
                // Only a non-blank body becomes result data. Keys such as laborHours are copied to
                // snake_case keys, and a missing or non-numeric value becomes 0.0.
                val responseJson = if (!responseBody.isNullOrBlank()) {
                    try {
                        // Convert the calculation response to JSONObject format
                        val calculationResponse = JSONObject(responseBody)
                        JSONObject().apply {
                            put("inspection_id", inspectionId)
                            put("property_id", propertyId)
                            put("labor_hours", calculationResponse.optDouble("laborHours", 0.0))
                            put("labor_cost_hour", calculationResponse.optDouble("laborCostHour", 0.0))
                            put("labor", calculationResponse.optDouble("labor", 0.0))
                            put("mats", calculationResponse.optDouble("mats", 0.0))
                            put("inspection_total", calculationResponse.optDouble("inspectionTotal", 0.0))
                            put("limit", calculationResponse.optDouble("limit", 0.0))
                        }
                    } catch (e: Exception) {
                        // A malformed body only drops the result data. The flags are still cleared
                        // below, and the sync still counts as successful.
                        Log.e(TAG, "Error parsing response JSON: ${e.message}")
                        null
                    }
                } else null
                
                // Parse response IDs to know which records were successfully processed
                val responseIds = parseResponseIds(responseBody)
                
                // Clear update flags for successfully synced records
                clearLocalUpdateFlags(updates, responseIds)
                
                return InspectionSyncResult(
                    success = true, 
                    message = "Server accepted updates",
                    data = responseJson
                )
            } else {
                // Any code other than 200, including other 2xx codes, lands here and leaves the
                // local change flags set for the next attempt.
                return InspectionSyncResult(
                    success = false, 
                    message = "Server returned error: ${response.code} ${response.message}"
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception during sync: ${e.message}", e)
            // Exceptions from collecting, building, sending or clearing all become a failed result
            // instead of propagating to the caller.
            InspectionSyncResult(
                success = false, 
                message = "Exception during sync: ${e.message}"
            )
        }
    }
