package com.fensavik.tabletapp.data.remote

/**
 * Clears the local update flags of the sent records, one update type at a time.
 */
internal suspend fun SyncManager.clearLocalUpdateFlagsInner(updates: Map<String, List<Any>>, responseIds: Map<String, List<String>>) {
        // Process each update type
        updates.forEach { (table, data) ->
            when (table) {
                "zones" -> clearZoneUpdates(data)
                "clocks" -> clearClockUpdates(data)
                "properties" -> clearPropertyUpdates(data)
                "contacts" -> clearContactUpdates(data)
                "products" -> clearProductUpdates(data)
                "inspections" -> clearInspectionUpdates(data)
                "inspection_items" -> clearInspectionItemUpdates(data)
                "inspection_notes" -> clearInspectionNoteUpdates(data)
                "inspection_notes_deleted" -> clearInspectionNoteDeletion(data)
                // Repair types only clear records that the server reported back
                "repairs" -> clearRepairUpdates(data, responseIds)
                "repair_items" -> clearRepairItemUpdates(data, responseIds)
                "repair_photos" -> clearRepairPhotoUpdates(data, responseIds)
                "repair_photos_deleted" -> clearRepairPhotoDeletion(data, responseIds)
            }
        }
	}
