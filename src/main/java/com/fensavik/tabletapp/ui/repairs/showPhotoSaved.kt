/*
 * Closes the progress dialog, shows a short "Photo saved" toast, then asks the fragment to reload
 * the current property's photos.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.showPhotoSaved(progressDialog: AlertDialog, fragment: RepairsFragment) {
    progressDialog.dismiss()
    Toast.makeText(fragment.requireContext(), "Photo saved", Toast.LENGTH_SHORT).show()
    fragment.loadPhotosForCurrentProperty() // Reload the current property's photos
}
