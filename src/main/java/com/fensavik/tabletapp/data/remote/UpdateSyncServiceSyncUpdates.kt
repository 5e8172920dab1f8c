/*
 * Gathers locally changed records from the Room database, turns them into one JSON payload and
 * posts it to the server as a single form field, then passes both the sent records and the ids the
 * server echoes back to applyUpdates inside one database transaction. Records are collected in
 * groups (users, inspections with their notes, repairs with their photos, then clocks, site maps,
 * zones and properties) into a map keyed by entity name. Each group's collection has its own try
 * block, so a failure drops only that group. Photos are read from app storage and embedded as
 * Base64 text before serialization. The lastSyncTime field on UpdateSyncService is read and
 * written here to space out runs, and the HTTP client, database and API URL come from the same
 * service.
 */
package com.fensavik.tabletapp.data.remote

import android.util.Base64
import android.util.Log
import androidx.room.withTransaction
import com.fensavik.tabletapp.data.PrefsManager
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
import com.fensavik.tabletapp.data.local.entity.UserEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Tag shared by every log call in this file, so the sync's output can be filtered as one stream.
 */
private const val LOG_TAG = "UpdateSyncService"

/**
 * Runs one full sync pass and reports the outcome as a SyncResult. Passing ignoreTimeLimit = true
 * bypasses the minimum-interval check, for example for a user-triggered sync. Network errors and
 * non-200 responses become a failed result rather than an exception.
 */
