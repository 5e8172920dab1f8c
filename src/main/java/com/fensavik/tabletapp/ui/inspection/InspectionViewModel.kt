/*
 * Holds the inspection tab's state for one property at a time and writes the counts the tab
 * enters. setCurrentProperty starts collecting the property's inspections and selection rows, and
 * selectInspection collects the chosen inspection's items. Each new item list rebuilds the
 * clock-and-zone lookup, then recounts the property totals and refreshes the header. A number
 * entered for the current cell is stored as a selection row and, by reflection on the field name,
 * on the zone's InspectionItemEntity, which is created when none exists. Export writes the
 * selected inspection's positive counts to a JSON file and then pushes that inspection through the
 * sync manager.
 */
package com.fensavik.tabletapp.ui.inspection

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.ClockEntity
import com.fensavik.tabletapp.data.local.entity.InspectionCountEntity
import com.fensavik.tabletapp.data.local.entity.InspectionEntity
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity
import com.fensavik.tabletapp.data.local.entity.InspectionSelectionEntity
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.SyncManagerFactory
import com.fensavik.tabletapp.data.util.EntityUpdateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * State of the inspection tab: the property's inspection, its items (one per clock and zone, with
 * the r_/e_/c_ counts), the click counts per cell, the notes and the property totals.
 */
