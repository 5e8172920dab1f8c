/*
 * Shows a short toast telling the user there is nothing to export.
 */
package com.fensavik.tabletapp.ui.inspection

import android.content.Context
import android.widget.Toast

fun Context.showNoDataToExportToast() =
    Toast.makeText(
        this,
        "No data to export",
        Toast.LENGTH_SHORT
    ).show()
