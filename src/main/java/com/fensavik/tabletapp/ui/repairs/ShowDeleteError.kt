/*
 * Shows a short toast with the exception's message when marking a photo for deletion fails.
 */
package com.fensavik.tabletapp.ui.repairs

import android.widget.Toast

internal fun RepairsFragment.showDeleteError(e: Exception) {
    Toast.makeText(requireContext(), "Error marking photo for deletion: ${e.message}", Toast.LENGTH_SHORT).show()
}
