/*
 * Closes the download progress dialog and shows a generic failure toast that carries no exception
 * detail.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog

internal fun RepairsFragment.showDownloadFailed(progressDialog: AlertDialog) {
    progressDialog.dismiss()
    Toast.makeText(requireContext(), "Failed to download image", Toast.LENGTH_SHORT).show()
}
