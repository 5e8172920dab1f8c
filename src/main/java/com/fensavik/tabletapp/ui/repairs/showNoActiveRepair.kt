/*
 * Dismisses the progress dialog, then shows a short toast saying that no repair is active.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.showNoActiveRepair(progressDialog: AlertDialog, fragment: RepairsFragment) {
    progressDialog.dismiss()
    // requireContext throws if the fragment is detached, and by then the dialog is already gone.
    Toast.makeText(fragment.requireContext(), "Error: No active repair", Toast.LENGTH_SHORT).show()
}
