package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

/**
 * Clears items, blanks the editable fields and removes the property's photos, keeping repair_id,
 * property_id, visit_date and status so the same record stays in place.
 */
private suspend fun RepairsFragment.resetRepairData(repair: RepairDetails) {
    // Delete all repair items
    viewModel.deleteAllRepairItems(repair.repair_id)

    // Reset repair details to default values but KEEP SAME REPAIR_ID
    val resetRepair = RepairDetails(
        repair_id = repair.repair_id,
        property_id = repair.property_id,
        visit_date = repair.visit_date,
        ponum = "",
        num_tech = null,
        num_irr = null,
        zones = null,
        status = repair.status,
        crew_hours = null,
        crew_notes = ""
    )
    viewModel.updateRepairDetails(resetRepair)

    // Delete all photos for the property
    val photos = viewModel.getRepairPhotosForPropertyDirect(repair.property_id)
    // Photos are looked up by property, so every photo for that property is deleted, not only this
    // repair's.
    photos.forEach { photo ->
        viewModel.deleteRepairPhoto(photo)
    }
}
