/*
 * Shows two long toasts in a row: first the exported file name, then whether the upload succeeded.
 */
package com.fensavik.tabletapp.ui.inspection

import android.content.Context
import android.widget.Toast

fun Context.showExportResultToast(
    fileName : String,
    uploadResult: Boolean
) {
    Toast.makeText(
        this,
        "Data exported to Downloads folder: $fileName",
        Toast.LENGTH_LONG
    ).show()

    // The upload outcome gets a separate toast.
    val uploadMessage = if (uploadResult) "Data successfully uploaded to server" else "Failed to upload data to server"
    Toast.makeText(this, uploadMessage, Toast.LENGTH_LONG).show()
}
