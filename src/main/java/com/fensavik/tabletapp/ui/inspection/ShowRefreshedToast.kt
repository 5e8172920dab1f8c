/*
 * Shows a short toast confirming the clock/zone refresh. Callers must already be on the main
 * thread.
 */
package com.fensavik.tabletapp.ui.inspection

import android.widget.Toast

private suspend fun InspectionFragment.showRefreshedToast() {
    Toast.makeText(requireContext(), "Refreshed with updated clock/zone data", Toast.LENGTH_SHORT).show()
}
