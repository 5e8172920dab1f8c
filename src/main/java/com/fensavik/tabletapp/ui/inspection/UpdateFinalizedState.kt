package com.fensavik.tabletapp.ui.inspection

import android.view.View
import com.fensavik.tabletapp.R

/**
 * Update UI to show this inspection has already been finalized
 */
internal fun InspectionFragment.updateFinalizedState() {
    // Switches the controls to the finalized layout: refinalize label, view shown, reset hidden.
    binding.apply {
        refinalizeButton.setText(R.string.refinalize_inspection)
        viewButton.visibility = View.VISIBLE // Show view button for finalized inspections
        resetButton.visibility = View.GONE // Hide reset button
        finalizedIndicatorText.visibility = View.VISIBLE
        finalizedIndicatorText.setText(R.string.previously_finalized)
    }
}
