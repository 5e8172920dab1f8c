/*
 * After a successful reset, hides loading, toasts confirmation and reloads the current property
 * when set.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast

private fun RepairsFragment.onResetRepairSucceeded() {
    showLoading(false)
    Toast.makeText(requireContext(), "Repair data has been reset", Toast.LENGTH_SHORT).show()
    // Refresh the current property data
    currentPropertyId?.let { setPropertyId(it) }
}
