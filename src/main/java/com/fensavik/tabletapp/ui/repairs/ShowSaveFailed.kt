/*
 * Closes the progress dialog and shows a short toast saying the image file could not be saved.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog

internal fun RepairsFragment.showSaveFailed(progressDialog: AlertDialog) {
    progressDialog.dismiss()
    Toast.makeText(requireContext(), "Failed to save image file", Toast.LENGTH_SHORT).show()
}
