/*
 * A function object that passes each InspectionSyncResult it receives to
 * fragment.prepareSubmitInspection.
 */
package com.fensavik.tabletapp.ui.inspection

private class SubmitInspectionResultListener(
    private val fragment: InspectionFragment
) : (InspectionSyncResult) -> Unit {
    override fun invoke(data: InspectionSyncResult) {
        fragment.prepareSubmitInspection(data)
    }
}
