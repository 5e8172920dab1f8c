/*
 * Runs one blocking HTTP call, logs its status code, body and headers, and returns the response
 * paired with the body text.
 */
package com.fensavik.tabletapp.ui.inspection

import android.util.Log

import kotlin.Pair

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class InspectionFragmentResponseData(private val client: OkHttpClient, private val request: Request) {

    fun run(): Pair<Response, String> {
        val resp = client.newCall(request).execute()

        // A null body becomes an empty string, and reading it here consumes the body, so callers
        // must use the returned string.
        val respBody = resp.body?.string().orEmpty()
        Log.d("SubmitInspectionFinal", "Response code: ${resp.code}")
        Log.d("SubmitInspectionFinal", "Response body: $respBody")
        Log.d("SubmitInspectionFinal", "Response headers: ${resp.headers}")

        return Pair(resp, respBody)
    }
}
