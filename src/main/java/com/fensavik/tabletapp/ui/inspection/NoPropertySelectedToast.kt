/*
 * Shows a short toast saying that no property is selected.
 */
package com.fensavik.tabletapp.ui.inspection

import android.content.Context
import android.widget.Toast

fun Context.showNoPropertySelectedToast() =
    Toast.makeText(
        this,
        "No property selected",
        Toast.LENGTH_SHORT
    ).show()
