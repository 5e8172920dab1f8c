/*
 * Closes the progress dialog and shows a short toast saying the storage directory could not be
 * created.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog

internal fun RepairsFragment.showStorageDirFailed(progressDialog: AlertDialog) {
    progressDialog.dismiss()
    Toast.makeText(requireContext(), "Failed to create storage directory", Toast.LENGTH_SHORT).show()
}
