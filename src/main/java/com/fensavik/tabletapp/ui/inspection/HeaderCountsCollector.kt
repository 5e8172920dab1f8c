/*
 * Turns each emitted selection list into per-field click totals for one clock and publishes them
 * to the given LiveData.
 */
package com.fensavik.tabletapp.ui.inspection

import androidx.lifecycle.MutableLiveData

import com.fensavik.tabletapp.data.local.entity.InspectionSelectionEntity

import kotlinx.coroutines.flow.FlowCollector

class HeaderCountsCollector(
    private val result: MutableLiveData<Map<String, Int>>,
    private val clockId: String
) : FlowCollector<List<InspectionSelectionEntity>> {
    override suspend fun emit(value: List<InspectionSelectionEntity>) {
        val fieldCounts = mutableMapOf<String, Int>()

        value.filter { it.clockId == clockId }
            .filter { it.clickCount > 0 }
            .forEach { selection ->
                val fieldId = selection.fieldId
                // Totals add up across zones, so F1 with 2 clicks in one zone and 3 in another
                // gives F1 = 5.
                val currentTotal = fieldCounts[selection.fieldId] ?: 0
                fieldCounts[fieldId] = currentTotal + selection.clickCount
            }

        // An empty list publishes an empty map.
        result.value = fieldCounts
    }
}
