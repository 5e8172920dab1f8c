package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

/**
 * Returns a copy with crew_notes replaced by text; the input is left unchanged.
 */
private class RepairDetailsNotesUpdate(private val text: String) :
    (RepairDetails) -> RepairDetails {
    override fun invoke(repairDetails: RepairDetails): RepairDetails {
        return repairDetails.copy(crew_notes = text)
    }
}
