/*
 * Shows a short no-clocks toast. Callers must already be on the main thread.
 */
package com.fensavik.tabletapp.ui.inspection

import android.widget.Toast

internal suspend fun InspectionFragment.showNoClocksToast() {
    Toast.makeText(requireContext(), "No clocks available for this property", Toast.LENGTH_SHORT).show()
}
