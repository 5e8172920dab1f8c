/*
 * Takes each emitted inspection list for one property into the view model's active list, unless
 * the view model has switched to another property meanwhile. A non-empty list auto-selects its
 * first inspection only when nothing is selected yet.
 */
package com.fensavik.tabletapp.ui.inspection

import android.util.Log

import com.fensavik.tabletapp.data.local.entity.InspectionEntity

import kotlinx.coroutines.flow.FlowCollector

class ActiveInspectionsCollector(
    private val propertyId: String,
    private val viewModel: InspectionViewModel
) : FlowCollector<List<InspectionEntity>> {
    override suspend fun emit(value: List<InspectionEntity>) {
        Log.d("InspectionViewModel", "Found ${value.size} inspections for property $propertyId")
        
        // Check if property is still the current one
        if (propertyId != viewModel.currentPropertyId) {
            Log.d("InspectionViewModel", "Property changed during load, aborting inspection selection")
            // Returning leaves the active list and the selection untouched, so a late result
            // cannot overwrite another property's data.
            return
        }
        
        // Update the active inspections list
        viewModel._activeInspections.value = value
        
        // If we have inspections and none is selected, select the first one
        if (value.isNotEmpty() && viewModel._selectedInspection.value == null) {
            val firstInspection = value.first()
            Log.d("InspectionViewModel", "Auto-selecting inspection ${firstInspection.id} for property: $propertyId")
            viewModel.selectInspection(firstInspection.id)
        } else if (value.isEmpty()) {
            // An empty list is still stored, which clears the active list.
            Log.w("InspectionViewModel", "No inspections found for property $propertyId")
        }
    }
}
