package com.fensavik.tabletapp.ui.inspection

import android.widget.Toast

/**
 * Shows a toast message indicating no clocks were found for the property
 */
internal fun InspectionFragment.showNoClocksFoundToast() {
    // Uses requireContext, so this must run only while the fragment is attached.
    Toast.makeText(requireContext(), "No clocks found for this property", Toast.LENGTH_SHORT).show()
}
