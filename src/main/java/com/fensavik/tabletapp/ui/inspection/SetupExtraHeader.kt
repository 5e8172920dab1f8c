/*
 * Builds the header from UI fields whose field_reference starts with "e_", plus two virtual
 * columns for extra hours and zone note, then reloads zones for the selected clock.
 */
package com.fensavik.tabletapp.ui.inspection

import com.fensavik.tabletapp.data.local.entity.UIFieldEntity

internal suspend fun InspectionFragment.setupExtraHeader() {
    val uiFields = viewModel.getUIFields()
    // The virtual entries get orderof 999 and 1000 and are appended after the filtered fields.
    val extraFields = uiFields.filter {
        it.field_reference.startsWith("e_")
    }
    // Add virtual fields for extra hours and notes
    val combinedFields = extraFields + listOf(
        UIFieldEntity(
            id = "extra_hours",
            field_reference = "extra_hours",
            label = "Extra Hours",
            html_label = "Extra<br/>Hours",
            title_class_list = null,
            data_class_list = null,
            total_class_list = null,
            orderof = 999
        ),
        UIFieldEntity(
            id = "zone_note",
            field_reference = "zone_note",
            label = "Note",
            html_label = "Note",
            title_class_list = null,
            data_class_list = null,
            total_class_list = null,
            orderof = 1000
        )
    )
    // If selectedClockId is null, no zones are reloaded here.
    setupHeader(combinedFields)
    // After header is set up, load zones
    selectedClockId?.let { clockId ->
        loadZonesForClock(clockId)
    }
}
