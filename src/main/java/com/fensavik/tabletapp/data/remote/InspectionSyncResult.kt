/*
 * Holds a sync outcome: success flag, message and optional JSON payload.
 */
package com.fensavik.tabletapp.data.remote

import org.json.JSONObject

data class InspectionSyncResult(
    val success: Boolean,
    val message: String,
    val data: JSONObject? = null
)
