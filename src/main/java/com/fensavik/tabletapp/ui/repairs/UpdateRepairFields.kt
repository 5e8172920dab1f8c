/*
 * Copies a RepairDetails record into the repair form, rewriting an input only when it differs from
 * the stored value. Crew fields refresh only while the crew tab is selected, notes only while the
 * notes tab is.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails

internal fun RepairsFragment.updateRepairFields(repairDetails: RepairDetails?) {
    // Null details leave every input unchanged.
    repairDetails?.let { details ->
        // Only update if different
        if (binding.poNum.text.toString() != (details.ponum ?: "")) {
            binding.poNum.setText(details.ponum ?: "")
        }
        // Only update if Crew tab is active
        if (binding.crewTabButton.isSelected) {
            if (binding.zonesInput.text.toString() != (details.zones ?: "")) {
                // Each isUpdating flag is true only while its setText call runs.
                isUpdatingZones = true
                binding.zonesInput.setText(details.zones ?: "")
                isUpdatingZones = false
            }
            // Compares parsed values, not text: " 3 " trims to 3 and matches num_irr 3, and blank
            // text matches null, so neither is rewritten.
            if (binding.numIrrigatorsInput.text.toString().trim().toIntOrNull() != details.num_irr) {
                isUpdatingNumIrrigators = true
                binding.numIrrigatorsInput.setText(details.num_irr?.toString() ?: "")
                isUpdatingNumIrrigators = false
            }
            if (binding.numTechsInput.text.toString().trim().toIntOrNull() != details.num_tech) {
                isUpdatingNumTechs = true
                binding.numTechsInput.setText(details.num_tech?.toString() ?: "")
                isUpdatingNumTechs = false
            }
            // Likewise "2.50" parses to 2.5 and is left as typed.
            if (binding.crewHoursInput.text.toString().trim().toFloatOrNull() != details.crew_hours) {
                isUpdatingCrewHours = true
                binding.crewHoursInput.setText(details.crew_hours?.toString() ?: "")
                isUpdatingCrewHours = false
            }
        }
        // Only update notes if the Notes tab is active
        if (binding.notesTabButton.isSelected) {
            if (binding.crewNotesInput.text.toString() != (details.crew_notes ?: "")) {
                setCrewNotesText(details.crew_notes ?: "")
            }
        }
    }
}
