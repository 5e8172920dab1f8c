/*
 * A function object: given a RepairDetails, it returns the data class copy with crew_hours changed
 * and every other field carried over.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

/**
 * Writes the Float to crew_hours; null is stored as given.
 */
private class RepairDetailsCrewHoursUpdate(private val crewHours: Float?) :
    (RepairDetails) -> RepairDetails {
    override fun invoke(repairDetails: RepairDetails): RepairDetails {
        return repairDetails.copy(crew_hours = crewHours)
    }
}
