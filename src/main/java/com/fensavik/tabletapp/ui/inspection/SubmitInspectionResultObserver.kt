/*
 * Forwards every InspectionSyncResult it is invoked with, unchanged, to the fragment's
 * prepareSubmitInspection.
 */
package com.fensavik.tabletapp.ui.inspection

private class SubmitInspectionResultObserver(
    private val fragment: InspectionFragment
) : (InspectionSyncResult) -> Unit {
    override fun invoke(data: InspectionSyncResult) {
        fragment.prepareSubmitInspection(data)
    }
}
