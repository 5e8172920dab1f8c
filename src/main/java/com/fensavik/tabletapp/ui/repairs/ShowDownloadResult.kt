/*
 * Closes the download progress dialog and reports whether the downloaded photo's record was
 * updated.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fensavik.tabletapp.data.local.entity.RepairPhoto

internal fun RepairsFragment.showDownloadResult(
    progressDialog: AlertDialog,
    success: Boolean,
    localFilePath: String,
    photo: RepairPhoto
) {
    progressDialog.dismiss()
    // On success the drawing dialog gets the local file path and photo id before the photo list
    // reloads; on failure no dialog opens and nothing reloads.
    if (success) {
        Toast.makeText(requireContext(), "Photo downloaded successfully", Toast.LENGTH_SHORT).show()
        showDrawingDialog(localFilePath, photo.id)
        loadPhotosForCurrentProperty()
    } else {
        Toast.makeText(requireContext(), "Failed to update photo record", Toast.LENGTH_SHORT).show()
    }
}
