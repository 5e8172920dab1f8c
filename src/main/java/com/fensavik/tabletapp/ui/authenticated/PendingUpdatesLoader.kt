package com.fensavik.tabletapp.ui.authenticated

import android.util.Log
import kotlinx.coroutines.flow.firstOrNull

/**
 * Fetches all pending updates locally to display in the UpdatesDialog.
 * Checks Zones, Clocks, Properties, Users, Contacts, Products, Inspections,
 * InspectionItems, InspectionNotes, RepairItems, Repairs, and RepairPhotos.
 */
suspend fun AuthenticatedActivity.loadPendingUpdates(
    pendingUpdates: MutableMap<String, List<Any>>
) {
    // Any exception aborts the remaining categories and is only logged, so pendingUpdates may hold
    // just the categories read before the failure.
    try {
        // The debug reads below use this fixed property id only; their results are never used.
        val propertyId = "1"
        
        // --- DEBUG: check for all repair details ---
        val allDetails = database.repairDetailsDao().getRepairDetailsForProperty(propertyId).firstOrNull()
        
        val allRepairItems = database.repairItemDao().getAllItems()
        val repairItemsWithLastUpdate = allRepairItems.filter { it.lastUpdate != null }
        repairItemsWithLastUpdate.forEach { item ->
        }
        // --- END DEBUG ---

        // 1. Zones (from local DB)
        val zones = database.zoneDao().getUpdatedZones()
        // Only non-empty categories get a key, so an absent key means nothing is pending; a key
        // the caller already had is overwritten, never merged.
        if (zones.isNotEmpty()) pendingUpdates["Zones"] = zones


        // 2. Clocks (from local DB)
        val clocks = database.clockDao().getUpdatedClocks()
        if (clocks.isNotEmpty()) pendingUpdates["Clocks"] = clocks


        // 3. Properties (from local DB)
        val properties = database.propertyDao().getUpdatedProperties()
        if (properties.isNotEmpty()) {
            pendingUpdates["Properties"] = properties
            // These loops have empty bodies and have no effect.
            for (p in properties) {
            }
        }

        // 4. Users (from local DB)
        val users = database.userDao().getUpdatedUsers()
        if (users.isNotEmpty()) pendingUpdates["Users"] = users

        // 5. Contacts (from local DB)
        val contacts = database.contactDao().getUpdatedContacts()
        if (contacts.isNotEmpty()) pendingUpdates["Contacts"] = contacts

        // 6. Products (from local DB)
        val products = database.productDao().getUpdatedProducts()
        if (products.isNotEmpty()) pendingUpdates["Products"] = products

        // 7. Inspections (from local DB)
        val inspectionsUpdated = database.inspectionDao().getUpdatedInspections()
        if (inspectionsUpdated.isNotEmpty()) pendingUpdates["Inspections"] = inspectionsUpdated

        // 8. Inspection Items (from local DB)
        val inspectionItemsUpdated = database.inspectionItemDao().getUpdatedItems()
        if (inspectionItemsUpdated.isNotEmpty()) pendingUpdates["Inspection Items"] = inspectionItemsUpdated

        // 9. Inspection Notes (from local DB)
        val inspectionNotesUpdated = database.inspectionNoteDao().getUpdatedNotes()
        if (inspectionNotesUpdated.isNotEmpty()) pendingUpdates["Inspection Notes"] = inspectionNotesUpdated

        // 10. Repair Items (from local DB)
        val repairItemsUpdated = database.repairItemDao().getUpdatedRepairItems()
        // The map keys are display labels, so renaming one changes what the dialog shows and any
        // lookup by that string.
        if (repairItemsUpdated.isNotEmpty()) {
            pendingUpdates["Repair Items"] = repairItemsUpdated
            for (ri in repairItemsUpdated) {
            }
        }

        // 11. Repairs (from local DB)
        val repairsUpdated = database.repairDetailsDao().getUpdatedRepairDetails()
        if (repairsUpdated.isNotEmpty()) {
            pendingUpdates["Repairs"] = repairsUpdated
            for (r in repairsUpdated) {
            }
        }

        // 12. Repair Photos (from local DB)
        val repairPhotosUpdated = database.repairPhotoDao().getUpdatedRepairPhotos()
        if (repairPhotosUpdated.isNotEmpty()) {
            pendingUpdates["Repair Photos"] = repairPhotosUpdated
            for (rp in repairPhotosUpdated) {
            }
        }

    } catch (e: Exception) {
        // The tag names the dialog rather than this loader, so filter logs by "UpdatesDialog".
        Log.e("UpdatesDialog", "Error fetching updates", e)
    }
}