internal suspend fun UpdateSyncService.syncUpdatesBlock(ignoreTimeLimit: Boolean): SyncResult {
    val startTimeMs = System.currentTimeMillis()
    // Prevent multiple syncs within 30 seconds unless explicitly ignored
    if (!ignoreTimeLimit && startTimeMs - lastSyncTime < UpdateSyncService.MIN_SYNC_INTERVAL) {
        Log.d(LOG_TAG, " Skipping sync - last sync was less than 30 seconds ago")
        // A skipped run still reports success (true), so callers do not treat throttling as an
        // error or retry because of it.
        return SyncResult(true, "Sync skipped due to recent execution")
    }

    val context = getApplicationContext()
    // The connectivity check comes before lastSyncTime is stamped, so an offline attempt does not
    // start the throttle window and the next call can try again at once.
    if (!NetworkUtils.isConnectedToNetwork(context)) {
        Log.d(LOG_TAG, " Skipping sync - no network connectivity")
        return SyncResult(false, "No network connectivity")
    }

    // Stamped before any data is sent, so an upload that later fails or throws still counts toward
    // the minimum interval.
    lastSyncTime = startTimeMs
    Log.d(LOG_TAG, " Starting entity sync process")
    // Separate from startTimeMs only for the duration logged in the finally block at the end.
    val syncStartTime = System.currentTimeMillis()

    // Keys become the "entity" names in the JSON and are passed unchanged to applyUpdates. Values
    // mix entity types, so serialization later dispatches on each record's runtime type. Entries
    // are only added when their list is non-empty. Because mutableMapOf keeps insertion order, the
    // order of the collection steps below is also the order of entities in the payload.
    val entityUpdates = mutableMapOf<String, MutableList<Any>>()

    Log.d(LOG_TAG, " Starting to collect entities with lastUpdate")
    try {
        // The DAO returns a Flow, so firstOrNull takes the first emitted list, or an empty list
        // when the flow completes without emitting.
        val users = database.userDao().getAllUsers().firstOrNull() ?: emptyList()
        if (users.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${users.size} users in sync regardless of lastUpdate")
            // Users are added whenever any exist, with no change filter. So once the table has
            // rows, the map is never empty and the "no updates" early return below cannot trigger.
            entityUpdates["users"] = users.toMutableList<Any>()
        } else {
            Log.d(LOG_TAG, " No users found in database")
        }
    } catch (e: Exception) {
        Log.e(LOG_TAG, " Error collecting user data: ${e.message}", e)
    }

    try {
        // The four queries run before any file work. If one throws, the whole inspection group,
        // including notes already encoded, is left out of this sync.
        val updatedInspections = database.inspectionDao().getUpdatedInspections()
        val updatedInspectionItems = database.inspectionItemDao().getUpdatedItems()
        val updatedInspectionNotes = database.inspectionNoteDao().getUpdatedNotes()
        val notesMarkedForDeletion = database.inspectionNoteDao().getNotesMarkedForDeletion()

        // Load image data for inspection notes
        val processedNotes = mutableListOf<InspectionNoteEntity>()
        // Each note gets its imageData set on the same entity object and is added to
        // processedNotes whether or not its image could be read. A note with a missing or
        // oversized file is still sent, just without image data.
        updatedInspectionNotes.forEach { note ->
            try {
                val fileName = note.file_path
                val fileType = note.file_type
                // A note with no file_path or no file_type is passed through with no image lookup.
                if (fileName != null && fileType != null) {
                    val storageDir = getApplicationContext().getExternalFilesDir("inspection_photos")
                    // Photos are looked up as "<file_path>.<file_type>" inside the app's external
                    // "inspection_photos" directory. For example, file_path "n42" with file_type
                    // "jpg" resolves to inspection_photos/n42.jpg.
                    val photoFile = File(storageDir, "$fileName.$fileType")
                    
                    if (photoFile.exists() && photoFile.canRead()) {
                        val fileSize = photoFile.length()
                        Log.d(LOG_TAG, " Note photo file ${note.id} size: $fileSize bytes")
                        
                        // 5 * 1024 * 1024 = 5,242,880 bytes. The comparison is strict, so a file
                        // of exactly that size is still encoded. The size comes from
                        // File.length(), so it is checked before any bytes are read.
                        if (fileSize > 5 * 1024 * 1024) { // 5MB limit
                            Log.w(LOG_TAG, " Note photo file ${note.id} is too large ($fileSize bytes), skipping")
                        } else {
                            try {
                                // Read file in 1MB chunks
                                val buffer = StringBuilder("data:image/$fileType;base64,")
                                val chunkSize = 1024 * 1024 // 1MB chunks
                                
                                // use closes the input stream even when read or encode throws. The
                                // exception then reaches the catch blocks below, and the note
                                // keeps whatever imageData it had before.
                                photoFile.inputStream().use { input ->
                                    val readBuffer = ByteArray(chunkSize)
                                    val bytes = ByteArrayOutputStream()
                                    var bytesRead: Int
                                    
                                    // read() may return fewer bytes than the buffer holds. Only
                                    // the bytes actually read are collected, and the whole file
                                    // is Base64-encoded once and appended.
                                    while (input.read(readBuffer).also { bytesRead = it } != -1) {
                                        val chunk = if (bytesRead == chunkSize) {
                                            // Full chunk - use as is
                                            readBuffer
                                        } else {
                                            // Last partial chunk - create new array with correct size
                                            readBuffer.copyOf(bytesRead)
                                        }
                                        bytes.write(chunk)
                                    }
                                    // Encoding each 1 MB chunk on its own would put '=' padding in
                                    // the middle of the text, because 1,048,576 is not a multiple
                                    // of 3 (remainder 1). NO_WRAP keeps the output on one line,
                                    // with no line breaks inside the JSON string.
                                    buffer.append(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
                                }
                                
                                note.imageData = buffer.toString()
                                Log.d(LOG_TAG, " Encoded image for note ID ${note.id}, encoded size: ${note.imageData?.length ?: 0}")
                            } catch (e: OutOfMemoryError) {
                                Log.e(LOG_TAG, " Out of memory encoding note photo ${note.id}", e)
                            } catch (e: Exception) {
                                Log.e(LOG_TAG, " Error encoding note photo ${note.id}", e)
                            }
                        }
                    } else {
                        Log.e(LOG_TAG, " Image file not found or not readable at standard location for note ID ${note.id}")
                        // Try the alternative path as a fallback
                        val fileNameOnly = fileName.substringAfterLast("/")
                        val fallbackFile = File(storageDir, "$fileNameOnly.$fileType")
                        if (fallbackFile.exists() && fallbackFile.canRead()) {
                            Log.d(LOG_TAG, " Found note photo at alternate location: ${fallbackFile.absolutePath}")
                            try {
                                // Unlike the primary path, the fallback reads the whole file into
                                // memory first and then applies the 5 MB check to the byte count.
                                val imageBytes = fallbackFile.readBytes()
                                val fileSize = imageBytes.size
                                Log.d(LOG_TAG, " Note photo file ${note.id} (alternate) size: $fileSize bytes")
                                
                                if (fileSize > 5 * 1024 * 1024) { // 5MB limit
                                    Log.w(LOG_TAG, " Note photo file ${note.id} is too large ($fileSize bytes), skipping")
                                } else {
                                    note.imageData = "data:image/$fileType;base64,${Base64.encodeToString(imageBytes, Base64.NO_WRAP)}"
                                    Log.d(LOG_TAG, " Encoded alternate image for note ID ${note.id}")
                                }
                            } catch (e: Exception) {
                                Log.e(LOG_TAG, " Error reading alternate note image file: ${e.message}", e)
                            }
                        } else {
                            Log.e(LOG_TAG, " Image file not found or not readable for note ID ${note.id}")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(LOG_TAG, " Error reading note image file: ${e.message}", e)
            }
            // Added after the try/catch, so a read or encode failure never removes the note from
            // the upload.
            processedNotes.add(note)
        }
        
        if (updatedInspections.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${updatedInspections.size} inspections in sync")
            entityUpdates["inspections"] = updatedInspections.toMutableList<Any>()
        }
        if (updatedInspectionItems.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${updatedInspectionItems.size} inspection items in sync")
            entityUpdates["inspection_items"] = updatedInspectionItems.toMutableList<Any>()
        }
        if (processedNotes.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${processedNotes.size} inspection notes in sync")
            entityUpdates["inspection_notes"] = processedNotes.toMutableList<Any>()
        }
        if (notesMarkedForDeletion.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${notesMarkedForDeletion.size} inspection notes marked for deletion in sync")
            // Notes marked for deletion go under their own key so applyUpdates can tell them apart
            // from edits. They are the same entity type, so they are serialized exactly like
            // updated notes.
            entityUpdates["inspection_notes_deleted"] = notesMarkedForDeletion.toMutableList<Any>()
        }
    } catch (e: Exception) {
        Log.e(LOG_TAG, " Error collecting inspection data: ${e.message}", e)
    }

    try {
        val updatedItems = database.repairItemDao().getUpdatedRepairItems()
        val updatedDetails = database.repairDetailsDao().getUpdatedRepairDetails()
        val updatedPhotos = database.repairPhotoDao().getUpdatedRepairPhotos()
        val photosMarkedForDeletion = database.repairPhotoDao().getPhotosMarkedForDeletion()

        // Repair ids are pooled from changed items, details and photos and then de-duplicated. For
        // example, an item and a photo for R1 plus a details row for R2 give [R1, R2]. Each repair
        // is then handled once, however many of its parts changed.
        val repairIds = (updatedItems.map { it.repair_id } +
                updatedDetails.map { it.repair_id } +
                updatedPhotos.map { it.repair_id }).distinct()

        Log.d(LOG_TAG, " Found ${repairIds.size} repairs with updates")

        // The block also runs when only deletions exist. In that case repairIds is empty, the loop
        // does nothing, and only the deletion list is added.
        if (repairIds.isNotEmpty() || photosMarkedForDeletion.isNotEmpty()) {
            val allItems = mutableListOf<RepairItem>()
            val allDetails = mutableListOf<RepairDetails>()
            val allPhotos = mutableListOf<RepairPhoto>()

            // For every affected repair, all of its items and photos are reloaded, plus its
            // details row if one exists, so the server always receives the repair as a whole, not
            // only the rows that changed.
            repairIds.forEach { repairId ->
                allItems.addAll(database.repairItemDao().getAllItemsForRepair(repairId))
                // A repair with no details row adds nothing to allDetails, and its items and
                // photos are still sent.
                database.repairDetailsDao().getRepairDetailsDirectById(repairId)?.let { details ->
                    allDetails.add(details)
                }
                database.repairPhotoDao().getAllPhotosForRepair(repairId).forEach { photo ->
                    try {
                        // Like note photos, repair photos are read from the app's external
                        // "repair_photos" directory as "<file_path>.<file_type>", where they are saved.
                        val photoFile = File(context.getExternalFilesDir("repair_photos"), "${photo.file_path}.${photo.file_type}")
                        if (photoFile.exists() && photoFile.canRead()) {
                            val fileSize = photoFile.length()
                            Log.d(LOG_TAG, " Photo file ${photo.id} size: $fileSize bytes")

                            // Same strict 5,242,880-byte limit as note photos. Oversized photos
                            // are still added to allPhotos below, without imageData.
                            if (fileSize > 5 * 1024 * 1024) {
                                Log.w(LOG_TAG, " Photo file ${photo.id} is too large ($fileSize bytes), skipping")
                            } else {
                                try {
                                    val bufferSize = 1024 * 1024
                                    // Unlike note images, no data URI prefix is written here. The
                                    // serializer adds "data:image/<file_type>;base64," when it
                                    // sees raw Base64 text.
                                    val buffer = StringBuilder()

                                    photoFile.inputStream().use { input ->
                                        val readBuffer = ByteArray(bufferSize)
                                        val bytes = ByteArrayOutputStream()
                                        var bytesRead: Int

                                        while (input.read(readBuffer).also { bytesRead = it } != -1) {
                                            val chunk = if (bytesRead == bufferSize) readBuffer else readBuffer.copyOf(bytesRead)
                                            bytes.write(chunk)
                                        }
                                        buffer.append(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
                                    }

                                    photo.imageData = buffer.toString()

                                    // The company id fetched here is only logged. The value sent
                                    // with each photo is read again when the photo is serialized.
                                    val prefsManager = PrefsManager.getInstance(context)
                                    val companyId = prefsManager.getCompanyId()
                                    Log.d(LOG_TAG, " Photo ${photo.id} will be uploaded with company ID: $companyId")

                                    Log.d(LOG_TAG, " Encoded image for photo ID ${photo.id}, encoded size: ${photo.imageData?.length ?: 0}")
                                } catch (e: OutOfMemoryError) {
                                    Log.e(LOG_TAG, " Out of memory encoding photo ${photo.id}", e)
                                } catch (e: Exception) {
                                    Log.e(LOG_TAG, " Error reading image file: ${e.message}", e)
                                }
                            }
                        } else {
                            Log.e(LOG_TAG, " Image file not found or not readable: ${photo.file_path}")
                        }
                    } catch (e: Exception) {
                        Log.e(LOG_TAG, " Error reading image file: ${e.message}", e)
                    }
                    // Every photo of the repair is queued, including ones whose file was missing
                    // or failed to encode.
                    allPhotos.add(photo)
                }
            }

            Log.d(LOG_TAG, " Sending ${allItems.size} repair items")
            if (allItems.isNotEmpty()) entityUpdates["repair_items"] = allItems.toMutableList<Any>()
            Log.d(LOG_TAG, " Sending ${allDetails.size} repair details records")
            // The details records are sent under the key "repairs", which matches the key read
            // back from the server response.
            if (allDetails.isNotEmpty()) entityUpdates["repairs"] = allDetails.toMutableList<Any>()
            Log.d(LOG_TAG, " Sending ${allPhotos.size} repair photos")
            if (allPhotos.isNotEmpty()) entityUpdates["repair_photos"] = allPhotos.toMutableList<Any>()
            // Deleted repair photos are sent even when no repair id was found above.
            if (photosMarkedForDeletion.isNotEmpty()) {
                Log.d(LOG_TAG, " Including ${photosMarkedForDeletion.size} repair photos marked for deletion in sync")
                entityUpdates["repair_photos_deleted"] = photosMarkedForDeletion.toMutableList<Any>()
            }
        }
    } catch (e: Exception) {
        Log.d(LOG_TAG, " Error collecting repair entities: ${e.message}", e)
    }

    try {
        // Clocks, site maps, zones and properties share one try block, so an exception in any of
        // these queries drops the ones after it in this block. For example, a failing zone query
        // also leaves out properties.
        val updatedClocks = database.clockDao().getUpdatedClocks()
        if (updatedClocks.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${updatedClocks.size} clocks in sync")
            entityUpdates["clocks"] = updatedClocks.toMutableList<Any>()
        }
        val updatedSiteMaps = database.siteMapDao().getUpdatedSiteMaps()
        val siteMapsMarkedForDeletion = database.siteMapDao().getSiteMapsMarkedForDeletion()
        if (updatedSiteMaps.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${updatedSiteMaps.size} site maps in sync")
            // Site map images are not loaded here. They are read from disk while each record is
            // serialized.
            entityUpdates["sitemap"] = updatedSiteMaps.toMutableList<Any>()
        }
        if (siteMapsMarkedForDeletion.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${siteMapsMarkedForDeletion.size} site maps marked for deletion")
            entityUpdates["sitemap_deleted"] = siteMapsMarkedForDeletion.toMutableList<Any>()
        }
        val updatedZones = database.zoneDao().getUpdatedZones()
        if (updatedZones.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${updatedZones.size} zones in sync")
            entityUpdates["zones"] = updatedZones.toMutableList<Any>()
        }
        val updatedProperties = database.propertyDao().getUpdatedProperties()
        if (updatedProperties.isNotEmpty()) {
            Log.d(LOG_TAG, " Including ${updatedProperties.size} properties in sync")
            entityUpdates["properties"] = updatedProperties.toMutableList<Any>()
        }
    } catch (e: Exception) {
        Log.e(LOG_TAG, " Error collecting clock, zone, or property data: ${e.message}", e)
    }

    Log.d(LOG_TAG, " Finished collecting entities, found ${entityUpdates.size} entity types")

    // Entries are only added when non-empty, so this is true exactly when nothing at all was
    // collected. No request is sent and lastSyncTime stays stamped.
    if (entityUpdates.values.none { it.isNotEmpty() }) {
        Log.d(LOG_TAG, " No updates to sync, finishing early")
        return SyncResult(true, "No updates to sync")
    }

    Log.d(LOG_TAG, " Found updates: ${entityUpdates.map { "${it.key}(${it.value.size})" }}")

    // Top-level object that receives "company", "userid" and "updates", plus "inspection_id" and
    // "property_id" written by the inspection serializer below.
    val jsonPayload = JSONObject()
    val updatesArray = JSONArray()

    // Ensure users are processed first in the JSON
    if (entityUpdates.containsKey("users") && entityUpdates["users"]?.isNotEmpty() == true) {
        Log.d(LOG_TAG, " Processing users entity first in the payload")
        val usersObject = JSONObject()
        usersObject.put("entity", "users")

        val recordsArray = JSONArray()
        entityUpdates["users"]?.forEach { record ->
            if (record is UserEntity) {
                val recordObj = JSONObject()
                recordObj.put("id", record.id)
                recordObj.put("name", record.name)
                recordObj.put("company", record.company)
                Log.d(LOG_TAG, " Including user data for ID: ${record.id}, name: ${record.name}")
                recordsArray.put(recordObj)
            }
        }

        usersObject.put("records", recordsArray)
        updatesArray.put(usersObject)
    }

    // Process all other entities
    for ((entityName, records) in entityUpdates) {
        // Skip users as we've already processed them
        if (entityName == "users") {
            continue
        }
        if (records.isEmpty()) continue

        val entityObject = JSONObject().apply { put("entity", entityName) }
        val recordsArray = JSONArray()

        for (record in records) {
            // Dispatches on the runtime type, not on the map key. Deletion lists are serialized
            // with the same branch as their updated counterparts, and any other type yields null
            // and is dropped.
            val recordObj = when (record) {
                is ZoneEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("company", record.company)
                    put("created", record.created)
                    put("property_id", record.property_id)
                    put("created_by", record.created_by)
                    put("controller_id", record.controller_id)
                    // Null text fields of a zone are sent as empty strings instead of being
                    // omitted.
                    put("zone_name", record.zone_name ?: "")
                    put("zone_type", record.zone_type ?: "")
                    put("zone_time", record.zone_time)
                    put("zone_number", record.zone_number)
                    put("zone_name_es", record.zone_name_es ?: "")
                    put("zone_ohms", record.zone_ohms ?: "")
                }
                is SiteMapEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("company", record.company)
                    put("created", record.created)
                    put("property_id", record.property_id)
                    put("created_by", record.created_by)
                    put("name", record.name)
                    put("file_path", record.file_path)
                    put("file_type", record.file_type)
                    put("markedDeleted", record.markedDeleted)
                    
                    // Read the image file and add as base64 data
                    val imageFile = File(record.file_path)
                    if (imageFile.exists() && imageFile.canRead()) {
                        try {
                            val imageBytes = imageFile.readBytes()
                            val fileSize = imageBytes.size
                            Log.d(LOG_TAG, " Site map file ${record.id} size: $fileSize bytes")
                            
                            // An oversized or unreadable site map is still sent with its metadata,
                            // just without the "image_data" key.
                            if (fileSize > 5 * 1024 * 1024) { // 5MB limit
                                Log.w(LOG_TAG, " Site map file ${record.id} is too large ($fileSize bytes), skipping image data")
                            } else {
                                val base64ImageData = "data:image/${record.file_type};base64,${Base64.encodeToString(imageBytes, Base64.NO_WRAP)}"
                                put("image_data", base64ImageData)
                                Log.d(LOG_TAG, " Added image data for site map ${record.id}")
                            }
                        } catch (e: Exception) {
                            Log.e(LOG_TAG, " Error reading site map image: ${e.message}", e)
                        }
                    }
                }
                is ClockEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("company", record.company)
                    put("created", record.created)
                    put("property_id", record.property_id)
                    put("created_by", record.created_by)
                    put("controller_name", record.controller_name)
                    put("controller_number", record.controller_number)
                    put("num_zones", record.num_zones)
                    put("mfg", record.mfg)
                    put("subscribed", record.subscribed)
                    put("prog_a_start", record.prog_a_start)
                    put("prog_a_days", record.prog_a_days)
                    put("prog_b_start", record.prog_b_start)
                    put("prog_b_days", record.prog_b_days)
                    put("prog_c_start", record.prog_c_start)
                    put("prog_c_days", record.prog_c_days)
                    put("prog_d_start", record.prog_d_start)
                    put("prog_d_days", record.prog_d_days)
                    put("controller_name_es", record.controller_name_es)
                    put("water_source", record.water_source)
                    put("has_water_meter", record.has_water_meter)
                    put("rain_sensor", record.rain_sensor)
                }
                is PropertyEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("name", record.name)
                    put("csz", record.csz)
                    put("accountManager", record.accountManager)
                    put("lastVisit", record.lastVisit)
                    put("plannedVisits", record.plannedVisits)
                    put("address", record.address)
                    put("acct_mgr_id", record.acct_mgr_id)
                    put("acct_mgr_name", record.acct_mgr_name)
                    put("acct_mgr_phone", record.acct_mgr_phone)
                    put("acct_mgr_email", record.acct_mgr_email)
                    put("irrigation_visit_days", record.irrigation_visit_days)
                    put("gap", record.gap)
                    put("past_due", record.past_due)
                    put("last_visit", record.last_visit)
                    put("latitude", record.latitude)
                    put("longitude", record.longitude)
                    put("irrigation_not_to_exceed", record.irrigation_not_to_exceed)
                    put("mins_per_rotor", record.mins_per_rotor)
                    put("mins_per_spray", record.mins_per_spray)
                    put("mins_per_drip", record.mins_per_drip)
                    put("double_check_loc", record.double_check_loc)
                    put("main_meter_loc", record.main_meter_loc)
                    put("main_line_ball_valve_loc", record.main_line_ball_valve_loc)
                    put("point_of_connection_loc", record.point_of_connection_loc)
                    put("shut_off_valve_loc", record.shut_off_valve_loc)
                    put("pressure_vacuum_breaker_loc", record.pressure_vacuum_breaker_loc)
                }
                is ContactEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("propertyId", record.propertyId)
                    put("name", record.name)
                    put("email", record.email)
                    put("phone", record.phone)
                    put("role", record.role)
                }
                is ProductEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("name", record.name)
                }
                is InspectionEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("property_id", record.property_id)
                    put("visit_date", record.visit_date)
                    put("status", record.status)
                    put("proposal_id", record.proposal_id)
                    // These write to the top-level payload, not to the record, so each inspection
                    // overwrites the last. With inspections 7 then 9 in the list, the payload
                    // carries inspection_id 9 and that inspection's property_id.
                    jsonPayload.put("inspection_id", record.id)
                    jsonPayload.put("property_id", record.property_id)
                }
                is InspectionItemEntity -> JSONObject().apply {
                    // Core identifiers
                    put("id", record.id)
                    put("cid", record.cid)
                    put("zid", record.zid)
                    put("company", record.company)
                    put("created", record.created)
                    put("property_id", record.property_id)
                    // Parent references
                    put("inspection_id", record.inspection_id)
                    put("controller_id", record.controller_id)
                    put("zone_id", record.zone_id)
                    // Inspection fields
                    put("c_clean", record.c_clean)
                    put("c_fix", record.c_fix)
                    put("r_new", record.r_new)
                    put("r_newm", record.r_newm)
                    put("r_spray4", record.r_spray4)
                    put("r_spray6", record.r_spray6)
                    put("r_spray12", record.r_spray12)
                    put("r_shrub", record.r_shrub)
                    put("r_rotor", record.r_rotor)
                    put("r_riser", record.r_riser)
                    put("r_cvalve", record.r_cvalve)
                    put("r_lateral", record.r_lateral)
                    put("r_main", record.r_main)
                    put("r_valve1", record.r_valve1)
                    put("r_valve15", record.r_valve15)
                    put("r_valve2", record.r_valve2)
                    put("r_decoder", record.r_decoder)
                    put("r_solenoid", record.r_solenoid)
                    put("r_wire", record.r_wire)
                    put("r_sticker", record.r_sticker)
                    put("r_sign", record.r_sign)
                    put("r_jvalvebx", record.r_jvalvebx)
                    put("r_rvalvebx", record.r_rvalvebx)
                    put("r_jcv", record.r_jcv)
                    put("r_rcv", record.r_rcv)
                    put("e_raise", record.e_raise)
                    put("e_lower", record.e_lower)
                    put("e_move", record.e_move)
                    put("e_add4", record.e_add4)
                    put("e_add6", record.e_add6)
                    put("e_add12", record.e_add12)
                    put("e_addshrub", record.e_addshrub)
                    put("e_addrotor", record.e_addrotor)
                    put("description", record.description)
                    put("sp_description", record.sp_description)
                    put("extra_hours", record.extra_hours)
                    put("controller_number", record.controller_number)
                    put("controller_name", record.controller_name)
                    put("water_source", record.water_source)
                    put("zone_name", record.zone_name)
                    put("zone_type", record.zone_type)
                    put("zone_time", record.zone_time)
                    put("zone_number", record.zone_number)
                    put("zone_ohms", record.zone_ohms)
                }
                is InspectionNoteEntity -> JSONObject().apply {
                    put("id", record.id)
                    put("inspection_id", record.inspection_id)
                    put("property_id", record.property_id)
                    put("company", record.company)
                    put("notes", record.notes)
                    put("file_path", record.file_path)
                    put("file_type", record.file_type)
                    
                    // Add image data if available
                    if (record.imageData != null) {
                        try {
                            // Check the image data size
                            val imageDataSize = record.imageData?.length ?: 0
                            // Limits the encoded text, not the file. A file at the 5 MB cap
                            // encodes to about 6,990,508 Base64 characters plus the prefix, which
                            // stays under 10,485,760. An empty string fails the > 0 test and is
                            // skipped.
                            if (imageDataSize > 0 && imageDataSize < 10 * 1024 * 1024) { // Under 10MB
                                // Note images were given the data URI prefix when loaded, so they
                                // pass through unchanged. The else branch covers imageData that
                                // holds raw Base64.
                                val base64ImageData = if (record.imageData?.startsWith("data:image/") == true) {
                                    // Already has the data:image prefix
                                    record.imageData
                                } else {
                                    // Add the data:image prefix
                                    "data:image/${record.file_type};base64,${record.imageData}"
                                }
                                put("image_data", base64ImageData)
                                Log.d(LOG_TAG, " Including image data for note ID ${record.id}, size: $imageDataSize")
                            } else {
                                Log.w(LOG_TAG, " Image data for note ID ${record.id} is too large or empty, skipping")
                            }
                        } catch (e: Exception) {
                            Log.e(LOG_TAG, " Error adding image data to JSON for note ID ${record.id}", e)
                        }
                    }
                }
                is RepairItem -> JSONObject().apply {
                    put("id", record.id)
                    put("repair_id", record.repair_id)
                    put("property_id", record.property_id)
                    put("product_name", record.product_name)
                    put("qty", record.qty)
                }
                is RepairDetails -> JSONObject().apply {
                    // The record's "id" is its repair_id, so the server identifies details by
                    // repair.
                    put("id", record.repair_id)
                    put("property_id", record.property_id)
                    put("visit_date", record.visit_date)
                    // Passing a Kotlin null to JSONObject.put removes the key. JSONObject.NULL
                    // keeps these fields in the object as explicit JSON null.
                    put("crew_notes", record.crew_notes ?: JSONObject.NULL)
                    put("num_irr", record.num_irr ?: JSONObject.NULL)
                    put("num_tech", record.num_tech ?: JSONObject.NULL)
                    put("crew_hours", record.crew_hours ?: JSONObject.NULL)
                    put("status", record.status)
                    put("zones", record.zones ?: JSONObject.NULL)
                    put("ponum", record.ponum)
                }
                is RepairPhoto -> JSONObject().apply {
                    put("id", record.id)
                    put("repair_id", record.repair_id)
                    put("property_id", record.property_id)
                    put("file_path", record.file_path)
                    put("file_type", record.file_type)

                    // Add image data if available
                    if (record.imageData != null) {
                        try {
                            // Check the image data size
                            val imageDataSize = record.imageData?.length ?: 0
                            if (imageDataSize > 0 && imageDataSize < 10 * 1024 * 1024) { // Under 10MB
                                // Repair photos are stored as raw Base64, so for them this takes
                                // the else branch and gains the "data:image/<file_type>;base64,"
                                // prefix.
                                val base64ImageData = if (record.imageData?.startsWith("data:image/") == true) {
                                    // Already has the data:image prefix
                                    record.imageData
                                } else {
                                    // Add the data:image prefix
                                    "data:image/${record.file_type};base64,${record.imageData}"
                                }
                                put("image_data", base64ImageData)
                                Log.d(LOG_TAG, " Including image data for photo ID ${record.id}, size: $imageDataSize")
                            } else {
                                Log.w(LOG_TAG, " Image data for photo ID ${record.id} is too large or empty, skipping")
                            }
                        } catch (e: Exception) {
                            Log.e(LOG_TAG, " Error adding image data to JSON for photo ID ${record.id}", e)
                        }
                    }

                    // Repair photos get their company from the saved preferences at send time, not
                    // from the photo record.
                    val prefsManager = PrefsManager.getInstance(context)
                    val companyId = prefsManager.getCompanyId()
                    put("company", companyId)
                    Log.d(LOG_TAG, " Added company ID: $companyId to photo ID ${record.id}")
                }
                else -> null
            }
            // Nulls from unmatched types are filtered out here, so a record of an unexpected type
            // leaves no trace in the payload.
            recordObj?.let { recordsArray.put(it) }
        }
        entityObject.put("records", recordsArray)
        updatesArray.put(entityObject)
    }
    // Company and user id are read once from preferences and apply to the whole batch.
    val prefsManager = PrefsManager.getInstance(context)
    val companyId = prefsManager.getCompanyId()
    val userId = prefsManager.getUserId()

    jsonPayload.apply {
        put("company", companyId)
        put("userid", userId)
        put("updates", updatesArray)
    }

    val originalJsonString = jsonPayload.toString()
    // Strips any raw line breaks from the serialized text before it goes into a form field.
    val jsonString = originalJsonString.replace("\n", "").replace("\r", "")

    try {
        // Parses the payload back only to log the entity order and record counts. Any failure here
        // is logged and does not stop the upload.
        val jsonDoc = JSONObject(jsonString)
        val payloadUpdates = jsonDoc.getJSONArray("updates")

        val entityOrder = mutableListOf<String>()
        for (i in 0 until payloadUpdates.length()) {
            val entityObj = payloadUpdates.getJSONObject(i)
            val entityName = entityObj.getString("entity")
            val recordCount = entityObj.getJSONArray("records").length()
            entityOrder.add("$entityName($recordCount)")
        }

        Log.d(LOG_TAG, " Entity processing order in JSON payload: ${entityOrder.joinToString(", ")}")

        // When no users were collected, the first entity is something else and this logs a
        // warning, but the request is still sent.
        if (entityOrder.isNotEmpty() && entityOrder[0].startsWith("users")) {
            Log.d(LOG_TAG, " User entity is first in the payload as required")
        } else if (entityOrder.isNotEmpty()) {
            Log.w(LOG_TAG, " User entity is NOT first in the payload!")
        }
    } catch (e: Exception) {
        Log.e(LOG_TAG, " Error analyzing entity order: ${e.message}", e)
    }

    Log.d("json request for tablet update",jsonString)
    // The whole JSON text travels as the single form field "updated". FormBody URL-encodes it, so
    // the logged JSON length is not the byte length on the wire.
    val requestBody = FormBody.Builder()
        .add("updated", jsonString)
        .build()

    Log.d(LOG_TAG, "Sending form data with JSON payload")
    Log.d(LOG_TAG, "Encoded JSON length: ${jsonString.length}")

    try {
        val fullUrl = getApiUrl()
        Log.d(LOG_TAG, "Sending to URL: $fullUrl")
        Log.d(LOG_TAG, " DEBUG: Sending request to URL: $fullUrl")
        
        val request = Request.Builder()
            .url(fullUrl)
            .post(requestBody)
            .header("Accept", "application/json")
            .header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
            .build()

        // execute() is synchronous and blocks the calling thread until the server responds or the
        // client gives up, in which case the exception lands in the catch below.
        val response = client.newCall(request).execute()

        val statusCode = response.code
        Log.d(LOG_TAG, "HTTP Response Code: $statusCode")
        Log.d(LOG_TAG, "Response Headers: ${response.headers}")

        val responseBodyText = try {
            // OkHttp's string() reads the whole body and closes it. A read failure gives null, and
            // the outcome is still decided by the status code alone.
            response.body?.string()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error reading response body: ${e.message}", e)
            null
        }

        if (responseBodyText != null) {
            Log.d(LOG_TAG, "RESPONSE BODY (${responseBodyText.length} chars): $responseBodyText")
            Log.d(LOG_TAG, "RESPONSE BODY HEX: ${responseBodyText.toByteArray().joinToString("") { "%02x".format(it) }}")
        } else {
            Log.d(LOG_TAG, "Empty response body")
        }

        // Only exactly 200 counts as accepted. Any other code, including other 2xx codes, returns
        // a failed result and leaves local data untouched.
        return if (statusCode == 200) {
            Log.d(LOG_TAG, "Server accepted updates, clearing local update flags")
            
            // Parse the response to get the synced items
            val syncedItems = mutableMapOf<String, List<String>>()
            // With an empty or blank 200 body, syncedItems stays empty and applyUpdates still runs
            // with every collected record.
            if (responseBodyText != null && responseBodyText.isNotBlank()) {
                try {
                    val responseJson = JSONObject(responseBodyText)
                    if (responseJson.has("repair_items")) {
                        val repairItemsArray = responseJson.getJSONArray("repair_items")
                        val repairItemIds = mutableListOf<String>()
                        for (i in 0 until repairItemsArray.length()) {
                            repairItemIds.add(repairItemsArray.getString(i))
                        }
                        syncedItems["repair_items"] = repairItemIds
                        Log.d(LOG_TAG, "Found ${repairItemIds.size} repair item IDs in response")
                    }
                    if (responseJson.has("repairs")) {
                        val repairsArray = responseJson.getJSONArray("repairs")
                        val repairIds = mutableListOf<String>()
                        for (i in 0 until repairsArray.length()) {
                            repairIds.add(repairsArray.getString(i))
                        }
                        syncedItems["repairs"] = repairIds
                        Log.d(LOG_TAG, "Found ${repairIds.size} repair details IDs in response")
                    }
                    if (responseJson.has("repair_photos")) {
                        val repairPhotosArray = responseJson.getJSONArray("repair_photos")
                        val repairPhotoIds = mutableListOf<String>()
                        for (i in 0 until repairPhotosArray.length()) {
                            repairPhotoIds.add(repairPhotosArray.getString(i))
                        }
                        syncedItems["repair_photos"] = repairPhotoIds
                        Log.d(LOG_TAG, "Found ${repairPhotoIds.size} repair photo IDs in response")
                    }
                    if (responseJson.has("inspection_notes")) {
                        val inspectionNotesArray = responseJson.getJSONArray("inspection_notes")
                        val inspectionNoteIds = mutableListOf<String>()
                        for (i in 0 until inspectionNotesArray.length()) {
                            inspectionNoteIds.add(inspectionNotesArray.getString(i))
                        }
                        syncedItems["inspection_notes"] = inspectionNoteIds
                        Log.d(LOG_TAG, "Found ${inspectionNoteIds.size} inspection note IDs in response")
                    }
                } catch (e: Exception) {
                    // The arrays are parsed in sequence, so a failure keeps the ids gathered
                    // before it, and applyUpdates still runs with that partial map.
                    Log.w(LOG_TAG, "Failed to parse response JSON: ${e.message}. Response was: $responseBodyText")
                }
            } else {
                Log.d(LOG_TAG, "Received empty response body with HTTP 200")
            }
            
            // Clear local update flags in a single transaction
            database.withTransaction {
                applyUpdates(entityUpdates, syncedItems)
            }
            SyncResult(true, "Server accepted updates")
        } else {
            // Includes both the numeric code and the HTTP reason phrase, e.g. "Server returned
            // error: 500 Internal Server Error".
            val message = "Server returned error: $statusCode ${response.message}"
            Log.e(LOG_TAG, " $message")
            SyncResult(false, message)
        }
    } catch (e: Exception) {
        Log.e(LOG_TAG, " Exception during sync: ${e.message}", e)
        return SyncResult(false, "Exception during sync: ${e.message}")
    } finally {
        // Runs for every return inside the try, success or failure. The early returns before
        // payload building are not timed.
        val duration = System.currentTimeMillis() - syncStartTime
        Log.d(LOG_TAG, " Sync process completed in ${duration}ms")
    }
}
