/*
 * Sets up the header from UI fields prefixed "r_" or "c_", then reloads zones for the selected
 * clock, if any.
 */
package com.fensavik.tabletapp.ui.inspection

internal suspend fun InspectionFragment.setupReferenceHeader() {
    val uiFields = viewModel.getUIFields()
    val referenceFields = uiFields.filter {
        it.field_reference.startsWith("r_") || it.field_reference.startsWith("c_")
    }
    setupHeader(referenceFields)
    // After header is set up, load zones
    selectedClockId?.let { clockId ->
        loadZonesForClock(clockId)
    }
}
