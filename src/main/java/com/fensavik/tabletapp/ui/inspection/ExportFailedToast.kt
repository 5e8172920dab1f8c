/*
 * Shows a short toast carrying the exception's message after a failed export.
 */
package com.fensavik.tabletapp.ui.inspection

import android.content.Context
import android.widget.Toast

fun Context.showExportFailedToast(e : Exception) = Toast.makeText(
    this,
    "Export failed: ${e.message}",
    Toast.LENGTH_SHORT
).show()
