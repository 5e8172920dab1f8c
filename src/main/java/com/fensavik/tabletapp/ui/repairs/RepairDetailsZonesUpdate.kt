/*
 * Being a (RepairDetails) -> RepairDetails, an instance is applied just by calling it, and the
 * same instance can be reused on any number of values.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

/**
 * Returns a copy with only zones replaced; the input instance is left unchanged.
 */
private class RepairDetailsZonesUpdate(private val zones: String) :
    (RepairDetails) -> RepairDetails {
    override fun invoke(repairDetails: RepairDetails): RepairDetails {
        return repairDetails.copy(zones = zones)
    }
}
