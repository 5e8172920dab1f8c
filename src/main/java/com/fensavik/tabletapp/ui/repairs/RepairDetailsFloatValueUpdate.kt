package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

/**
 * Writes the Float to valueF, not value; null is stored as given.
 */
private class RepairDetailsFloatValueUpdate(private val `value`: Float?) :
    (RepairDetails) -> RepairDetails {
    override fun invoke(repairDetails: RepairDetails): RepairDetails {
        return repairDetails.copy(valueF = value)
    }
}
