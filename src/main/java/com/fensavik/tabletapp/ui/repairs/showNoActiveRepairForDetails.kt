/*
 * Closes the progress dialog, then shows a short toast saying there is no active repair, the same
 * steps as showNoActiveRepair.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.showNoActiveRepairForDetails(progressDialog: AlertDialog, fragment: RepairsFragment) {
    progressDialog.dismiss()
    Toast.makeText(fragment.requireContext(), "Error: No active repair", Toast.LENGTH_SHORT).show()
}
