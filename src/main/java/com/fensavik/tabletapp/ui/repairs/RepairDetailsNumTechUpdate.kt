/*
 * A RepairDetails transform: invoking it runs copy, which touches num_tech alone and keeps every
 * other constructor field.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

/**
 * Returns a copy with num_tech set; null is stored as given, clearing it.
 */
private class RepairDetailsNumTechUpdate(private val numTech: Int?) :
    (RepairDetails) -> RepairDetails {
    override fun invoke(repairDetails: RepairDetails): RepairDetails {
        return repairDetails.copy(num_tech = numTech)
    }
}
