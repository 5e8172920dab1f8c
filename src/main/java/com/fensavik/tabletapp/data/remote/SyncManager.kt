package com.fensavik.tabletapp.data.remote

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.room.withTransaction
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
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
import com.fensavik.tabletapp.data.local.entity.UserEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class SyncManager(private val database: AppDatabase, val client: OkHttpClient, context: Context) {
    // Application context
    val applicationContext: Context = context.applicationContext

    // Lazily initialized preferences
    private val prefsManager by lazy {
        // The lazy lookup delays reading preferences until the first URL build or photo encode.
        PrefsManager.getInstance(applicationContext)
    }

    // Get the API URL dynamically
    fun getApiUrl(): String = "${prefsManager.getBaseUrl()}/receivetabletupdates"
    companion object {
        private const val TAG = "SyncManager"
        private const val MIN_SYNC_INTERVAL = 30_000
    }

    /**
     * This is a plain field shared by every call on this instance, and it is read and written on
     * IO threads without a lock.
     */
    var lastSyncTime = 0L

    /**
     * Main sync operation
     * @param ignoreTimeLimit When true, bypasses the minimum interval check between syncs
     * @param inspectionId Optional inspection ID to filter data
     * @param propertyId Optional property ID to include in the payload
     * @param company Optional company to include in the payload
     */
    suspend fun syncUpdates(
        ignoreTimeLimit: Boolean = false,
        inspectionId: String? = null,
        propertyId: String? = null,
        company: String? = null
    ): InspectionSyncResult =
        withContext(Dispatchers.IO) { syncUpdatesInner(ignoreTimeLimit, inspectionId, propertyId, company) }

    /**
     * Collects all local updates that need to be synced to the server
     * @param inspectionId Optional inspection ID to filter data
     */
    suspend fun collectUpdates(inspectionId: String? = null): Map<String, List<Any>> {
        val updates = mutableMapOf<String, List<Any>>()

        // Users
        try {
            // A flow that closes without emitting is treated as an empty user list.
            val users = database.userDao().getAllUsers().firstOrNull() ?: emptyList()
            if (users.isNotEmpty()) updates["users"] = users
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting user data: ${e.message}", e)
        }

        // Inspection entities
        try {
            // Get un-synced inspections filtered by inspection ID if provided
            val inspections = inspectionId?.let {
                // With an inspectionId, every record for that inspection is collected whether or
                // not it is flagged as updated. If the inspection is not found, the result is an
                // empty list rather than a fallback to all updated inspections.
                listOfNotNull(database.inspectionDao().getInspectionById(it))
            } ?: database.inspectionDao().getUpdatedInspections()

            // The first emission of the item flow is taken as a snapshot. A flow that never emits
            // would suspend here.
            val inspectionItems = inspectionId?.let {
                database.inspectionItemDao().getItemsForInspection(it).first()
            } ?: database.inspectionItemDao().getUpdatedItems()

            val inspectionNotes = inspectionId?.let {
                database.inspectionNoteDao().getNotesForInspectionSuspend(it)
            } ?: database.inspectionNoteDao().getUpdatedNotes()

            // Also collect notes marked for deletion
            val deletedNotes = database.inspectionNoteDao().getNotesMarkedForDeletion()

            if (inspections.isNotEmpty()) updates["inspections"] = inspections
            if (inspectionItems.isNotEmpty()) updates["inspection_items"] = inspectionItems
            if (inspectionNotes.isNotEmpty()) updates["inspection_notes"] = inspectionNotes
            if (deletedNotes.isNotEmpty()) updates["inspection_notes_deleted"] = deletedNotes
        } catch (e: Exception) {
            Log.e(TAG, "Error collecting inspection data: ${e.message}", e)
        }

        // Collect repair-related data
        collectRepairData(updates)

        return updates
    }

    /**
     * Collects all repair-related data that needs to be synced
     */
    private suspend fun collectRepairData(updates: MutableMap<String, List<Any>>) {
        // Get all components needed for repair data
        val repairItems = database.repairItemDao().getUpdatedRepairItems()
        val repairDetails = database.repairDetailsDao().getUpdatedRepairDetails()
        val repairPhotos = database.repairPhotoDao().getUpdatedRepairPhotos()
        val deletedPhotos = database.repairPhotoDao().getPhotosMarkedForDeletion()

        // Collect unique repair IDs
        val repairIds = (repairItems.map { it.repair_id } +
                repairDetails.map { it.repair_id } +
                repairPhotos.map { it.repair_id }).distinct()

        // If we have repairs or photo deletions to sync, gather all related data
        if (repairIds.isNotEmpty() || deletedPhotos.isNotEmpty()) {
            val allRepairItems = mutableListOf<RepairItem>()
            val allRepairDetails = mutableListOf<RepairDetails>()
            val allRepairPhotos = mutableListOf<RepairPhoto>()

            for (repairId in repairIds) {
                collectRepairItemsForId(repairId, allRepairItems, allRepairDetails, allRepairPhotos)
            }

            if (allRepairItems.isNotEmpty()) updates["repair_items"] = allRepairItems
            if (allRepairDetails.isNotEmpty()) updates["repairs"] = allRepairDetails
            if (allRepairPhotos.isNotEmpty()) updates["repair_photos"] = allRepairPhotos
            
            // Add deleted photos to be synced
            if (deletedPhotos.isNotEmpty()) {
                Log.d(TAG, "Including ${deletedPhotos.size} repair photos marked for deletion")
                updates["repair_photos_deleted"] = deletedPhotos
            }
        }
    }

    /**
     * Collects repair items, details, and photos for a specific repair ID
     */
    private suspend fun collectRepairItemsForId(
        repairId: String,
        repairItems: MutableList<RepairItem>,
        repairDetails: MutableList<RepairDetails>,
        repairPhotos: MutableList<RepairPhoto>
    ) {
        // Get repair items
        repairItems.addAll(database.repairItemDao().getAllItemsForRepair(repairId))

        // Get repair details if available
        database.repairDetailsDao().getRepairDetailsDirectById(repairId)?.let {
            repairDetails.add(it)
        }

        // Get repair photos and encode their image data for JSON transport
        val photos = database.repairPhotoDao().getAllPhotosForRepair(repairId)
        for (photo in photos) {
            // Photos whose file is missing or unreadable, or whose read fails, are silently left
            // out of the payload.
            processPhoto(photo)?.let { repairPhotos.add(it) }
        }
    }

    /**
     * Process a photo from file_path to imageData for transport
     */
    private fun processPhoto(photo: RepairPhoto): RepairPhoto? {
        try {
            val file = File(photo.file_path)
            if (file.exists() && file.canRead()) {
                // The entire file is read into memory and Base64-encoded on one line, so NO_WRAP
                // keeps line breaks out of the JSON string. Memory use is about 1.33 times the
                // file size plus the raw bytes.
                photo.imageData = Base64.encodeToString(
                    file.readBytes(),
                    Base64.NO_WRAP
                )
                // This mutates the entity passed in. The company ID comes from preferences, not
                // from the stored row.
                photo.company = prefsManager.getCompanyId()
                return photo
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error processing photo ${photo.id}: ${e.message}")
        }
        return null
    }

    /**
     * Creates the JSON payload for the API request
     * @param updates Map of updated entities to include in the payload
     * @param inspectionId Optional inspection ID to include in the payload
     * @param propertyId Optional property ID to include in the payload
     * @param company Optional company to include in the payload
     */
    fun createJsonPayload(
        updates: Map<String, List<Any>>,
        inspectionId: String? = null,
        propertyId: String? = null,
        company: String? = null
    ): JSONObject {
        // Create the main JSON object with updates array
        val jsonRoot = JSONObject()
        val updatesArray = JSONArray()

        // Add inspection ID if provided
        if (inspectionId != null) {
            Log.d(TAG, "Adding inspection_id: $inspectionId")
            jsonRoot.put("inspection_id", inspectionId)
        }

        // Add property_id if provided
        if (propertyId != null) {
            Log.d(TAG, "Adding property_id: $propertyId")
            jsonRoot.put("property_id", propertyId)
        }

        // Add company if provided
        if (company != null) {
            Log.d(TAG, "Adding property_id: $company")
            jsonRoot.put("company", company)
        }

        // Process user entities first (if present)
        processUserEntities(updates, updatesArray)

        // Then process other entities
        processOtherEntities(updates, updatesArray)

        // Add the updates array to the root JSON
        jsonRoot.put("updates", updatesArray)

        Log.d(TAG, "Final JSON structure: $jsonRoot")
        return jsonRoot
    }

    /**
     * Processes user entities and adds them to updatesArray
     */
    private fun processUserEntities(updates: Map<String, List<Any>>, updatesArray: JSONArray) {
        // Only the id, name and company of each user are sent. Elements that are not UserEntity
        // are skipped, which can leave an empty records array.
        if (updates.containsKey("users") && !updates["users"].isNullOrEmpty()) {
            Log.d(TAG, "Processing users entity first in the payload")
            val userArrayJson = JSONObject()
            userArrayJson.put("entity", "users")

            val recordsArray = JSONArray()
            val userRecords = updates["users"] ?: emptyList()
            for (user in userRecords) {
                if (user is UserEntity) {
                    val userJson = JSONObject()
                    userJson.put("id", user.id)
                    userJson.put("name", user.name)
                    userJson.put("company", user.company)
                    recordsArray.put(userJson)
                }
            }

            userArrayJson.put("records", recordsArray)
            updatesArray.put(userArrayJson)
        }
    }

    /**
     * Processes other entity types and adds them to updatesArray
     */
    private fun processOtherEntities(updates: Map<String, List<Any>>, updatesArray: JSONArray) {
        // Map iteration order follows insertion order for the default mutable map, so entity
        // blocks appear in the order in which collectUpdates added them.
        for ((entityName, records) in updates) {
            if (entityName == "users") continue
            if (records.isEmpty()) continue

            val dataArrayJson = JSONObject()
            dataArrayJson.put("entity", entityName)

            val recordsArray = JSONArray()
            for (record in records) {
                // Types that createEntityJson does not handle return null and are dropped. A block
                // can still be emitted with an empty records array.
                val recordJson = createEntityJson(record)
                if (recordJson != null) {
                    recordsArray.put(recordJson)
                }
            }

            dataArrayJson.put("records", recordsArray)
            updatesArray.put(dataArrayJson)
        }
    }

    /**
     * Creates a JSONObject from an entity object based on its type
     */
    private fun createEntityJson(entity: Any): JSONObject? {
        if (entity is ZoneEntity) {
            val zoneJson = JSONObject()
            zoneJson.put("id", entity.id)
            zoneJson.put("company", entity.company)
            zoneJson.put("created", entity.created)
            zoneJson.put("property_id", entity.property_id)
            zoneJson.put("created_by", entity.created_by)

            zoneJson.put("controller_id", entity.controller_id)
            zoneJson.put("zone_name", entity.zone_name)
            zoneJson.put("zone_type", entity.zone_type)
            zoneJson.put("zone_time", entity.zone_time)
            zoneJson.put("zone_number", entity.zone_number)

            zoneJson.put("zone_name_es", entity.zone_name_es)
            zoneJson.put("zone_ohms", entity.zone_ohms)

            return zoneJson
        }
        if (entity is ClockEntity) {
            val clockJson = JSONObject()
            clockJson.put("id", entity.id)
            clockJson.put("company", entity.company)
            clockJson.put("created", entity.created)
            clockJson.put("property_id", entity.property_id)
            clockJson.put("created_by", entity.created_by)

        clockJson.put("controller_name", entity.controller_name)
            clockJson.put("controller_number", entity.controller_number)
            clockJson.put("num_zones", entity.num_zones)

            clockJson.put("mfg", entity.mfg)
            clockJson.put("subscribed", entity.subscribed)

            clockJson.put("prog_a_start", entity.prog_a_start)
            clockJson.put("prog_a_days", entity.prog_a_days)
            clockJson.put("prog_b_start", entity.prog_b_start)
            clockJson.put("prog_b_days", entity.prog_b_days)
            clockJson.put("prog_c_start", entity.prog_c_start)
            clockJson.put("prog_c_days", entity.prog_c_days)
            clockJson.put("prog_d_start", entity.prog_d_start)
            clockJson.put("prog_d_days", entity.prog_d_days)

            clockJson.put("controller_name_es", entity.controller_name_es)

            return clockJson
        }
        if (entity is InspectionNoteEntity) {
            val noteJson = JSONObject()
            noteJson.put("id", entity.id)
            noteJson.put("inspection_id", entity.inspection_id)
            noteJson.put("property_id", entity.property_id)
            noteJson.put("company", entity.company)
            noteJson.put("notes", entity.notes)
            noteJson.put("file_path", entity.file_path)
            noteJson.put("file_type", entity.file_type)
            val photoFile = File(applicationContext.getExternalFilesDir("inspection_photos"), "${entity.file_path}.${entity.file_type}")
            if (entity.file_path != null && photoFile.canRead()) {
                noteJson.put("image_data", "data:image/${entity.file_type};base64," + Base64.encodeToString(photoFile.readBytes(), Base64.NO_WRAP))
            }
            return noteJson
        }
        if (entity is InspectionEntity) {
            val inspectionJson = JSONObject()
            inspectionJson.put("id", entity.id)
            inspectionJson.put("property_id", entity.property_id)
            inspectionJson.put("visit_date", entity.visit_date)
            inspectionJson.put("status", entity.status)
            inspectionJson.put("proposal_id", entity.proposal_id)
            return inspectionJson
        }

        if (entity is InspectionItemEntity) {
            val itemJson = JSONObject()
            itemJson.put("id", entity.id)
            itemJson.put("cid", entity.cid)
            itemJson.put("zid", entity.zid)
            itemJson.put("company", entity.company)
            itemJson.put("created", entity.created)
            itemJson.put("property_id", entity.property_id)
            itemJson.put("inspection_id", entity.inspection_id)
            itemJson.put("controller_id", entity.controller_id)
            itemJson.put("zone_id", entity.zone_id)

            // Include every r_, e_ and c_ prefixed field via reflection
            entity.javaClass.declaredFields.forEach { field ->
                field.isAccessible = true
                val fieldName = field.name
                if (fieldName.startsWith("r_") || fieldName.startsWith("e_") || fieldName.startsWith("c_")) {
                    val value = field.get(entity)
                    itemJson.put(fieldName, value)
                }
            }

            itemJson.put("description", entity.description)
            itemJson.put("sp_description", entity.sp_description)
            itemJson.put("extra_hours", entity.extra_hours)
            itemJson.put("controller_number", entity.controller_number)
            itemJson.put("controller_name", entity.controller_name)
            itemJson.put("water_source", entity.water_source)
            itemJson.put("zone_name", entity.zone_name)
            itemJson.put("zone_type", entity.zone_type)
            itemJson.put("zone_time", entity.zone_time)
            itemJson.put("zone_number", entity.zone_number)
            itemJson.put("zone_ohms", entity.zone_ohms)

            return itemJson
        }

        // Any entity type not matched above produces no JSON.
        return null
    }

    /**
     * Clear the last_update flags for clocks
     */
    suspend fun clearClockUpdates(records: List<Any>) {
        // Records of other types are filtered out, and the DAO is only called when at least one ID
        // remains.
        val clocks = records.filterIsInstance<ClockEntity>()
        val ids = clocks.map { it.id }.takeIf { it.isNotEmpty() }
        ids?.let { database.clockDao().clearLastUpdate(it, clocks.maxOf { c -> c.lastUpdate ?: 0L }) }
    }

    /**
     * Clear the last_update flags for properties
     */
    suspend fun clearPropertyUpdates(records: List<Any>) {
        val ids = records.filterIsInstance<PropertyEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        ids?.let { database.propertyDao().clearLastUpdate(it) }
    }

    /**
     * Clear the last_update flags for contacts
     */
    suspend fun clearContactUpdates(records: List<Any>) {
        val ids = records.filterIsInstance<ContactEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        ids?.let { database.contactDao().clearLastUpdate(it) }
    }

    /**
     * Clear the last_update flags for products
     */
    suspend fun clearProductUpdates(records: List<Any>) {
        val ids = records.filterIsInstance<ProductEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        ids?.let { database.productDao().clearLastUpdate(it) }
    }

    /**
     * Clear the last_update flags for inspections
     */
    suspend fun clearInspectionUpdates(records: List<Any>) {
        val ids = records.filterIsInstance<InspectionEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        ids?.let { database.inspectionDao().clearLastUpdate(it) }
    }

    /**
     * Clear the last_update flags for inspection items
     */
    suspend fun clearInspectionItemUpdates(records: List<Any>) {
        val ids = records.filterIsInstance<InspectionItemEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        ids?.let { database.inspectionItemDao().clearLastUpdate(it) }
    }

    /**
     * Clear the last_update flags for inspection notes
     */
    suspend fun clearInspectionNoteUpdates(records: List<Any>) {
        val ids = records.filterIsInstance<InspectionNoteEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        // Notes use a separate clear method that takes their ID list.
        ids?.let { database.inspectionNoteDao().clearLastUpdateString(it) }
    }

    /**
     * Clear the deletion flags for inspection notes marked for deletion
     */
    suspend fun clearInspectionNoteDeletion(records: List<Any>) {
        val ids = records.filterIsInstance<InspectionNoteEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        // This clears the deletion flag, not last_update, for notes that were sent as deleted.
        ids?.let { database.inspectionNoteDao().clearDeletionFlag(it) }
    }

    /**
     * Clear the last_update flags for repair items
     */
    suspend fun clearRepairItemUpdates(records: List<Any>, responseIds: Map<String, List<String>>) {
        // Use server response IDs if available, otherwise use local IDs
        if (responseIds.containsKey("repair_items")) {
            val serverIds = (responseIds["repair_items"] ?: emptyList()).mapNotNull { it.toLongOrNull() }
            if (serverIds.isNotEmpty()) {
                database.repairItemDao().clearLastUpdate(serverIds)
            }
        } else {
            // Fallback to clearing by local IDs
            val repairIds = records.filterIsInstance<RepairItem>()
                .map { it.repair_id }
                .distinct()

            // The fallback reloads every item of each repair that was sent and clears all of them.
            // This also clears items whose flag was set after they were collected.
            for (repairId in repairIds) {
                val items = database.repairItemDao().getAllItemsForRepair(repairId)
                val localIds = items.map { it.id }
                if (localIds.isNotEmpty()) {
                    database.repairItemDao().clearLastUpdate(localIds)
                }
            }
        }
    }

    /**
     * Clear the last_update flags for repairs
     */
    suspend fun clearRepairUpdates(records: List<Any>, responseIds: Map<String, List<String>>) {
        // Use server response IDs if available, otherwise use local IDs
        if (responseIds.containsKey("repairs")) {
            val serverIds = responseIds["repairs"] ?: emptyList()
            if (serverIds.isNotEmpty()) {
                database.repairDetailsDao().clearLastUpdate(serverIds)
            }
        } else {
            // Fallback to clearing by local IDs
            val localIds = records.filterIsInstance<RepairDetails>()
                .map { it.repair_id }
                .distinct()
            
            if (localIds.isNotEmpty()) {
                database.repairDetailsDao().clearLastUpdate(localIds)
            }
        }
    }

    /**
     * Clear the last_update flags for repair photos
     */
    suspend fun clearRepairPhotoUpdates(records: List<Any>, responseIds: Map<String, List<String>>) {
        // Use server response IDs if available, otherwise use local IDs
        if (responseIds.containsKey("repair_photos")) {
            val serverIds = (responseIds["repair_photos"] ?: emptyList()).mapNotNull { it.toLongOrNull() }
            if (serverIds.isNotEmpty()) {
                database.repairPhotoDao().clearLastUpdate(serverIds)
            }
        } else {
            // Fallback to clearing by local IDs
            val repairIds = records.filterIsInstance<RepairPhoto>()
                .map { it.repair_id }
                .distinct()

            // The fallback clears the flag on every photo of each repair that was sent, not just
            // on the photos whose file could be read and encoded.
            for (repairId in repairIds) {
                val photos = database.repairPhotoDao().getAllPhotosForRepair(repairId)
                val localIds = photos.map { it.id }
                if (localIds.isNotEmpty()) {
                    database.repairPhotoDao().clearLastUpdate(localIds)
                }
            }
        }
    }

    /**
     * Parse response to extract IDs from the server response
     */
    fun parseResponseIds(responseBody: String?): Map<String, List<String>> {
        val ids = mutableMapOf<String, List<String>>()

        // A null or blank body returns an empty mutable map before any JSON parsing is attempted.
        if (responseBody.isNullOrBlank()) {
            return ids
        }

        try {
            val json = JSONObject(responseBody)

            // Parse repair items
            json.optJSONArray("repair_items")?.let { array ->
                val itemIds = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    itemIds.add(array.getString(i))
                }
                ids["repair_items"] = itemIds
            }

            // Parse repairs
            json.optJSONArray("repairs")?.let { array ->
                val repairIds = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    repairIds.add(array.getString(i))
                }
                ids["repairs"] = repairIds
            }

            // Parse repair photos
            json.optJSONArray("repair_photos")?.let { array ->
                val photoIds = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    photoIds.add(array.getString(i))
                }
                ids["repair_photos"] = photoIds
            }

            // Parse inspection notes
            json.optJSONArray("inspection_notes")?.let { array ->
                val noteIds = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    noteIds.add(array.getString(i))
                }
                ids["inspection_notes"] = noteIds
            }

            // Parse deleted inspection notes
            json.optJSONArray("inspection_notes_deleted")?.let { array ->
                val deletedNoteIds = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    deletedNoteIds.add(array.getString(i))
                }
                ids["inspection_notes_deleted"] = deletedNoteIds
            }

            // Parse deleted repair photos
            json.optJSONArray("repair_photos_deleted")?.let { array ->
                val deletedPhotoIds = mutableListOf<String>()
                for (i in 0 until array.length()) {
                    deletedPhotoIds.add(array.getString(i))
                }
                ids["repair_photos_deleted"] = deletedPhotoIds
            }

        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response IDs: ${e.message}")
            // Any parse error, including a non-string element inside an array, throws away every
            // ID parsed so far, so one bad array disables server-ID clearing for all categories.
            return emptyMap()
        }

        return ids
    }

    /**
     * Clear local update flags for all types of entities
     */
    suspend fun clearLocalUpdateFlags(
        updates: Map<String, List<Any>>,
        responseIds: Map<String, List<String>>
    ) {
        // All flag clears run in one Room transaction. If any DAO call throws, none of the flags
        // are cleared, and every record is sent again on the next sync.
        database.withTransaction { clearLocalUpdateFlagsInner(updates, responseIds) }
    }

    /**
     * Clear the last_update flags for zones
     */
    suspend fun clearZoneUpdates(records: List<Any>) {
        val ids = records.filterIsInstance<ZoneEntity>().map { it.id }.takeIf { it.isNotEmpty() }
        ids?.let { database.zoneDao().clearLastUpdate(it) }
    }

    /**
     * Clear the deletion flags for repair photos that were marked for deletion
     * and have been synced to the server
     */
    suspend fun clearRepairPhotoDeletion(
        records: List<Any>,
        responseIds: Map<String, List<String>>
    ) {
        // Use server response IDs if available, otherwise use local IDs
        if (responseIds.containsKey("repair_photos_deleted")) {
            val serverIds = (responseIds["repair_photos_deleted"] ?: emptyList()).mapNotNull { it.toLongOrNull() }
            if (serverIds.isNotEmpty()) {
                database.repairPhotoDao().clearDeletionFlag(serverIds)
            }
        } else {
            // Fallback to clearing by local IDs
            val repairIds = records.filterIsInstance<RepairPhoto>()
                .map { it.repair_id }
                .distinct()

            for (repairId in repairIds) {
                val photos = database.repairPhotoDao().getAllPhotosForRepair(repairId)
                val localIds = photos.map { it.id }
                if (localIds.isNotEmpty()) {
                    database.repairPhotoDao().clearDeletionFlag(localIds)
                }
            }
        }
    }
}
