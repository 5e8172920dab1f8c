/*
 * On a failed reset, hides the loading indicator and toasts the exception message.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast

private fun RepairsFragment.onResetRepairFailed(e: Exception) {
    showLoading(false)
    Toast.makeText(
        requireContext(),
        "Error resetting repair data: ${e.message}",
        Toast.LENGTH_SHORT
    ).show()
}
