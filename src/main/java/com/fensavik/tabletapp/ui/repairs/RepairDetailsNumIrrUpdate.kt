/*
 * Maps a RepairDetails to a copy whose num_irr is the held value, null included; the input stays
 * unchanged.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

private class RepairDetailsNumIrrUpdate(private val numIrr: Int?) :
    (RepairDetails) -> RepairDetails {
    override fun invoke(repairDetails: RepairDetails): RepairDetails {
        return repairDetails.copy(num_irr = numIrr)
    }
}
