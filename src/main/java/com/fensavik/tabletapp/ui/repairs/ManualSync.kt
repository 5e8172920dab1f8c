/*
 * Executes the request synchronously, returning true on a 2xx response and false otherwise;
 * exceptions from execute propagate.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log

import okhttp3.OkHttpClient
import okhttp3.Request

private suspend fun RepairsFragment.manualSync(client: OkHttpClient, request: Request): Boolean {
    val response = client.newCall(request).execute()
    return if (response.isSuccessful) {
        // string() consumes the body, so it cannot be read again.
        Log.d("RepairsFragment", "Manual sync successful: ${response.body?.string()}")
        true
    } else {
        Log.e("RepairsFragment", "Manual sync failed with code: ${response.code}")
        false
    }
}
