package com.fensavik.tabletapp.ui.inspection

/**
 * The result of the first click is discarded; only the second click's result reaches the caller.
 */
private suspend fun InspectionFragment.refreshPickClock(): Boolean {
    // Click the pick clock button twice; the second click's result is returned
    binding.pickClockButton.performClick()

    return binding.pickClockButton.performClick()
}
