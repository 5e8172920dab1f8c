/*
 * Shows a short toast with the exception's message. Callers must already be on the main thread.
 */
package com.fensavik.tabletapp.ui.inspection

import android.widget.Toast

private suspend fun InspectionFragment.showRefreshErrorToast(e: Exception) {
    Toast.makeText(requireContext(), "Error refreshing: ${e.message}", Toast.LENGTH_SHORT).show()
}
