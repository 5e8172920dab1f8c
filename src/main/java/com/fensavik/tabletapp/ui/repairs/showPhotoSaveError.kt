/*
 * Closes the given progress dialog, then shows a short toast saying the photo could not be saved.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.showPhotoSaveError(progressDialog: AlertDialog, fragment: RepairsFragment) {
    progressDialog.dismiss()
    Toast.makeText(fragment.requireContext(), "Error saving photo", Toast.LENGTH_SHORT).show()
}
