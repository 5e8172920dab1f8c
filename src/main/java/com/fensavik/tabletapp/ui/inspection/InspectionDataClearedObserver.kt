package com.fensavik.tabletapp.ui.inspection

import android.util.Log
import android.widget.Toast
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel

private class InspectionDataClearedObserver(
    private val authenticatedViewModel: AuthenticatedViewModel,
    private val fragment: InspectionFragment
) : (Long) -> Unit {
    /**
     * A timestamp of zero or below is ignored, so neither the refresh nor the toast runs for it.
     */
    override fun invoke(timestamp: Long) {
        if (timestamp > 0) {
            Log.d("InspectionFragment", "Received inspection data cleared signal at $timestamp")
            // Refresh the current inspection data
            authenticatedViewModel.selectedPropertyId.value?.let { propertyId ->
                // Clear adapters to force them to be recreated with fresh data in the correct order
                fragment.binding.inspectionRecyclerView.adapter = null
                // Dropping both adapters forces them to be rebuilt with the reloaded data in the
                // correct order rather than reusing old rows.
                fragment.binding.inspectionNotesRecyclerView.adapter = null

                fragment.loadOpenInspection(propertyId)
                // Refresh notes if notes tab is active
                if (fragment.currentTab == "notes") {
                    // Notes are reloaded only when the notes tab is showing and an inspection is
                    // selected.
                    fragment.viewModel.selectedInspection.value?.let { inspection ->
                        fragment.viewModel.loadNotesForInspection(inspection.id)
                        fragment.setupNotesRecyclerView()
                    }
                }
                // Refresh zones for current clock
                fragment.selectedClockId?.let { clockId ->
                    fragment.loadZonesForClock(clockId)
                }
            }
            // The toast shows for any positive timestamp, even when no property is selected and
            // nothing was reloaded.
            Toast.makeText(
                fragment.requireContext(),
                "Inspection data refreshed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
