/*
 * Rebuilds the view model's selection map from each emitted selection list, grouping click counts
 * by clock under clock_zone_field keys.
 */
package com.fensavik.tabletapp.ui.inspection

import com.fensavik.tabletapp.data.local.entity.InspectionSelectionEntity

import kotlinx.coroutines.flow.FlowCollector

class PropertyTotalsCollector(
    private val viewModel: InspectionViewModel
) : FlowCollector<List<InspectionSelectionEntity>> {
    override suspend fun emit(value: List<InspectionSelectionEntity>) {
        // Convert to map structure that UI expects
        val selectionsMap = value.
        map { selection ->
            val key = "${selection.clockId}_${selection.zoneId}_${selection.fieldId}"
            // Rows C1/Z1/F1=3 and C1/Z2/F1=2 become {C1: {C1_Z1_F1: 3, C1_Z2_F1: 2}}, and a
            // repeated key keeps the last count.
            selection.clockId to mapOf(key to selection.clickCount)
        }
            .groupBy({ it.first }, { it.second })
            .mapValues { (_, mapList) -> mapList.flatMap { it.entries }.associate { it.key to it.value } }

        // Update LiveData with the map structure and trigger observers
        viewModel._selections.value = selectionsMap
    }
}
