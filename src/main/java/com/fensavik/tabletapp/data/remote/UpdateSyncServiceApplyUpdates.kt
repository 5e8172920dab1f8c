/*
 * Marks uploaded rows as synced and removes rows that were sent as deletions, walking the map of
 * sent items table by table. For each known key it collects the ids of the sent entities and hands
 * them to that table's DAO. For repairs, repair items, repair photos and inspection notes, it
 * first uses the ids the server response lists under the same key. The three keys ending in
 * "_deleted" remove each entity's file from storage before deleting its rows in one DAO call. Keys
 * that match no branch are ignored.
 */
package com.fensavik.tabletapp.data.remote

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.ClockEntity
import com.fensavik.tabletapp.data.local.entity.ContactEntity
import com.fensavik.tabletapp.data.local.entity.InspectionEntity
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.local.entity.SiteMapEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import java.io.File

/**
 * Clears lastUpdate for the synced rows of each table and removes rows marked as deleted
 */
internal suspend fun UpdateSyncService.applyUpdates(
    updates: Map<String, List<Any>>,
    responseIds: Map<String, List<String>>
) {
    // Tables are handled one at a time in the map's iteration order, and each suspend DAO call
    // finishes before the next key starts.
    updates.forEach { (table, items) ->
        when (table) {
            "clocks" -> {
                // filterIsInstance drops any item of another type under this key, so a mismatched
                // entry is skipped rather than causing a cast failure.
                val clocks = items.filterIsInstance<ClockEntity>()
                val ids = clocks.map { it.id }
                if (ids.isNotEmpty()) {
                    // Along with the ids, the DAO gets the newest lastUpdate among the sent
                    // clocks, with null counted as 0. For sent values 100, null and 250 it gets
                    // 250, and it gets 0 when every value is null.
                    database.clockDao().clearLastUpdate(ids, clocks.maxOf { it.lastUpdate ?: 0L })
                }
            }
            "repairs" -> {
                // Failures in this branch are logged and swallowed, so the loop still moves on to
                // the next table.
                try {
                    Log.d("UpdateSyncService", "Processing repairs for clearLastUpdate")
                    
                    // Try to use server-provided IDs first
                    if (responseIds.containsKey("repairs")) {
                        // Once the response has this key, the local items are not consulted at
                        // all. An empty server list clears nothing and does not fall back. The
                        // server ids go to the DAO as strings, with no conversion.
                        val serverIds = responseIds["repairs"] ?: emptyList()
                        Log.d("UpdateSyncService", "Using server-provided IDs: $serverIds")
                        
                        // These are String IDs for RepairDetails
                        if (serverIds.isNotEmpty()) {
                            // Clear lastUpdate for each repair
                            database.repairDetailsDao().clearLastUpdate(serverIds)
                            Log.d("UpdateSyncService", "Cleared lastUpdate for ${serverIds.size} repairs from server response")
                        }
                    } else {
                        // Fall back to local IDs
                    Log.d("UpdateSyncService", "No server IDs found, using local repair IDs")
                    // distinct passes a repair that was sent twice only once.
                    val ids = items.filterIsInstance<RepairDetails>().map { it.repair_id }.distinct()
                    if (ids.isNotEmpty()) {
                        // Unlike the item and photo fallbacks, the sent repair ids are passed
                        // directly, without reading the stored rows back.
                        database.repairDetailsDao().clearLastUpdate(ids)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error clearing repairs lastUpdate: ${e.message}", e)
                }
            }
            "repair_items" -> {
                try {
                    Log.d("UpdateSyncService", "Processing repair_items for clearLastUpdate")
                    
                    // Try to use server-provided IDs first
                    if (responseIds.containsKey("repair_items")) {
                        val serverIds = responseIds["repair_items"] ?: emptyList()
                        Log.d("UpdateSyncService", "Using server-provided IDs: $serverIds")
                        
                        // These are String IDs for RepairItem, so we need to convert to Long
                        // Convert String IDs to Long for the database query
                        val longIds = serverIds.mapNotNull { it.toLongOrNull() }
                        
                        // toLongOrNull dropped any id that is not a whole number, so ["12", "x",
                        // "7"] becomes [12, 7]. If none parse, nothing is cleared and the local
                        // fallback is not tried either.
                        if (longIds.isNotEmpty()) {
                            // Clear lastUpdate for each repair item
                            database.repairItemDao().clearLastUpdate(longIds)
                            Log.d("UpdateSyncService", "Cleared lastUpdate for ${longIds.size} repair items from server response")
                        }
                    } else {
                        // Fall back to local IDs
                    Log.d("UpdateSyncService", "No server IDs found, using local repair IDs")
                    // Without server IDs, the fallback clears only the stored items of each affected
                    // repair that were sent. Items added to the same repair after the upload started
                    // keep their pending mark.
                    val sentItemIds = items.filterIsInstance<RepairItem>().map { it.id }.toSet()
                    val repairIds = items.filterIsInstance<RepairItem>().map { it.repair_id }.distinct()
                    // Each repair's stored items are read back and kept only if they were sent.
                    // Sent items 1 and 2 of repair 5, with items 1, 2 and 3 stored, clear 1 and 2
                    // and leave 3 pending. A sent item that is no longer stored is skipped, and
                    // the DAO is called once per repair.
                    repairIds.forEach { repairId ->
                        val localIds = database.repairItemDao().getAllItemsForRepair(repairId).map { it.id }.filter { it in sentItemIds }
                        if (localIds.isNotEmpty()) {
                            database.repairItemDao().clearLastUpdate(localIds)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error clearing repair_items lastUpdate: ${e.message}", e)
                }
            }
            "repair_photos" -> {
                // This follows the repair_items scheme: numeric server ids win when the key is
                // present, otherwise stored photos are matched against the sent ones per repair.
                try {
                    Log.d("UpdateSyncService", "Processing repair_photos for clearLastUpdate")
                    
                    // Try to use server-provided IDs first
                    if (responseIds.containsKey("repair_photos")) {
                        val serverIds = responseIds["repair_photos"] ?: emptyList()
                        Log.d("UpdateSyncService", "Using server-provided IDs: $serverIds")
                        
                        // These are String IDs for RepairPhoto, so we need to convert to Long
                        // Convert String IDs to Long for the database query
                        val longIds = serverIds.mapNotNull { it.toLongOrNull() }
                        
                        // As with repair items, unparseable server ids are dropped, and an empty
                        // or all-invalid list clears nothing, without falling back.
                        if (longIds.isNotEmpty()) {
                            // Clear lastUpdate for each repair photo
                            database.repairPhotoDao().clearLastUpdate(longIds)
                            Log.d("UpdateSyncService", "Cleared lastUpdate for ${longIds.size} repair photos from server response")
                        }
                    } else {
                        // Fall back to local IDs
                    Log.d("UpdateSyncService", "No server IDs found, using local repair IDs")
                    // The fallback clears only the stored photos of each repair named in the
                    // uploaded photos that were themselves uploaded.
                    val sentPhotoIds = items.filterIsInstance<RepairPhoto>().map { it.id }.toSet()
                    val repairIds = items.filterIsInstance<RepairPhoto>().map { it.repair_id }.distinct()
                    // For example, sent photos 4 and 9 of repair 2, with photos 4, 5 and 9 stored,
                    // clear only 4 and 9.
                    repairIds.forEach { repairId ->
                        val localIds = database.repairPhotoDao().getAllPhotosForRepair(repairId).map { it.id }.filter { it in sentPhotoIds }
                        if (localIds.isNotEmpty()) {
                            database.repairPhotoDao().clearLastUpdate(localIds)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error clearing repair_photos lastUpdate: ${e.message}", e)
                }
            }
            "inspections" -> {
                // No try/catch surrounds this branch, so an exception from the DAO ends
                // applyUpdates and the remaining tables in the map are not processed.
                val ids = items.filterIsInstance<InspectionEntity>().map { it.id }
                if (ids.isNotEmpty()) {
                    database.inspectionDao().clearLastUpdate(ids)
                }
            }
            "inspection_items" -> {
                val ids = items.filterIsInstance<InspectionItemEntity>().map { it.id }
                if (ids.isNotEmpty()) {
                    database.inspectionItemDao().clearLastUpdate(ids)
                }
            }
            "inspection_notes" -> {
                // Server ids are parsed to Long for clearLastUpdate, while the fallback passes the
                // entity ids unchanged to clearLastUpdateString, so the two paths reach different
                // DAO methods.
                try {
                    Log.d("UpdateSyncService", "Processing inspection_notes for clearLastUpdate")

                    // Try to use server-provided IDs first
                    if (responseIds.containsKey("inspection_notes")) {
                        val serverIds = responseIds["inspection_notes"] ?: emptyList()
                        Log.d("UpdateSyncService", "Using server-provided IDs: $serverIds")

                        // These are String IDs for InspectionNote, so we need to convert to Long
                        // Convert String IDs to Long for the database query
                        val longIds = serverIds.mapNotNull { it.toLongOrNull() }

                        // Ids that do not parse are dropped. If none remain, nothing is cleared
                        // and the fallback is skipped.
                        if (longIds.isNotEmpty()) {
                            // Clear lastUpdate for each inspection note
                            database.inspectionNoteDao().clearLastUpdate(longIds)
                            Log.d("UpdateSyncService", "Cleared lastUpdate for ${longIds.size} inspection notes from server response")
                        }
                    } else {
                        // Fall back to local IDs - use the string version
                        val ids = items.filterIsInstance<InspectionNoteEntity>().map { it.id }
                        if (ids.isNotEmpty()) {
                            database.inspectionNoteDao().clearLastUpdateString(ids)
                            Log.d("UpdateSyncService", "Cleared lastUpdate for ${ids.size} inspection notes")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error clearing inspection_notes lastUpdate: ${e.message}", e)
                }
            }
            "users" -> {
                // Nothing to clear for users
            }
            "sitemap" -> {
                try {
                    Log.d("UpdateSyncService", "Processing sitemap for clearLastUpdate")
                    // Site maps are cleared by the ids of the sent entities only; the response ids
                    // are not read for this table.
                    val ids = items.filterIsInstance<SiteMapEntity>().map { it.id }
                    if (ids.isNotEmpty()) {
                        database.siteMapDao().clearLastUpdate(ids)
                        Log.d("UpdateSyncService", "Cleared lastUpdate for ${ids.size} site maps")
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error clearing sitemap lastUpdate: ${e.message}", e)
                }
            }
            "properties" -> {
                val ids = items.filterIsInstance<PropertyEntity>().map { it.id }
                if (ids.isNotEmpty()) {
                    database.propertyDao().clearLastUpdate(ids)
                }
            }
            "repair_photos_deleted" -> {
                try {
                    Log.d("UpdateSyncService", "Processing repair_photos_deleted for deletion")
                    // For photos marked as deleted, delete their files and database rows
                    val photosToDelete = items.filterIsInstance<RepairPhoto>()
                    // The ids are taken before any file work, so the database delete below covers
                    // every photo in the list whether or not its file was removed.
                    val ids = photosToDelete.map { it.id }
                    
                    // With no photos under this key nothing happens. Otherwise all files are
                    // handled first, and the rows are then deleted in a single DAO call.
                    if (ids.isNotEmpty()) {
                        // Delete physical files
                        photosToDelete.forEach { photo ->
                            try {
                                // The directory is looked up per photo. If getExternalFilesDir
                                // returns null, File(null, child) resolves the child path alone,
                                // so the first two candidates become the same as the last two.
                                val photosDir = getApplicationContext().getExternalFilesDir("repair_photos")
                                // Try all possible file paths
                                val possibleFiles = listOf(
                                    File(photosDir, photo.file_path),
                                    File(photosDir, "${photo.file_path}.${photo.file_type}"),
                                    File(photo.file_path),
                                    File("${photo.file_path}.${photo.file_type}")
                                )
                                
                                // Candidates are tried in order: the stored path under the photo
                                // directory, the same with the extension added, then both as
                                // given. The loop stops at the first successful delete. A
                                // candidate that exists but fails to delete leaves fileDeleted
                                // false, and the next one is tried.
                                var fileDeleted = false
                                for (file in possibleFiles) {
                                    if (file.exists()) {
                                        fileDeleted = file.delete()
                                        if (fileDeleted) {
                                            Log.d("UpdateSyncService", "Deleted repair photo file for ID ${photo.id}")
                                            break
                                        }
                                    }
                                }
                                
                                // This warning covers both no candidate existing and every
                                // existing one failing to delete. The row is still removed below.
                                if (!fileDeleted) {
                                    Log.w("UpdateSyncService", "Could not find or delete repair photo file for ID ${photo.id}")
                                }
                            } catch (e: Exception) {
                                // An error on one photo's file is caught here, so the other photos
                                // and the database delete still run.
                                Log.e("UpdateSyncService", "Error deleting repair photo file: ${e.message}", e)
                            }
                        }
                        
                        // Delete from local database
                        database.repairPhotoDao().deletePhotos(ids)
                        
                        Log.d("UpdateSyncService", "Deleted ${ids.size} repair photos marked for deletion")
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error deleting repair_photos_deleted: ${e.message}", e)
                }
            }
            
            "sitemap_deleted" -> {
                try {
                    Log.d("UpdateSyncService", "Processing sitemap_deleted for deletion")
                    // For site maps marked as deleted, delete their files and database rows
                    val siteMapsToDelete = items.filterIsInstance<SiteMapEntity>()
                    // Their file_path is used as a full path, with no base directory or extension added.
                    val ids = siteMapsToDelete.map { it.id }
                    
                    if (ids.isNotEmpty()) {
                        // Each site map's file is handled inside its own try, so one failure does
                        // not stop the others or the row delete.
                        siteMapsToDelete.forEach { siteMap ->
                            try {
                                // Only existence is checked. The result of delete is just logged,
                                // and the row is removed below whether or not the file went.
                                val file = File(siteMap.file_path)
                                if (file.exists()) {
                                            val fileDeleted = file.delete()
                                    Log.d("UpdateSyncService", "Deleted site map file for ID ${siteMap.id}: $fileDeleted")
                                }
                            } catch (e: Exception) {
                                Log.e("UpdateSyncService", "Error deleting site map file: ${e.message}", e)
                            }
                        }
                        
                        // Delete site maps from database
                        database.siteMapDao().deleteSiteMaps(ids)
                        Log.d("UpdateSyncService", "Deleted ${ids.size} site maps from database")
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error deleting site maps: ${e.message}", e)
                }
            }
            "inspection_notes_deleted" -> {
                try {
                    Log.d("UpdateSyncService", "Processing inspection_notes_deleted for deletion")
                    // For notes marked as deleted, delete their files and database rows
                    val notesToDelete = items.filterIsInstance<InspectionNoteEntity>()
                    val ids = notesToDelete.map { it.id }

                    // Only notes with both a file_path and a file_type get a file lookup, as path
                    // plus extension under the inspection_photos directory. Notes without them are
                    // still deleted from the database.
                    if (ids.isNotEmpty()) {
                        // Delete physical files
                        notesToDelete.forEach { note ->
                            if (note.file_path != null && note.file_type != null) {
                                try {
                                    val photosDir = getApplicationContext().getExternalFilesDir("inspection_photos")
                                    val file = File(photosDir, "${note.file_path}.${note.file_type}")
                                    if (file.exists()) {
                                        // The delete result is only logged, and the note's row is
                                        // removed below either way.
                                        val fileDeleted = file.delete()
                                        Log.d("UpdateSyncService", "Deleted inspection note file ${note.id}: $fileDeleted")
                                    }
                                } catch (e: Exception) {
                                    Log.e("UpdateSyncService", "Error deleting inspection note file: ${e.message}", e)
                                }
                            }
                        }

                        // Delete from local database
                        database.inspectionNoteDao().deleteNotes(ids)
                        Log.d("UpdateSyncService", "Deleted ${ids.size} inspection notes marked for deletion")
                    }
                } catch (e: Exception) {
                    Log.e("UpdateSyncService", "Error deleting inspection_notes_deleted: ${e.message}", e)
                }
            }
            "products" -> {
                // For products, contacts and zones, the ids of the sent entities go straight to
                // clearLastUpdate. As in the other unwrapped branches, an exception here leaves
                // the function and skips later tables.
                val ids = items.filterIsInstance<ProductEntity>().map { it.id }
                if (ids.isNotEmpty()) {
                    database.productDao().clearLastUpdate(ids)
                }
            }
            "contacts" -> {
                val ids = items.filterIsInstance<ContactEntity>().map { it.id }
                if (ids.isNotEmpty()) {
                    database.contactDao().clearLastUpdate(ids)
                }
            }
            "zones" -> {
                val ids = items.filterIsInstance<ZoneEntity>().map { it.id }
                if (ids.isNotEmpty()) {
                    database.zoneDao().clearLastUpdate(ids)
                }
            }
        }
    }
}
