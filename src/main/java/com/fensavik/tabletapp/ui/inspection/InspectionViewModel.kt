package com.fensavik.tabletapp.ui.inspection

import android.content.Context
import android.os.Environment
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class InspectionViewModel(val database: AppDatabase, private val prefsManager: PrefsManager) : ViewModel() {

    /** The cell the number row and keypad write to. */
    data class CellState(val clockId: String, val zoneId: String, val fieldId: String, val clickCount: Int)

    private val repository = InspectionRepository(database.inspectionDao(), database.inspectionItemDao())
    var currentPropertyId: String? = null

    val _activeInspections = MutableLiveData<List<InspectionEntity>>()
    val _selectedInspection = MutableLiveData<InspectionEntity?>()
    val selectedInspection: LiveData<InspectionEntity?> = _selectedInspection
    val _inspectionItems = MutableLiveData<List<InspectionItemEntity>>()
    // Keyed "clockId_zoneId"
    val _inspectionItemsMap = MutableLiveData<Map<String, InspectionItemEntity>>()
    val inspectionItemsMap: LiveData<Map<String, InspectionItemEntity>> = _inspectionItemsMap
    // clockId -> ("clockId_zoneId_fieldId" -> clickCount)
    val _selections = MutableLiveData<Map<String, Map<String, Int>>>()
    val selections: LiveData<Map<String, Map<String, Int>>> = _selections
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

    private var propertyJob: Job? = null
    private var itemsJob: Job? = null
    private var notesJob: Job? = null
    private var currentFieldIndex = 0

    @JvmName("requireDatabase")
    fun getDatabase() = database

    suspend fun getClocksForProperty(propertyId: String): List<ClockEntity> =
        database.clockDao().getClocksForProperty(propertyId).first().sortedBy { it.controller_number }

    suspend fun getZonesForClock(clockId: String): List<ZoneEntity> =
        database.zoneDao().getZonesForClock(clockId).first().sortedBy { it.zone_number }

    suspend fun getUIFields(): List<UIFieldEntity> = database.uiFieldDao().getAllUIFields().first().sortedBy { it.orderof }

    fun setCurrentProperty(propertyId: String) {
        currentPropertyId = propertyId
        _selectedInspection.value = null
        clearHighlights()
        propertyJob?.cancel()
        propertyJob = viewModelScope.launch {
            launch { repository.getInspectionsForProperty(propertyId).collect(ActiveInspectionsCollector(propertyId, this@InspectionViewModel)) }
            launch { database.inspectionSelectionDao().getSelectionsForProperty(propertyId).collect(PropertyTotalsCollector(this@InspectionViewModel)) }
            launch { database.inspectionCountDao().getCountsForProperty(propertyId).collect { _inspectionCounts.value = it } }
        }
    }

    suspend fun getOpenInspections(propertyId: String): List<InspectionEntity> =
        repository.getInspectionsForProperty(propertyId).first()

    suspend fun loadOpenInspection(propertyId: String) {
        getOpenInspections(propertyId).firstOrNull()?.let { selectInspection(it.id) } ?: setCurrentInspection(null)
    }

    fun setCurrentInspection(inspection: InspectionEntity?) {
        _selectedInspection.value = inspection
    }

    suspend fun selectInspection(inspectionId: String) {
        val inspection = repository.getInspectionById(inspectionId) ?: return
        _selectedInspection.value = inspection
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            repository.getItemsForInspection(inspectionId)
                .onEach { items ->
                    _inspectionItemsMap.value = items.associateBy { "${it.controller_id}_${it.zone_id}" }
                    gatherAndUpdateCounts(inspection.property_id)
                }
                .collect(InspectionItemsCollector(this@InspectionViewModel))
        }
    }

    suspend fun getInspectionItemByClockAndZone(clockId: String, zoneId: String): InspectionItemEntity? =
        _inspectionItemsMap.value?.get("${clockId}_${zoneId}")
            ?: database.inspectionItemDao().getInspectionItemByClockAndZone(clockId, zoneId)
                ?.takeIf { it.inspection_id == _selectedInspection.value?.id }

    /** Sums every counter of the property's items into its inspection_counts row. */
    suspend fun gatherAndUpdateCounts(propertyId: String) {
        val items = database.inspectionItemDao().getItemsForProperty(propertyId).first()
        val totals = InspectionCountEntity(property_id = propertyId)
        InspectionCountEntity::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }.forEach { field ->
            field.isAccessible = true
            field.setInt(totals, items.sumOf { (fieldValue(it, field.name) as? Int) ?: 0 })
        }
        database.inspectionCountDao().insertCounts(totals)
    }

    fun updateHeaderCounts() {
        _inspectionCounts.postValue(_inspectionCounts.value)
    }

    fun getHeaderCountsForClock(clockId: String): LiveData<Map<String, Int>> {
        val result = MutableLiveData<Map<String, Int>>()
        val propertyId = currentPropertyId ?: return result
        viewModelScope.launch {
            database.inspectionSelectionDao().getSelectionsForClock(propertyId, clockId).collect(HeaderCountsCollector(result, clockId))
        }
        return result
    }

    fun handleCellClick(clockId: String, zoneId: String, fieldRef: String, fieldIndex: Int) {
        currentFieldIndex = fieldIndex
        _selectedZone.value = zoneId
        _selectedField.value = fieldRef
        _currentCell.value = CellState(clockId, zoneId, fieldRef, getClickCount(clockId, zoneId, fieldRef))
    }

    fun getClickCount(clockId: String, zoneId: String, fieldId: String): Int =
        _inspectionItemsMap.value?.get("${clockId}_${zoneId}")?.let { fieldValue(it, fieldId)?.toString()?.toIntOrNull() } ?: 0

    fun clearHighlights() {
        _selectedZone.value = null
        _selectedField.value = null
        _currentCell.value = null
    }

    fun setNumberForCurrentCell(number: Int) {
        val cell = _currentCell.value ?: return
        val propertyId = currentPropertyId ?: return
        viewModelScope.launch {
            database.inspectionSelectionDao().insertSelection(
                InspectionSelectionEntity(propertyId, cell.clockId, cell.zoneId, cell.fieldId, currentFieldIndex, number)
            )
            if (number == 0) {
                clearCell(cell.clockId, cell.zoneId, cell.fieldId)
            } else {
                setItemField(cell, number, propertyId)
            }
            _currentCell.value = cell.copy(clickCount = number)
        }
    }

    suspend fun clearCell(clockId: String, zoneId: String, fieldId: String) =
        ClearCellAction(clockId, zoneId, fieldId, this).invoke()

    private suspend fun setItemField(cell: CellState, number: Int, propertyId: String) {
        try {
            val item = getInspectionItemByClockAndZone(cell.clockId, cell.zoneId) ?: newInspectionItem(cell.clockId, cell.zoneId) ?: return
            val updatedItem = item.copy()
            val field = InspectionItemEntity::class.java.getDeclaredField(cell.fieldId).apply { isAccessible = true }
            field.set(updatedItem, if (field.type == String::class.java) number.toString() else number)
            updatedItem.lastUpdate = System.currentTimeMillis()
            database.inspectionItemDao().insertItem(updatedItem)
            _inspectionItemsMap.value = (_inspectionItemsMap.value ?: emptyMap()) + ("${cell.clockId}_${cell.zoneId}" to updatedItem)
            gatherAndUpdateCounts(propertyId)
        } catch (e: Exception) {
            Log.e("InspectionViewModel", "Error setting field ${cell.fieldId}: ${e.message}", e)
        }
    }

    private suspend fun newInspectionItem(clockId: String, zoneId: String): InspectionItemEntity? {
        val inspection = _selectedInspection.value ?: return null
        val clock = database.clockDao().getClockById(clockId)
        val zone = database.zoneDao().getZoneById(zoneId) ?: return null
        return InspectionItemEntity(
            UUID.randomUUID().toString(), clockId, zoneId, zone.company, timestamp(), inspection.property_id, inspection.id,
            clockId, zoneId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            description = null, sp_description = null, extra_hours = "", controller_number = clock.controller_number,
            controller_name = clock.controller_name, water_source = clock.water_source, zone_name = zone.zone_name,
            zone_type = zone.zone_type, zone_time = zone.zone_time, zone_number = zone.zone_number, zone_ohms = zone.zone_ohms
        )
    }

    fun addInspectionNote(text: String, photoId: String? = null, type: String? = null) {
        val inspection = _selectedInspection.value ?: return
        viewModelScope.launch {
            database.inspectionNoteDao().insertNote(
                InspectionNoteEntity(
                    UUID.randomUUID().toString(), prefsManager.getCompanyId(), timestamp(), prefsManager.getUserId(),
                    inspection.property_id, inspection.id, photoId, type, text, lastUpdate = System.currentTimeMillis()
                )
            )
            loadNotesForInspection(inspection.id)
        }
    }

    fun deleteInspectionNote(note: InspectionNoteEntity) {
        viewModelScope.launch { DeleteInspectionNoteAction(note, this@InspectionViewModel).invoke() }
    }

    fun loadNotesForInspection(inspectionId: String) {
        notesJob?.cancel()
        notesJob = viewModelScope.launch {
            database.inspectionNoteDao().getNotesForInspection(inspectionId).collect { _inspectionNotes.value = it }
        }
    }

    suspend fun updateInspectionProposalId(inspectionId: String, proposalId: String) {
        val inspection = database.inspectionDao().getInspectionById(inspectionId) ?: return
        val updated = inspection.copy(proposal_id = proposalId)
        database.inspectionDao().insertInspection(updated)
        if (_selectedInspection.value?.id == inspectionId) _selectedInspection.postValue(updated)
    }

    /** Writes the selected inspection's counts per zone to Downloads, then uploads the inspection. */
    suspend fun exportInspectionData(context: Context): File? {
        val propertyId = currentPropertyId ?: run { context.showNoPropertySelectedToast(); return null }
        val inspection = _selectedInspection.value
        val items = inspection?.let { repository.getItemsForInspection(it.id).first() }.orEmpty()
        if (inspection == null || items.isEmpty()) {
            context.showNoDataToExportToast()
            return null
        }
        return try {
            val entries = JSONArray()
            for (item in items) {
                val counts = JSONArray()
                for (field in InspectionCountEntity::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                    val count = fieldValue(item, field.name) as? Int ?: continue
                    if (count > 0) counts.put(JSONObject().put("field", field.name).put("count", count))
                }
                entries.put(JSONObject().put("inspection_id", item.inspection_id).put("property_id", item.property_id)
                    .put("controller_id", item.controller_id).put("controller_name", item.controller_name)
                    .put("zone_id", item.zone_id).put("zone_name", item.zone_name).put("zone_number", item.zone_number)
                    .put("extra_hours", item.extra_hours).put("counts", counts))
            }
            val file = withContext(Dispatchers.IO) {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
                File(dir, "inspection_data_${prefsManager.getCompanyId()}_${System.currentTimeMillis()}.json").apply { writeText(entries.toString(2)) }
            }
            val uploaded = SyncManagerFactory.create(database, HttpClientProvider.getInstance(context).client, context)
                .syncUpdates(true, inspection.id, propertyId, prefsManager.getCompanyId()).success
            context.showExportResultToast(file.name, uploaded)
            file
        } catch (e: Exception) {
            context.showExportFailedToast(e)
            null
        }
    }

    private fun timestamp() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    companion object {
        /** The value of an item's column named by a field reference, or null when the item has no such column. */
        fun fieldValue(item: InspectionItemEntity, fieldRef: String): Any? =
            try {
                InspectionItemEntity::class.java.getDeclaredField(fieldRef).apply { isAccessible = true }.get(item)
            } catch (e: NoSuchFieldException) {
                null
            }
    }

    class Factory(private val database: AppDatabase, private val prefsManager: PrefsManager) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(InspectionViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return InspectionViewModel(database, prefsManager) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
