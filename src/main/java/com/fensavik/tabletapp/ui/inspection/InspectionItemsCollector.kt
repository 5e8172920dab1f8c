package com.fensavik.tabletapp.ui.inspection

import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import kotlinx.coroutines.flow.FlowCollector

// Pushes the collected inspection items into the view model's state
internal class InspectionItemsCollector(
    private val viewModel: InspectionViewModel
) : FlowCollector<List<InspectionItemEntity>> {
    override suspend fun emit(value: List<InspectionItemEntity>) {
        // Each emission replaces the whole list instead of merging, so the state always holds the
        // latest list.
        viewModel._inspectionItems.value = value
    }
}
