/*
 * Shows a short toast on the fragment's screen with the exception's message, as an inspection
 * submit error.
 */
package com.fensavik.tabletapp.ui.inspection

import android.widget.Toast

class InspectionFragmentSubmitError(private val fragment: InspectionFragment, private val e: Exception) {

    fun run() {
        Toast.makeText(fragment.requireContext(), "Error submitting inspection: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
