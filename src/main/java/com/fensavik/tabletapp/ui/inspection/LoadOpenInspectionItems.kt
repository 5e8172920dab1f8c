/*
 * Loads the open inspections for a property, selects the first one and sets the finalize, view and
 * reset buttons by whether it already has a proposal_id. If there are none, it clears the current
 * inspection. Around the fetch it takes two snapshots of every inspection item in the database and
 * logs per-property counts, plus any ids that vanished or switched property. Any exception clears
 * the current inspection.
 */
package com.fensavik.tabletapp.ui.inspection

import android.util.Log
import android.view.View
import com.fensavik.tabletapp.R

/**
 * Suspends, so it must be called from a coroutine. It writes to binding, so the fragment's view is
 * expected to exist.
 */
internal suspend inline fun InspectionFragment.loadOpenInspectionItems(propertyId: String) {
    try {
        android.util.Log.d("InspectionFragment", "Loading open inspections for property: $propertyId")

        // Debug: Check if inspection items exist for this property
        val beforeSwitchItems = viewModel.database.inspectionItemDao().getAllItems()
        // The snapshot covers every property's items, not only propertyId, so a row lost or moved
        // for any property shows up below.
        android.util.Log.d("InspectionDebug", "BEFORE property switch: Total inspection items in DB: ${beforeSwitchItems.size}")
        // For example, items with property_id A, A, B log "A has 2" and "B has 1".
        beforeSwitchItems.groupBy { it.property_id }.forEach { (propId, items) ->
            android.util.Log.d("InspectionDebug", "BEFORE: Property $propId has ${items.size} inspection items")
        }

        // This call sits between the two snapshots, so its database effects are what the
        // comparison measures.
        val inspections = viewModel.getOpenInspections(propertyId)

        val afterSwitchItems = viewModel.database.inspectionItemDao().getAllItems()
        android.util.Log.d("InspectionDebug", "AFTER property switch: Total inspection items in DB: ${afterSwitchItems.size}")
        afterSwitchItems.groupBy { it.property_id }.forEach { (propId, items) ->
            android.util.Log.d("InspectionDebug", "AFTER: Property $propId has ${items.size} inspection items")
        }

        // Check if items were deleted
        if (beforeSwitchItems.size > afterSwitchItems.size) {
            // The count is net: with 12 rows before and 9 after it reports 3, and inserted rows
            // would hide deletions.
            val deletedCount = beforeSwitchItems.size - afterSwitchItems.size
            android.util.Log.e("InspectionDebug", "WARNING: $deletedCount inspection items were DELETED during property switch!")

            // Find which items were deleted
            val deletedItems = beforeSwitchItems.filter { beforeItem ->
                afterSwitchItems.none { afterItem -> afterItem.id == beforeItem.id }
            }
            android.util.Log.e("InspectionDebug", "DELETED ITEMS DETAILS:")
            deletedItems.forEach { item ->
                android.util.Log.e("InspectionDebug", "DELETED: ID=${item.id}, Property=${item.property_id}, Inspection=${item.inspection_id}, Controller=${item.controller_id}, Zone=${item.zone_id}")
            }

            // Also check if items were MOVED to different property (property_id changed)
            val movedItems = afterSwitchItems.filter { afterItem ->
                val beforeItem = beforeSwitchItems.find { it.id == afterItem.id }
                // Matches ids present in both snapshots whose property_id differs. It is only
                // evaluated when the total count dropped.
                beforeItem != null && beforeItem.property_id != afterItem.property_id
            }
            if (movedItems.isNotEmpty()) {
                android.util.Log.e("InspectionDebug", "WARNING: ${movedItems.size} items had their property_id CHANGED!")
                movedItems.forEach { item ->
                    val beforeItem = beforeSwitchItems.find { it.id == item.id }
                    android.util.Log.e("InspectionDebug", "CHANGED: ID=${item.id}, Old Property=${beforeItem?.property_id}, New Property=${item.property_id}")
                }
            }
        }

        if (inspections.isNotEmpty()) {
            // Takes the first inspection in the order getOpenInspections returns them.
            val inspection = inspections.first()
            viewModel.selectInspection(inspection.id)

            // Update finalize button state based on inspection's proposal_id
            if (inspection.proposal_id.isNotEmpty()) {
                // Already finalized - show refinalize and view buttons
                binding.refinalizeButton.setText(R.string.refinalize_inspection)
                // A non-empty proposal_id counts as finalized: view is shown, reset is hidden and
                // the indicator is set to true.
                binding.viewButton.visibility = View.VISIBLE
                binding.resetButton.visibility = View.GONE
                updateFinalizationIndicator(true)
            } else {
                // Not finalized yet - show finalize button and reset button
                binding.refinalizeButton.setText(R.string.finalize_inspection)
                binding.viewButton.visibility = View.GONE
                binding.resetButton.visibility = View.VISIBLE
                updateFinalizationIndicator(false)
            }

            // Load zones for current clock if one is selected
            selectedClockId?.let { clockId ->
                loadZonesForClock(clockId)
            }
        } else {
            // No open inspection for this property, so nothing stays selected.
            viewModel.setCurrentInspection(null)
        }
    } catch (e: Exception) {
        // The debug snapshot queries are inside this try, so a failure there also clears the
        // current inspection.
        println("Error loading open inspections: ${e.message}")
        viewModel.setCurrentInspection(null)
    }
}