class InspectionViewModel(
    val database: AppDatabase,
    private val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * Snapshot of the tapped grid cell, with the click count it had when tapped;
     * setNumberForCurrentCell copies it with the new number.
     */
    data class CellState(
        val clockId: String,
        val zoneId: String,
        val fieldId: String,
        val fieldIndex: Int,
        val clickCount: Int
    )

    private val repository = InspectionRepository(database.inspectionDao(), database.inspectionItemDao())

    /**
     * Set only by setCurrentProperty; while it is null, no number is stored, no recount runs when
     * items change, the header is not refreshed and export shows a toast instead.
     */
    var currentPropertyId: String? = null
    /**
     * The two collectors of the current property, cancelled as a pair before the next property's
     * collectors start.
     */
    private var propertyJobs: List<Job> = emptyList()
    /**
     * Collector of the selected inspection's items, replaced by each selectInspection call.
     */
    private var itemsJob: Job? = null
    private var notesJob: Job? = null

    val _activeInspections = MutableLiveData<List<InspectionEntity>>()
    val _selectedInspection = MutableLiveData<InspectionEntity?>()
    val selectedInspection: LiveData<InspectionEntity?> = _selectedInspection

    // clockId -> ("clockId_zoneId_fieldId" -> click count)
    val _selections = MutableLiveData<Map<String, Map<String, Int>>>()
    val selections: LiveData<Map<String, Map<String, Int>>> = _selections

    // "clockId_zoneId" -> item of the selected inspection
    val _inspectionItemsMap = MutableLiveData<Map<String, InspectionItemEntity>>()
    val inspectionItemsMap: LiveData<Map<String, InspectionItemEntity>> = _inspectionItemsMap
    /**
     * Every set, including one delivered through postValue, also rebuilds the lookup map under the
     * key "controller_id_zone_id", so an item with controller "3001" and zone "3001-01" is found
     * under "3001_3001-01"; when two items share a key, associateBy keeps the later one. With a
     * current property it then launches the recount and the header refresh, in that order, because
     * updateHeaderCounts reads the row that gatherAndUpdateCounts has just written.
     */
    val _inspectionItems = object : MutableLiveData<List<InspectionItemEntity>>() {
        override fun setValue(value: List<InspectionItemEntity>?) {
            super.setValue(value)
            _inspectionItemsMap.value = value.orEmpty().associateBy { "${it.controller_id}_${it.zone_id}" }
            currentPropertyId?.let { viewModelScope.launch { gatherAndUpdateCounts(it); updateHeaderCounts() } }
        }
    }

    private val _selectedZone = MutableLiveData<String?>()
    val selectedZone: LiveData<String?> = _selectedZone
    private val _selectedField = MutableLiveData<String?>()
    val selectedField: LiveData<String?> = _selectedField
    private val _currentCell = MutableLiveData<CellState?>()
    val currentCell: LiveData<CellState?> = _currentCell

    private val _inspectionCounts = MutableLiveData<InspectionCountEntity?>()
    val inspectionCounts: LiveData<InspectionCountEntity?> = _inspectionCounts

    private val _inspectionNotes = MutableLiveData<List<InspectionNoteEntity>>()
    val inspectionNotes: LiveData<List<InspectionNoteEntity>> = _inspectionNotes

    /**
     * These helpers take only the first emission of each Flow, so each returns a one-off snapshot
     * that does not follow later database changes.
     */
    suspend fun getClocksForProperty(propertyId: String): List<ClockEntity> =
        database.clockDao().getClocksForProperty(propertyId).first()

    suspend fun getZonesForClock(clockId: String): List<ZoneEntity> =
        database.zoneDao().getZonesForClock(clockId).first()

    suspend fun getUIFields(): List<UIFieldEntity> =
        database.uiFieldDao().getAllUIFields().first().sortedBy { it.orderof }

    suspend fun getOpenInspections(propertyId: String): List<InspectionEntity> =
        repository.getInspectionsForProperty(propertyId).first()

    /**
     * Clears the selection and cancels the old property's collectors before starting new ones, so
     * emissions for the previous property cannot overwrite the new state; the items and notes
     * collectors keep running until selectInspection or loadNotesForInspection replaces them.
     */
    fun setCurrentProperty(propertyId: String) {
        currentPropertyId = propertyId
        _selectedInspection.value = null
        propertyJobs.forEach { it.cancel() }
        propertyJobs = listOf(
            viewModelScope.launch {
                repository.getInspectionsForProperty(propertyId).collect(ActiveInspectionsCollector(propertyId, this@InspectionViewModel))
            },
            viewModelScope.launch {
                database.inspectionSelectionDao().getSelectionsForProperty(propertyId).collect(PropertyTotalsCollector(this@InspectionViewModel))
            }
        )
    }

    /**
     * The selected inspection is set before its items are collected; for an unknown id it becomes
     * null, but collection of the items for that id still goes ahead.
     */
    fun selectInspection(inspectionId: String) {
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            _selectedInspection.value = repository.getInspectionById(inspectionId)
            repository.getItemsForInspection(inspectionId).collect(InspectionItemsCollector(this@InspectionViewModel))
        }
    }

    /**
     * Sets the selection without starting the items collector, so the item map keeps whatever
     * selectInspection last loaded.
     */
    fun setCurrentInspection(inspection: InspectionEntity?) {
        _selectedInspection.value = inspection
    }

    /**
     * Reads a fresh snapshot from the repository rather than the cached map; null when no
     * inspection is selected or the pair has no item.
     */
    suspend fun getInspectionItemByClockAndZone(clockId: String, zoneId: String): InspectionItemEntity? =
        _selectedInspection.value?.let { inspection ->
            repository.getItemsForInspection(inspection.id).first().find { it.controller_id == clockId && it.zone_id == zoneId }
        }

    fun handleCellClick(clockId: String, zoneId: String, fieldId: String, fieldIndex: Int) {
        _selectedZone.value = zoneId
        _selectedField.value = fieldId
        // The count is copied in now, so later changes to the selections map do not change this
        // cell until it is tapped again.
        _currentCell.value = CellState(clockId, zoneId, fieldId, fieldIndex, getClickCount(clockId, zoneId, fieldId))
    }

    /**
     * Two-level lookup: for clock "3001", zone "3001-01" and field "r_rotor" it reads the outer
     * key "3001" and then the inner key "3001_3001-01_r_rotor"; a miss at either level gives 0.
     */
    fun getClickCount(clockId: String, zoneId: String, fieldId: String): Int =
        _selections.value?.get(clockId)?.get("${clockId}_${zoneId}_${fieldId}") ?: 0

    fun clearHighlights() {
        _selectedZone.value = null
        _selectedField.value = null
        _currentCell.value = null
    }

    /**
     * Stores the number as the click count of the selected cell and as the field's count on the
     * zone's inspection item, which is flagged for sync. 0 clears the cell.
     */
    fun setNumberForCurrentCell(number: Int) {
        // Without a tapped cell, a current property or a selected inspection the call returns
        // silently and nothing is stored.
        val cell = _currentCell.value ?: return
        val propertyId = currentPropertyId ?: return
        val inspection = _selectedInspection.value ?: return
        // The cell shows the new number at once, before any database write, and keeps it even if
        // the write below fails.
        _currentCell.value = cell.copy(clickCount = number)
        viewModelScope.launch {
            // Zero goes entirely to ClearCellAction and no selection row is inserted.
            if (number == 0) {
                ClearCellAction(cell.clockId, cell.zoneId, cell.fieldId, this@InspectionViewModel).invoke()
                return@launch
            }
            try {
                database.inspectionSelectionDao().insertSelection(
                    InspectionSelectionEntity(propertyId, cell.clockId, cell.zoneId, cell.fieldId, cell.fieldIndex, number)
                )
                // copy() gives a separate instance for the reflective write below.
                val updatedItem = (getInspectionItemByClockAndZone(cell.clockId, cell.zoneId)
                    ?: newInspectionItem(inspection, cell.clockId, cell.zoneId)).copy()
                // fieldId must be the name of a declared field of InspectionItemEntity, such as
                // "r_rotor"; otherwise this throws NoSuchFieldException, which the catch below
                // logs, after the selection row has already been inserted.
                val field = InspectionItemEntity::class.java.getDeclaredField(cell.fieldId).apply { isAccessible = true }
                // String-typed fields receive the decimal text (12 becomes "12"); every other
                // field receives the boxed Int.
                field.set(updatedItem, if (field.type == String::class.java) number.toString() else number)
                EntityUpdateHelper.markAsUpdated(updatedItem)
                database.inspectionItemDao().insertItem(updatedItem)
            } catch (e: Exception) {
                Log.e("InspectionViewModel", "Error setting number: ${e.message}", e)
            }
        }
    }

    /**
     * Arguments are positional: clockId and zoneId are passed twice, once for the short cid/zid
     * columns and once for controller_id/zone_id, and created is the epoch millis as text. If the
     * clock or zone row is missing, its copied names and settings are left null and the item is
     * still built.
     */
    private suspend fun newInspectionItem(inspection: InspectionEntity, clockId: String, zoneId: String): InspectionItemEntity {
        val clock = database.clockDao().getClockById(clockId)
        val zone = database.zoneDao().getZoneById(zoneId)
        return InspectionItemEntity(
            UUID.randomUUID().toString(), clockId, zoneId, prefsManager.getCompanyId(), System.currentTimeMillis().toString(),
            inspection.property_id, inspection.id, clockId, zoneId,
            // the 33 counts, description and sp_description
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            extra_hours = "",
            controller_number = clock?.controller_number, controller_name = clock?.controller_name,
            water_source = clock?.water_source, zone_name = zone?.zone_name, zone_type = zone?.zone_type,
            zone_time = zone?.zone_time, zone_number = zone?.zone_number, zone_ohms = zone?.zone_ohms
        )
    }

    /**
     * Sums every count of the property's items into its InspectionCountEntity row.
     */
    suspend fun gatherAndUpdateCounts(propertyId: String) {
        // Reads every item of the property, not only those of the selected inspection.
        val items = database.inspectionItemDao().getItemsForProperty(propertyId).first()
        val counts = InspectionCountEntity(propertyId)
        // Each primitive int field of InspectionCountEntity is matched by name to a field of
        // InspectionItemEntity, and a count field without a match throws NoSuchFieldException.
        // Null item counts add 0, so r_rotor values 2, 12 and null give 14.
        InspectionCountEntity::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }.forEach { field ->
            val itemField = InspectionItemEntity::class.java.getDeclaredField(field.name).apply { isAccessible = true }
            field.isAccessible = true
            field.setInt(counts, items.sumOf { (itemField.get(it) as Int?) ?: 0 })
        }
        // The row is rebuilt from scratch on every call, so a count cleared on one item drops out
        // of the total: 14 becomes 12 once the 2 is cleared.
        database.inspectionCountDao().insertCounts(counts)
    }

    suspend fun updateHeaderCounts() {
        val propertyId = currentPropertyId ?: return
        // postValue lets this run from any coroutine context; it takes a single snapshot of the
        // counts row.
        _inspectionCounts.postValue(database.inspectionCountDao().getCountsForProperty(propertyId).first())
    }

    fun loadNotesForInspection(inspectionId: String) {
        notesJob?.cancel()
        // The collector keeps running and replaces the note list on each emission until another
        // call cancels it.
        notesJob = viewModelScope.launch {
            database.inspectionNoteDao().getNotesForInspection(inspectionId).collect { _inspectionNotes.value = it }
        }
    }

    /**
     * Does nothing when no inspection is selected; photoId is stored as the note's file_path and
     * type as its file_type.
     */
    fun addInspectionNote(text: String, photoId: String? = null, type: String? = null) {
        val inspection = _selectedInspection.value ?: return
        viewModelScope.launch {
            val note = InspectionNoteEntity(
                id = UUID.randomUUID().toString(),
                company = prefsManager.getCompanyId(),
                created = System.currentTimeMillis().toString(),
                created_by = prefsManager.getUserId(),
                property_id = inspection.property_id,
                inspection_id = inspection.id,
                file_path = photoId,
                file_type = type,
                notes = text
            )
            EntityUpdateHelper.markAsUpdated(note)
            database.inspectionNoteDao().insertNote(note)
            // Restarts the notes collector for the inspection the note was added to.
            loadNotesForInspection(inspection.id)
        }
    }

    fun deleteInspectionNote(note: InspectionNoteEntity) {
        viewModelScope.launch { DeleteInspectionNoteAction(note, this@InspectionViewModel).invoke() }
    }

    /**
     * Does nothing when the inspection is not stored; the cached selection is replaced only when
     * it is the same inspection, through postValue, so a caller on any thread can use it.
     */
    suspend fun updateInspectionProposalId(inspectionId: String, proposalId: String) {
        val inspection = repository.getInspectionById(inspectionId) ?: return
        val updated = inspection.copy(proposal_id = proposalId)
        database.inspectionDao().insertInspection(updated)
        if (_selectedInspection.value?.id == inspectionId) _selectedInspection.postValue(updated)
    }

    /**
     * Writes the selected inspection's counts, one entry per zone, to
     * Downloads/inspection_data_<company>_<time>.json and uploads the inspection.
     */
    suspend fun exportInspectionData(context: Context): File? {
        val propertyId = currentPropertyId
        val inspection = _selectedInspection.value
        // Both a current property and a selected inspection are required; if either is missing, a
        // toast is shown and null is returned.
        if (propertyId == null || inspection == null) {
            context.showNoPropertySelectedToast()
            return null
        }
        return try {
            // Only the selected inspection's items are exported; an empty list shows a toast and
            // writes no file.
            val items = repository.getItemsForInspection(inspection.id).first()
            if (items.isEmpty()) {
                context.showNoDataToExportToast()
                return null
            }
            val data = JSONArray()
            for (item in items) {
                val counts = JSONArray()
                // Uses the same count fields as gatherAndUpdateCounts and keeps only positive
                // values, so an item with r_rotor 2 and every other count null or 0 exports counts
                // as [{"field":"r_rotor","count":2}].
                InspectionCountEntity::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }.forEach { field ->
                    val count = InspectionItemEntity::class.java.getDeclaredField(field.name).apply { isAccessible = true }.get(item) as Int?
                    if (count != null && count > 0) counts.put(JSONObject().put("field", field.name).put("count", count))
                }
                data.put(JSONObject().put("zone_id", item.zone_id).put("zone_name", item.zone_name)
                    .put("controller_id", item.controller_id).put("controller_name", item.controller_name)
                    .put("extra_hours", item.extra_hours).put("counts", counts))
            }
            // getExternalFilesDir gives the app's own Downloads directory under its external
            // files, with the company id and the current millis in the name.
            val file = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS),
                "inspection_data_${prefsManager.getCompanyId()}_${System.currentTimeMillis()}.json")
            // Written on the IO dispatcher as JSON indented by two spaces, before the upload
            // starts.
            withContext(Dispatchers.IO) { file.writeText(data.toString(2)) }
            // The upload is limited to this inspection and property and ignores the time limit;
            // its success only chooses the toast, and the file is returned either way.
            val uploadResult = SyncManagerFactory.create(database, HttpClientProvider.getInstance(context).client, context)
                .syncUpdates(ignoreTimeLimit = true, inspectionId = inspection.id, propertyId = propertyId, company = prefsManager.getCompanyId())
                .success
            context.showExportResultToast(file.name, uploadResult)
            file
        } catch (e: Exception) {
            Log.e("InspectionViewModel", "Export failed: ${e.message}", e)
            context.showExportFailedToast(e)
            null
        }
    }

    class Factory(
        private val database: AppDatabase,
        private val prefsManager: PrefsManager
    ) : ViewModelProvider.Factory {
        /**
         * Builds InspectionViewModel for any requested class it is assignable to and throws
         * IllegalArgumentException for every other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(InspectionViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return InspectionViewModel(database, prefsManager) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
