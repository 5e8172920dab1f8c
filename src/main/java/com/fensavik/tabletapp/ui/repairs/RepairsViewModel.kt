/*
 * Holds the repair screen's state for one property as StateFlows: the latest repair details, its
 * items and photos, and the product catalogue. Load methods fill those flows from the DAOs. Edit
 * methods write a row first and then patch the matching in-memory list, so the screen updates
 * without a reload. Items can only be added once details are in _repairDetails, since the add
 * methods take repair_id and property_id from it. generateRepair reads details, items and photos,
 * posts them as one JSON form field to the server, and handleProposalResponse then writes the
 * returned visit_date and ponum back and reloads. photoRefreshJob links the photo-clearing timer
 * to that reload.
 */
package com.fensavik.tabletapp.ui.repairs

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.dao.ProductDao
import com.fensavik.tabletapp.data.local.dao.RepairDetailsDao
import com.fensavik.tabletapp.data.local.dao.RepairItemDao
import com.fensavik.tabletapp.data.local.dao.RepairPhotoDao
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * The context is used for the external files directory where photos are written and for
 * HttpClientProvider; the four DAOs and prefsManager are public so callers can reach them
 * directly.
 */
class RepairsViewModel(
    private val productDao: ProductDao,
    val repairDetailsDao: RepairDetailsDao,
    val repairItemDao: RepairItemDao,
    val repairPhotoDao: RepairPhotoDao,
    val prefsManager: PrefsManager,
    private val context: Context
) : ViewModel() {

    /**
     * Holds the details row with the highest visit_date for the loaded property, or null;
     * addRepairItem and addRepairItems do nothing while it is null.
     */
    val _repairDetails = MutableStateFlow<RepairDetails?>(null)
    val repairDetails: StateFlow<RepairDetails?> = _repairDetails.asStateFlow()

    /**
     * Filled by property id in loadRepairData and then patched in place by the add, update and
     * delete methods, matching rows by id.
     */
    val _repairItems = MutableStateFlow<List<RepairItem>>(emptyList())
    val repairItems: StateFlow<List<RepairItem>> = _repairItems.asStateFlow()

    /**
     * Set to empty in several places before a reload; forcePhotoDisplayRefresh keeps writing empty
     * lists here for about 400 ms after each call.
     */
    val _repairPhotos = MutableStateFlow<List<RepairPhoto>>(emptyList())
    val repairPhotos: StateFlow<List<RepairPhoto>> = _repairPhotos.asStateFlow()

    /**
     * Replaced on every emission of productDao.getAllProducts while the collector started in init
     * is running.
     */
    val _availableProducts = MutableStateFlow<List<ProductEntity>>(emptyList())
    /**
     * Exposes the mutable flow itself rather than an asStateFlow view.
     */
    val availableProducts: StateFlow<List<ProductEntity>> = _availableProducts

    /**
     * Only the failure branch of handleProposalResponse writes this; generateRepair returns its
     * own result to the caller.
     */
    private val _proposalGenerationResult = MutableStateFlow<RepairProposalResult?>(null)
    val proposalGenerationResult: StateFlow<RepairProposalResult?> = _proposalGenerationResult.asStateFlow()

    private val database = AppDatabase.getDatabase(context)

    /**
     * Points at the most recent clearing coroutine; each call to forcePhotoDisplayRefresh replaces
     * it without cancelling the earlier one.
     */
    private var photoRefreshJob: Job? = null

    init {
        // Starts the product collection as soon as the view model is built, so availableProducts
        // fills without any call from the screen.
        loadProducts()
    }

    /**
     * The collector stays active until viewModelScope is cancelled; collectLatest drops work on an
     * older list when a newer one arrives. Each further call launches another collector writing
     * the same flow.
     */
    fun loadProducts() {
        viewModelScope.launch {
            try {
                productDao.getAllProducts()
                    .collectLatest { products ->
                        _availableProducts.value = products
                    }
            } catch (e: Exception) {
                // On the JVM the coroutine CancellationException is this java.util.concurrent
                // type, so clearing the view model lands here and is logged at debug level rather
                // than as an error.
                if (e is CancellationException) {
                    Log.d("RepairsViewModel", "Products loading cancelled normally")
                } else {
                    Log.e("RepairsViewModel", "Error loading products", e)
                }
            }
        }
    }
    

    // Load methods
    fun loadRepairData(propertyId: String) {
        // Details, items and photos are read one after another in a single coroutine. If one read
        // throws, the flows after it keep their old values.
        viewModelScope.launch {
            try {
                // first() takes a single snapshot of the flow instead of following it. maxByOrNull
                // compares visit_date strings lexicographically and gives null for a property with
                // no rows.
                _repairDetails.value = repairDetailsDao.getRepairDetailsForProperty(propertyId)
                    .first()
                    .maxByOrNull { it.visit_date }
                // Items and photos are read by property id, not by the chosen repair_id, so rows
                // from every repair of the property appear.
                _repairItems.value = repairItemDao.getRepairItemsForPropertyDirect(propertyId)
                _repairPhotos.value = repairPhotoDao.getRepairPhotosForPropertyDirect(propertyId)
            } catch (e: Exception) {
                Log.e(TAG, "Error loading repair data", e)
            }
        }
    }

    // Update methods
    fun updateRepairItem(item: RepairItem, markForSync: Boolean = true) {
        // Printed in every log line of this call, so the start, the save and any error for one
        // update can be matched up.
        val timestamp = System.currentTimeMillis()
        Log.d(TAG, "[$timestamp] Updating repair item: id=${item.id}, ${item.product_name} - Qty: ${item.qty}, markForSync=$markForSync")

        // Early validation to prevent empty items
        if (item.product_name.isEmpty()) {
            Log.e(TAG, "[$timestamp] Cannot update item with empty name")
            return
        }

        viewModelScope.launch {
            try {
                // With markForSync false, lastUpdate becomes null; otherwise it is stamped with
                // the current time, e.g. 1700000000000 ms.
                val updatedItem = item.copy(lastUpdate = if (markForSync) System.currentTimeMillis() else null)
                repairItemDao.insertRepairItem(updatedItem)
                // Only the entry with the same id is swapped; an item whose id is not in the list
                // is written to the DAO but does not appear on screen until the next load.
                _repairItems.value = _repairItems.value.map { if (it.id == updatedItem.id) updatedItem else it }
                Log.d(TAG, "[$timestamp] Repair item saved: ${updatedItem.product_name}")
            } catch (e: Exception) {
                Log.e(TAG, "[$timestamp] Error updating repair item", e)
            }
        }
    }

    /**
     * Removes the row first, then filters the list by id; if the DAO call throws, the list keeps
     * the item.
     */
    fun deleteRepairItem(item: RepairItem) {
        Log.d(TAG, "Deleting repair item: ${item.product_name}")
        viewModelScope.launch {
            try {
                repairItemDao.deleteRepairItem(item)
                _repairItems.value = _repairItems.value.filter { it.id != item.id }
            } catch (e: Exception) {
                Log.e(TAG, "Error deleting repair item", e)
            }
        }
    }

    /**
     * The DAO deletes by repair id, but the whole in-memory list is cleared, including items that
     * belong to other repairs of the same property.
     */
    fun deleteAllRepairItems(repairId: String) {
        Log.d(TAG, "Deleting all repair items for repair: $repairId")
        viewModelScope.launch {
            try {
                repairItemDao.deleteRepairItemsForRepair(repairId)
                // Update local state
                _repairItems.value = emptyList()
            } catch (e: Exception) {
                Log.e(TAG, "Error deleting all repair items", e)
            }
        }
    }

    // Suspends until done, so the reset's reload after it reads the cleared rows
    suspend fun deleteAllRepairPhotos(repairId: String) {
        // Unlike the launch-based methods, a failure here is only logged and the caller continues,
        // so its reload may still show the old photos.
        Log.d(TAG, "Deleting all repair photos for repair: $repairId")
        try {
            repairPhotoDao.deleteRepairPhotosForRepair(repairId)
            _repairPhotos.value = emptyList()
        } catch (e: Exception) {
            Log.e(TAG, "Error deleting all repair photos", e)
        }
    }

    // Stores the details as given, so cleared fields stay cleared (updateRepairDetails keeps them)
    suspend fun resetRepairDetails(details: RepairDetails) {
        try {
            // needs_sync is forced to true and lastUpdate is stamped, so the reset row is picked
            // up for sync even if details came in with needs_sync false.
            val resetDetails = details.copy(needs_sync = true, lastUpdate = System.currentTimeMillis())
            repairDetailsDao.insertRepairDetails(resetDetails)
            _repairDetails.value = resetDetails
        } catch (e: Exception) {
            Log.e(TAG, "Error resetting repair details", e)
        }
    }

    // Writes the JPEG to repair_photos/repair_photo_<uuid>.jpg and stores its row through RepairPhotoSaver
    suspend fun savePhotoToDatabase(
        propertyId: String,
        repairDetails: RepairDetails,
        photoData: ByteArray,
        existingPhotoId: Long?,
        photoAdapter: RepairPhotosAdapter
    ): Boolean {
        // A random UUID gives each capture its own file, so a retake with existingPhotoId reuses
        // the row id but never overwrites the old JPEG.
        val photoFileName = "repair_photo_${UUID.randomUUID()}.jpg"
        val photoFile = File(context.getExternalFilesDir("repair_photos"), photoFileName)
        // Creates the repair_photos directory on first use; writeBytes would fail without it.
        photoFile.parentFile?.mkdirs()
        photoFile.writeBytes(photoData)
        // The row stores file_path without directory or extension, e.g. "repair_photo_<uuid>" with
        // file_type "jpg"; generateRepair rebuilds the full name from both fields when it looks
        // for the file.
        RepairPhotoSaver(
            repairPhotoDao,
            RepairPhoto(
                id = existingPhotoId ?: 0,
                repair_id = repairDetails.repair_id,
                property_id = propertyId,
                file_path = photoFileName.substringBeforeLast("."),
                file_type = "jpg"
            )
        ).save()
        // The result only reports whether the JPEG is on disk, not whether the row was saved.
        return photoFile.exists()
    }

    /**
     * Merge rule: null numbers and null or empty strings in details keep the stored value, so this
     * path can never clear a field to empty. Example: crew_notes "" with stored "dig" keeps "dig".
     * Any save marks the row for sync and stamps lastUpdate.
     */
    fun updateRepairDetails(details: RepairDetails) {
        // Reads the stored row by repair_id inside the same coroutine so the merge works against
        // the current database value, not against _repairDetails.
        viewModelScope.launch {
            try {
                // Get existing details from database
                val currentDetails = repairDetailsDao.getRepairDetailsDirectById(details.repair_id)
                
                // Log detailed update info
                Log.d(TAG, """
                    |Current details from DB: 
                    |repair_id=${currentDetails?.repair_id}
                    |zones=${currentDetails?.zones}
                    |num_irr=${currentDetails?.num_irr}
                    |num_tech=${currentDetails?.num_tech}
                    |crew_hours=${currentDetails?.crew_hours}
                    |crew_notes=${currentDetails?.crew_notes}
                """.trimMargin())
                
                // Example merge: stored num_irr 4 and incoming null keep 4, while incoming 0 is
                // not null and replaces it with 0.
                Log.d(TAG, """
                    |New update details:
                    |repair_id=${details.repair_id}
                    |zones=${details.zones}
                    |num_irr=${details.num_irr}
                    |num_tech=${details.num_tech}
                    |crew_hours=${details.crew_hours}
                    |crew_notes=${details.crew_notes}
                """.trimMargin())
                
                // Merge changes with existing values instead of replacing
                val mergedDetails = if (currentDetails == null) {
                    // If no existing details, just use the new details
                    details.copy(
                        needs_sync = true,
                        lastUpdate = System.currentTimeMillis()
                    )
                } else {
                    // Merge changes with existing details
                    currentDetails.copy(
                        // Only update fields that are explicitly set in the new details
                        crew_notes = details.crew_notes?.takeIf { it.isNotEmpty() } ?: currentDetails.crew_notes,
                        num_irr = details.num_irr ?: currentDetails.num_irr,
                        num_tech = details.num_tech ?: currentDetails.num_tech,
                        crew_hours = details.crew_hours ?: currentDetails.crew_hours,
                        zones = details.zones?.takeIf { it.isNotEmpty() } ?: currentDetails.zones,
                        needs_sync = true,
                        lastUpdate = System.currentTimeMillis()
                    )
                }
                
                // Log the merged result before saving
                Log.d(TAG, """
                    |Final merged details to save:
                    |repair_id=${mergedDetails.repair_id}
                    |zones=${mergedDetails.zones}
                    |num_irr=${mergedDetails.num_irr}
                    |num_tech=${mergedDetails.num_tech}
                    |crew_hours=${mergedDetails.crew_hours}
                    |crew_notes=${mergedDetails.crew_notes}
                """.trimMargin())
                
                // Save to database
                repairDetailsDao.insertRepairDetails(mergedDetails)
                
                // Verify the save
                val savedDetails = repairDetailsDao.getRepairDetailsDirectById(details.repair_id)
                // The row is read back only to log it; this method never writes _repairDetails, so
                // the screen keeps the value it had until something reloads.
                Log.d(TAG, """
                    |Verification - Saved details:
                    |repair_id=${savedDetails?.repair_id}
                    |zones=${savedDetails?.zones}
                    |num_irr=${savedDetails?.num_irr}
                    |num_tech=${savedDetails?.num_tech}
                    |crew_hours=${savedDetails?.crew_hours}
                    |crew_notes=${savedDetails?.crew_notes}
                """.trimMargin())
                
                // Check for photos with this property ID
                savedDetails?.property_id?.let { propertyId ->
                    val photos = repairPhotoDao.getRepairPhotosForPropertyDirect(propertyId)
                    // Only counts and logs the property's photos; nothing is changed.
                    Log.d(TAG, "After updating details: Found ${photos.size} photos for property $propertyId")
                }
            } catch (e: Exception) {
                // Any DAO failure ends the coroutine here, and no result flow reports it to the
                // screen.
                Log.e(TAG, "Error updating repair details", e)
            }
        }
    }

    /**
     * Writes the photo row as given; the photo list on screen is not updated.
     */
    fun updateRepairPhoto(photo: RepairPhoto) {
        viewModelScope.launch {
            repairPhotoDao.updateRepairPhoto(photo)
        }
    }

    /**
     * Only sets a deletion flag on the row by id; the file and row remain, so
     * unmarkRepairPhotoForDeletion can undo it.
     */
    fun markRepairPhotoForDeletion(photo: RepairPhoto) {
        viewModelScope.launch {
            repairPhotoDao.markPhotoForDeletion(photo.id)
        }
    }

    fun unmarkRepairPhotoForDeletion(photo: RepairPhoto) {
        viewModelScope.launch {
            // clearDeletionFlag takes a list of ids, so a single photo is wrapped in a one-element
            // list.
            repairPhotoDao.clearDeletionFlag(listOf(photo.id))
        }
    }
    // Delete methods
    fun deleteRepairPhoto(photo: RepairPhoto) {
        viewModelScope.launch {
            // Removes the row outright, unlike the flag-based mark and unmark pair above;
            // _repairPhotos is not changed.
            repairPhotoDao.deleteRepairPhoto(photo)
        }
    }

    // Add multiple items
    fun addRepairItems(items: List<Pair<ProductEntity, Int>>, markForSync: Boolean = true) {
        // Printed in the success and error logs so both can be traced to one call.
        val timestamp = System.currentTimeMillis()

        viewModelScope.launch {
            try {
                // Without loaded details the coroutine ends silently and nothing is inserted.
                val repairId = _repairDetails.value?.repair_id ?: return@launch
                val newItems = items.map { (product, quantity) ->
                    RepairItem(
                        repair_id = repairId,
                        product_name = product.name,
                        qty = quantity,
                        property_id = _repairDetails.value!!.property_id,
                        lastUpdate = if (markForSync) System.currentTimeMillis() else null
                    )
                }
                // Inserts one at a time and copies each returned row id into its item, so later
                // update and delete calls, which match by id, find them. Example: two pairs give
                // two rows, and the list grows by two.
                val savedItems = newItems.map { it.copy(id = repairItemDao.insertRepairItem(it)) }
                // Appends after all inserts succeed; if the second insert throws, the first row is
                // in the DAO but not in the list.
                _repairItems.value = _repairItems.value + savedItems
                Log.d(TAG, "[$timestamp] Added ${newItems.size} repair items")
            } catch (e: Exception) {
                Log.e(TAG, "[$timestamp] Error adding repair items", e)
            }
        }
    }

    /**
     * Single-item form of addRepairItems with the same rules: it needs loaded details and takes
     * the new id from the insert.
     */
    fun addRepairItem(product: ProductEntity, quantity: Int, markForSync: Boolean = true) {
        viewModelScope.launch {
            try {
                // Ends quietly when no details are loaded, so the caller gets no signal that
                // nothing was added.
                val repairId = _repairDetails.value?.repair_id ?: return@launch
                val newItem = RepairItem(
                    repair_id = repairId,
                    product_name = product.name,
                    qty = quantity,
                    property_id = _repairDetails.value!!.property_id,
                    lastUpdate = if (markForSync) System.currentTimeMillis() else null
                )
                // The id returned by the insert replaces the default id so the item can later be
                // matched by id.
                val savedItem = newItem.copy(id = repairItemDao.insertRepairItem(newItem))
                _repairItems.value = _repairItems.value + savedItem
            } catch (e: Exception) {
                Log.e(TAG, "Error adding repair item", e)
            }
        }
    }

    // Result of a proposal generation
    data class RepairProposalResult(
        val success: Boolean,
        val message: String,
        val proposalUrl: String? = null
    )

    // Simplified version without sync
    suspend fun generateRepair(propertyId: String, userId: String, companyId: String): RepairProposalResult {
        // Force a thorough reset of the photos display before processing
        forcePhotoDisplayRefresh()
        
        // Additional reset to ensure we start fresh
        _repairPhotos.value = emptyList()
        
        /**
         * The network call and file reads run on the IO dispatcher; the two clears before it run
         * on the caller's thread, and the refresh job they start keeps running alongside.
         */
        return withContext(Dispatchers.IO) {
            try {
                Log.d(TAG, "Starting direct proposal generation without sync")

                // 1. Get the repair details for the property
                val details = repairDetailsDao.getRepairDetailsForProperty(propertyId)
                    .first()
                    .maxByOrNull { it.visit_date }

                // Like loadRepairData, this takes the details row with the highest visit_date
                // string for the property.
                if (details == null) {
                    Log.e(TAG, "No repair details found for property: $propertyId")
                    return@withContext RepairProposalResult(
                        success = false,
                        message = "No repair details found"
                    )
                }

                // 2. Get the repair items
                // Using direct method instead of Flow
                val items = repairItemDao.getRepairItemsForPropertyDirect(propertyId)
                // Items are required but photos are not: a proposal with zero photos is still
                // sent.
                if (items.isEmpty()) {
                    Log.e(TAG, "No repair items found for property: $propertyId")
                    return@withContext RepairProposalResult(
                        success = false,
                        message = "No repair items to include in proposal"
                    )
                }

                // Get photos directly from database
                val photoCount = repairPhotoDao.countPhotosForProperty(propertyId)
                // Only logged; the count does not affect what is sent.
                Log.d(TAG, "Photo count before proposal generation: $photoCount")

                // Use direct method to get photos from database
                val currentPhotos = getRepairPhotosForPropertyDirect(propertyId)
                // The photos sent are every row for the property, including any flagged for
                // deletion unless the DAO query excludes them.
                Log.d(TAG, "Retrieved ${currentPhotos.size} photos for proposal generation")

                // Use either provided values or get from prefs
                val finalUserId = if (userId.isNotEmpty()) userId else prefsManager.getUserId()
                // An empty userId or companyId argument falls back to the value saved in
                // PrefsManager.
                val finalCompanyId = if (companyId.isNotEmpty()) companyId else prefsManager.getCompanyId()

                // 3. Create the JSON data using org.json
                val baseUrl = prefsManager.getBaseUrl()
                // The shared client from HttpClientProvider is used, so its timeouts and
                // interceptors apply to this call.
                val okHttpClient = HttpClientProvider.getInstance(context).client

                // Full URL for the proposal receiver
                val fullUrl = "$baseUrl/receivegeneraterepair"

                // Create JSON object
                val repairJson = JSONObject()

                // Add all the repair details
                repairJson.put("property_id", propertyId)
                // A null ponum is sent as an empty string, so the key is always present.
                repairJson.put("ponum", details.ponum ?: "")
                repairJson.put("est_option", "1")
                repairJson.put("repair_id", details.repair_id)
                repairJson.put("userid", finalUserId)
                repairJson.put("company", finalCompanyId)

                // Add specific repair details fields
                repairJson.put("crew_notes", details.crew_notes ?: "")
                // Numbers are sent as strings with "0" for null, e.g. num_irr 3 becomes "3" and a
                // missing crew_hours becomes "0".
                repairJson.put("num_irr", details.num_irr?.toString() ?: "0")
                repairJson.put("num_tech", details.num_tech?.toString() ?: "0")
                repairJson.put("crew_hours", details.crew_hours?.toString() ?: "0")
                repairJson.put("zones", details.zones ?: "")

                // Add all repair items
                val itemsArray = JSONArray()
                // Only product_name and qty go out for each item; ids, repair_id and lastUpdate
                // stay local.
                for (item in items) {
                    val itemJson = JSONObject()
                    itemJson.put("product_name", item.product_name)
                    itemJson.put("qty", item.qty)
                    itemsArray.put(itemJson)
                }
                repairJson.put("repair_items", itemsArray)

                // Add all photos
                val photosArray = JSONArray()
                // Each photo always adds one entry to the array, with image_data only when the
                // file was found and read, so the array length matches the photo rows.
                for (photo in currentPhotos) {
                    try {
                        // Create JSON object for this photo
                        val photoJson = JSONObject()
                        photoJson.put("file_path", photo.file_path)
                        photoJson.put("file_type", photo.file_type)

                        // Get the full file path
                        val tempDir = System.getProperty("java.io.tmpdir") ?: ""
                        // The first two lookups are relative to the JVM temp directory, and the
                        // next two to the process working directory.
                        val photoDir = File(tempDir)

                        // Explicitly check if file exists with shortened path
                        var photoFile = File(photoDir, photo.file_path)
                        // Lookup order: temp dir plus path, temp dir plus path and extension, path
                        // alone, then path with extension; the first readable file wins.
                        if (!photoFile.exists() || !photoFile.canRead()) {
                            photoFile = File(photoDir, "${photo.file_path}.${photo.file_type}")
                        }

                        // If still doesn't exist, try the raw path
                        if (!photoFile.exists() || !photoFile.canRead()) {
                            photoFile = File(photo.file_path)
                        }

                        // If still doesn't exist, try with extension
                        if (!photoFile.exists() || !photoFile.canRead()) {
                            photoFile = File("${photo.file_path}.${photo.file_type}")
                        }

                        // Last resort - try other common storage locations
                        if (!photoFile.exists() || !photoFile.canRead()) {
                            Log.d(TAG, "Looking for photo in alternate locations...")
                            // The first entry is the app's external repair_photos directory, where
                            // savePhotoToDatabase writes, so a stored bare name is usually found
                            // there by the extension check.
                            val alternateDirs = arrayOf(
                                File(context.getExternalFilesDir(null), "repair_photos"),
                                File("/storage/emulated/0/Android/data/com.fensavik.tabletapp/files/repair_photos"),
                                File("/data/user/0/com.fensavik.tabletapp/files/repair_photos"),
                                File("/storage/self/primary/Android/data/com.fensavik.tabletapp/files/repair_photos"),
                                File("/sdcard/Android/data/com.fensavik.tabletapp/files/repair_photos"),
                                File("/storage/emulated/0/Pictures/repair_photos"),
                                File("/storage/emulated/0/DCIM/repair_photos"),
                                File("/storage/emulated/0/repair_photos")
                            )

                            // Keeps only the part after the last slash, so a stored full path and
                            // a bare name are looked up the same way in every directory.
                            val baseFileName = photo.file_path.substringAfterLast("/")

                            // For each existing directory the checks are: exact name, name plus
                            // extension, then any readable file whose name contains the base name;
                            // the first match ends the search.
                            for (altDir in alternateDirs) {
                                if (altDir.exists() && altDir.isDirectory) {
                                    // Try exact path first
                                    val exactFile = File(altDir, baseFileName)
                                    if (exactFile.exists() && exactFile.canRead()) {
                                        photoFile = exactFile
                                        Log.d(TAG, "Found photo at: ${photoFile.absolutePath}")
                                        break
                                    }

                                    // Try with extension
                                    val extFile = File(altDir, "${baseFileName}.${photo.file_type}")
                                    if (extFile.exists() && extFile.canRead()) {
                                        photoFile = extFile
                                        Log.d(TAG, "Found photo at: ${photoFile.absolutePath}")
                                        break
                                    }

                                    // Last resort - try to find a similar file
                                    val files = altDir.listFiles()
                                    // Example: a base name of "repair_photo_x" matches
                                    // "repair_photo_x.jpg". A short base name can match an
                                    // unrelated file that happens to contain it.
                                    val similarFile = files?.firstOrNull {
                                        it.name.contains(baseFileName) && it.canRead()
                                    }

                                    if (similarFile != null) {
                                        photoFile = similarFile
                                        Log.d(TAG, "Found photo with similar name at: ${photoFile.absolutePath}")
                                        break
                                    }
                                }
                            }
                        }

                        // Final check - if still not found, skip the image data
                        if (!photoFile.exists() || !photoFile.canRead()) {
                            // A missing file still adds the photo's path and type, so the server
                            // sees the photo row with no image.
                            Log.e(TAG, "Could not find photo file: ${photo.file_path}")
                            Log.d(TAG, "Adding photo metadata only (no image data)")
                            photosArray.put(photoJson)
                            continue
                        }

                        // At this point we have a valid photo file to encode
                        if (photoFile.exists() && photoFile.canRead()) {
                            // Read failures are caught per photo, and the entry is still added
                            // below without image_data.
                            try {
                                // Get file size before conversion
                                val fileSize = photoFile.length()

                                // Read the file in chunks to avoid OOM
                                val chunkSize = 1024 * 1024 // Process 1MB at a time
                                // The buffer is reused for every read; copyOf(bytesRead) takes
                                // only the bytes filled on the last pass.
                                val buffer = ByteArray(chunkSize)

                                // Create a StringBuilder to accumulate base64 data
                                val base64Builder = StringBuilder()
                                // Builds a data URI, e.g. "data:image/jpg;base64," followed by the
                                // encoded bytes.
                                base64Builder.append("data:image/${photo.file_type};base64,")

                                FileInputStream(photoFile).use { fis ->
                                    var bytesRead: Int
                                    // Bytes left over from the previous chunk; base64 is encoded in groups of 3 bytes
                                    var pending = ByteArray(0)

                                    // Encoding whole 3-byte groups per pass keeps padding out of
                                    // the middle of the output. Example: a full read of 1048576
                                    // bytes leaves 1048575 to encode and carries 1 byte to the
                                    // next pass.
                                    while (fis.read(buffer).also { bytesRead = it } != -1) {
                                        val chunkData = pending + buffer.copyOf(bytesRead)
                                        val usable = chunkData.size - chunkData.size % 3
                                        val base64Chunk = Base64.encodeToString(chunkData, 0, usable, Base64.NO_WRAP)
                                        base64Builder.append(base64Chunk)
                                        pending = chunkData.copyOfRange(usable, chunkData.size)
                                    }
                                    // The last 1 or 2 leftover bytes are encoded on their own,
                                    // which adds the only padding at the end of the string.
                                    if (pending.isNotEmpty()) {
                                        base64Builder.append(Base64.encodeToString(pending, Base64.NO_WRAP))
                                    }
                                }

                                // The whole encoded image is held as one string in the JSON
                                // object, so the final request size grows with every photo.
                                photoJson.put("image_data", base64Builder.toString())
                                Log.d(TAG, "Successfully encoded image of size: $fileSize bytes")
                            } catch (e: Exception) {
                                Log.e(TAG, "Error reading photo file: ${e.message}", e)
                            }
                        } else {
                            Log.d(TAG, "Photo file not found or not readable. Including metadata only.")
                        }

                        // Add the photo JSON to the array
                        photosArray.put(photoJson)
                    } catch (e: Exception) {
                        // A failure anywhere in the lookup falls back to an entry with only
                        // file_path and file_type.
                        Log.e(TAG, "Error encoding photo: ${e.message}", e)
                        // Add the basic photo info without image data
                        val basicPhotoJson = JSONObject()
                        basicPhotoJson.put("file_path", photo.file_path)
                        basicPhotoJson.put("file_type", photo.file_type)
                        photosArray.put(basicPhotoJson)
                    }
                }

                // Add photos array to the main JSON
                repairJson.put("repair_photos", photosArray)

                // Execute the API call with the entire JSON data in one parameter
                val requestBody = FormBody.Builder()
                    .add("updated", repairJson.toString())  // Send the entire JSON in the 'updated' parameter
                    .build()

                // The whole payload, base64 images included, is sent as the single form field
                // "updated", and the full JSON is printed to the log below.
                Log.d(TAG, "Sending proposal generation request to: $fullUrl")
                Log.d(TAG, "Request JSON: $repairJson")

                // "Connection: close" asks for the connection not to be reused after this call.
                val request = Request.Builder()
                    .url(fullUrl)
                    .post(requestBody)
                    .addHeader("Accept", "application/json")
                    .addHeader("Connection", "close")
                    .build()

                // execute blocks this thread until the response arrives, which is why the call
                // sits inside the IO context.
                val response = okHttpClient.newCall(request).execute()

                if (response.isSuccessful) {
                    // The body can only be read once, so it is kept here and the response is
                    // closed before parsing.
                    val responseBody = response.body?.string()
                    Log.d(TAG, "Proposal generation successful: $responseBody")
                    response.close()

                    // Process the response
                    val jsonObject = JSONObject(responseBody ?: "{}")

                    // Missing keys fall back to defaults: success false and message "Unknown
                    // response".
                    val success = jsonObject.optBoolean("success", false)
                    val message = jsonObject.optString("message", "Unknown response")
                    // The returned URL is "url" when present, otherwise "path", otherwise null.
                    val proposalUrl = jsonObject.optString("url", null)
                    val path = jsonObject.optString("path", null)
                    // getJSONObject throws when "repairInfo" is missing, and the outer catch then
                    // turns a successful HTTP response into a failed result.
                    val repairInfoObj = jsonObject.getJSONObject("repairInfo")

                    // Use the response to update the local data
                    handleProposalResponse(repairInfoObj, propertyId, jsonObject)

                    // handleProposalResponse runs in its own coroutine, so this result returns
                    // before the local rows are updated and reloaded.
                    return@withContext RepairProposalResult(
                        success = success,
                        message = message,
                        proposalUrl = proposalUrl ?: path
                    )
                } else {
                    // The response body is read only for the error log; the result carries only
                    // the status code.
                    Log.e(TAG, "SERVER ERROR: ${response.code}")
                    Log.e(TAG, "ERROR RESPONSE: ${response.body?.string()}")
                    response.close()
                    return@withContext RepairProposalResult(
                        success = false,
                        message = "Server error: ${response.code}"
                    )
                }
            } catch (e: Exception) {
                // Network, JSON and DAO errors all end here as a failed result with the exception
                // message.
                Log.e(TAG, "Error generating proposal", e)
                return@withContext RepairProposalResult(
                    success = false,
                    message = "Error: ${e.message}"
                )
            }
        }
    }

    // Applies the server's proposal response to the local data, including the PO number
    private fun handleProposalResponse(repairInfoObj: JSONObject, propertyId: String, fullResponse: JSONObject) {
        // Runs on the main thread and only moves to IO for the database work, so the flow resets
        // below reach the screen before the write happens.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                Log.d(TAG, "Processing proposal generation response")

                // Reset ALL state to ensure fresh data display
                _repairPhotos.value = emptyList()
                // A StateFlow skips a value equal to its current one, so emitting an empty list
                // again after setting it does not notify collectors a second time.
                _repairPhotos.emit(emptyList())
                // Starts a new clearing job and stores it in photoRefreshJob, which is joined
                // before the reload further down.
                forcePhotoDisplayRefresh()
                _repairItems.emit(emptyList())
                // Clearing the details makes addRepairItem and addRepairItems do nothing until
                // loadRepairData refills them.
                _repairDetails.emit(null)

                // Now proceed with creating new entities
                val repairId = repairInfoObj.optString("id", "")
                // Missing keys fall back to defaults: an empty visit_date, status "0" and an empty
                // ponum, and these are written to the row as they are.
                val visitDate = repairInfoObj.optString("visit_date", "")
                val status = repairInfoObj.optString("status", "0")

                // Extract the PO number from the response
                val ponum = repairInfoObj.optString("ponum", "")

                // Get the PDF path (if needed later)
                val pdfPath = fullResponse.optString("path", "")

                // proposal_id and the PDF path are only logged; neither is stored.
                val proposalId = fullResponse.optString("proposal_id", "")
                if (proposalId.isNotEmpty()) {
                    Log.d(TAG, "Proposal ID generated: $proposalId")
                }

                // Log the extracted PO number
                if (ponum.isNotEmpty()) {
                    Log.d(TAG, "Using PO number from response: $ponum")
                }

                // Updates only the row whose repair_id matches the response's repairInfo id; with
                // a missing id or an unknown repair nothing is written.
                withContext(Dispatchers.IO) {
                    // Store the proposal data for this repair
                    val existing = repairDetailsDao.getRepairDetailsDirectById(repairId)
                    if (existing != null) {
                        // needs_sync is set to false because these values came from the server, so
                        // this write is not queued to be sent back.
                        repairDetailsDao.insertRepairDetails(
                            existing.copy(
                                visit_date = visitDate,
                                ponum = ponum,
                                needs_sync = false,
                                lastUpdate = System.currentTimeMillis()
                            )
                        )
                    }
                    Log.d(TAG, "Saved proposal data for property $propertyId: status=$status, path=$pdfPath")
                }

                // Update the UI to show the new data
                photoRefreshJob?.join()
                withContext(Dispatchers.Main) {
                    // loadRepairData launches its own coroutine, so this line returns before the
                    // flows are refilled.
                    loadRepairData(propertyId)
                }

                Log.d(TAG, "Proposal generation processing complete")
            } catch (e: Exception) {
                Log.e(TAG, "Error processing proposal response", e)
                withContext(Dispatchers.Main) {
                    // Only this failure path reports through proposalGenerationResult; success is
                    // reported by generateRepair's return value instead.
                    _proposalGenerationResult.value = RepairProposalResult(
                        success = false,
                        message = "Error processing proposal response"
                    )
                }
            }
        }
    }

    // Helper function to parse server date string to timestamp
    private fun parseServerDate(dateStr: String): Long? {
        return try {
            // Assuming server returns dates in format: "MM/dd/yyyy HH:mm:ss"
            val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
            sdf.parse(dateStr)?.time
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing date: $dateStr", e)
            null
        }
    }

    suspend fun getRepairPhotosForPropertyDirect(propertyId: String): List<RepairPhoto> {
        // Returns the DAO list unchanged; the loop only writes to the log.
        return withContext(Dispatchers.IO) {
            // Use direct DAO access for most up-to-date data
            val photos = repairPhotoDao.getRepairPhotosForPropertyDirect(propertyId)
            Log.d(TAG, "Got ${photos.size} photos for property $propertyId")

            // Debug each photo
            photos.forEachIndexed { index, photo ->
                Log.d(TAG, "Photo $index: id=${photo.id}, repair_id=${photo.repair_id}, path=${photo.file_path}")

                // Check if file exists
                val photoFile = File(photo.file_path)
                // The check resolves the stored path as given, relative to the working directory
                // for a bare name, and only logs a missing file.
                if (!photoFile.exists()) {
                    Log.e(TAG, "Photo file doesn't exist: ${photo.file_path}")
                }
            }

            photos
        }
    }

    suspend fun countPhotosForProperty(propertyId: String): Int {
        // Thin IO-dispatched wrapper over the DAO count with a log line.
        return withContext(Dispatchers.IO) {
            val count = repairPhotoDao.countPhotosForProperty(propertyId)
            Log.d(TAG, "Photo count for property $propertyId: $count")
            count
        }
    }

    // Forcibly clears the photo display
    fun forcePhotoDisplayRefresh() {
        // Clears the photo flow at about 0, 100, 200 and 400 ms. Example: photos loaded 150 ms
        // after a call are emptied again at the 200 ms and 400 ms clears, so a reload has to wait
        // for photoRefreshJob.
        photoRefreshJob = viewModelScope.launch(Dispatchers.Main) {
            // Force a clear of the local state multiple times with pauses
            Log.d(TAG, "Force clearing photo display")

            // First clear
            _repairPhotos.value = emptyList()
            // On a StateFlow, emit with an equal value is a no-op after the direct set above.
            _repairPhotos.emit(emptyList())

            // Small delay and clear again
            delay(100)
            _repairPhotos.value = emptyList()
            _repairPhotos.emit(emptyList())

            // Another delay and clear
            delay(100)
            _repairPhotos.value = emptyList()

            // Final clear after longer delay
            delay(200)
            _repairPhotos.value = emptyList()
            _repairPhotos.emit(emptyList())

            Log.d(TAG, "Photo display should be cleared now. Current value size: ${_repairPhotos.value.size}")
        }
    }

    companion object {
        /**
         * Log tag shared by every method here except loadProducts, which passes the same text
         * directly.
         */
        private const val TAG = "RepairsViewModel"
    }

    /**
     * Sets the in-memory details only, with no database write; this is enough to let addRepairItem
     * and addRepairItems build items against that repair.
     */
    fun setRepairDetailsDirectly(details: RepairDetails) {
        _repairDetails.value = details
    }
}
