/*
 * Closes the download progress dialog, then reports the exception's message in a short toast.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog

internal fun RepairsFragment.showDownloadError(progressDialog: AlertDialog, e: Exception) {
    progressDialog.dismiss()
    Toast.makeText(requireContext(), "Failed to download image: ${e.message}", Toast.LENGTH_SHORT).show()
}
