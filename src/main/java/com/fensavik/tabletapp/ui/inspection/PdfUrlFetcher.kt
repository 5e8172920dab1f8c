/*
 * Asks the server for a PDF URL and opens it with an ACTION_VIEW intent, falling back to the
 * clipboard when that fails. The blocking call and body read run on IO and the intent runs on
 * Main. The dismiss and toasts outside those blocks run on the caller's dispatcher, so the caller
 * must be on Main. The loading dialog is dismissed on every path.
 */
package com.fensavik.tabletapp.ui.inspection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class PdfUrlFetcher(
    private val requestUrl: String,
    private val loadingDialog: AlertDialog,
    private val fragment: InspectionFragment,
    private val client: OkHttpClient
) {
    suspend fun run() {
        try {
            val request = Request.Builder().url(requestUrl).build()
            val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
            loadingDialog.dismiss()
            if (response.isSuccessful) {
                withContext(Dispatchers.IO) {
                    // The body is read on IO because string() blocks. It is trimmed so a trailing
                    // newline is not part of the URL, and a missing body is treated as empty.
                    val responseText = response.body?.string()?.trim() ?: ""
                    if (responseText.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            try {
                                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(responseText))
                                fragment.startActivity(browserIntent)
                            } catch (e: Exception) {
                                // When starting the activity fails, the URL is still copied to the
                                // clipboard so the user can paste it themselves.
                                Log.e("InspectionFragment", "Failed to open URL: ${e.message}")
                                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("PDF URL", responseText)
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(fragment.requireContext(), "URL copied to clipboard. Please open manually.", Toast.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(fragment.requireContext(), "Server returned empty URL", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                // A non-2xx status such as 404 is logged and shown, and its body is never read.
                Log.e("InspectionFragment", "Error fetching URL: ${response.code}")
                Toast.makeText(fragment.requireContext(), "Error fetching URL: ${response.code}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Network errors and an unparsable request URL end up here. If execute threw, the
            // dialog was never dismissed above, so it is dismissed here.
            loadingDialog.dismiss()
            Log.e("InspectionFragment", "Error processing URL: ${e.message}")
            Toast.makeText(fragment.requireContext(), "Error processing URL: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
