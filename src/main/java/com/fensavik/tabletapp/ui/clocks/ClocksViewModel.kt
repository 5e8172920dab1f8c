/*
 * Keeps the clock screen's state for one property: its clocks, the zones of the selected clock,
 * the selected clock, the manufacturer names and a signal for each field-wise clock save.
 * loadClocksForProperty and loadZonesForClock each keep a single long-running collector over a DAO
 * flow. Each cancels the previous one, so only the latest property or clock writes to the
 * LiveData. Edits are written through the DAOs, and most then patch the in-memory lists by id so
 * the UI changes before the flow re-emits. The zone edits, the whole-entity updateClock and
 * updateZonesForClockStations also report the change to the shared AuthenticatedViewModel.
 */
package com.fensavik.tabletapp.ui.clocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fensavik.tabletapp.data.local.dao.ClockDao
import com.fensavik.tabletapp.data.local.dao.ManufacturerDao
import com.fensavik.tabletapp.data.local.dao.ZoneDao
import com.fensavik.tabletapp.data.local.entity.ClockEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.data.util.EntityUpdateHelper
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Built through the nested Factory, which passes in the three DAOs and the AuthenticatedViewModel
 * that receives modification notices.
 */
class ClocksViewModel(
    private val clockDao: ClockDao,
    private val zoneDao: ZoneDao,
    private val mfgDao: ManufacturerDao,
    private val authenticatedViewModel: AuthenticatedViewModel
) : ViewModel() {
    private val _clocks = MutableLiveData<List<ClockEntity>>()
    val clocks: LiveData<List<ClockEntity>> = _clocks

    private val _zones = MutableLiveData<List<ZoneEntity>>()
    val zones: LiveData<List<ZoneEntity>> = _zones

    /**
     * Null means no clock is chosen. It is reset to null whenever the property's clock list is
     * loaded or re-emitted.
     */
    private val _selectedClock = MutableLiveData<ClockEntity?>()
    val selectedClock: LiveData<ClockEntity?> = _selectedClock

    private val _manufacturers = MutableLiveData<List<String>>()
    val manufacturers: LiveData<List<String>> = _manufacturers
    
    // LiveData to notify when a clock is updated
    private val _clockUpdated = MutableLiveData<ClockEntity>()
    val clockUpdated: LiveData<ClockEntity> = _clockUpdated

    /**
     * Id of the clock whose zones are being collected. It is kept apart from _selectedClock so
     * selectClock can tell an edited version of the same clock (same id) from a different clock.
     */
    private var selectedClockId: String? = null

    /**
     * Holds the running collectors, so a new load can cancel the old one. Without this, two
     * properties' flows could both write to _clocks.
     */
    private var clocksJob: Job? = null
    private var zonesJob: Job? = null

    init {
        loadManufacturers()
    }

    /**
     * There are two failure layers. The inner catch turns a DAO error into an empty list, which
     * then takes the fallback branch. The outer catch logs cancellation at debug level and leaves
     * the list untouched. Any other error sets the same fallback names.
     */
    fun loadManufacturers() {
        viewModelScope.launch {
            try {
                val manufacturers = try {
                    // Runs the DAO query on the IO dispatcher, keeping it off the main thread that
                    // viewModelScope uses.
                    withContext(Dispatchers.IO) {
                        mfgDao.getAllManufacturersList()
                    }
                } catch (e: Exception) {
                    android.util.Log.e("ClocksViewModel", "Database error loading manufacturers", e)
                    emptyList()
                }
                
                // Either an empty table or a database error ends here, so observers always get a
                // non-empty list of names.
                if (manufacturers.isEmpty()) {
                    _manufacturers.value = listOf("Rain Bird", "Hunter", "Toro", "Other", "??")
                    return@launch // Return from launch block, not the function
                }
                // Only the names are exposed, not the manufacturer entities.
                _manufacturers.value = manufacturers.map { it.name }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) {
                    android.util.Log.d("ClocksViewModel", "Manufacturers loading cancelled normally")
                } else {
                    android.util.Log.e("ClocksViewModel", "Error loading manufacturers", e)
                    _manufacturers.value = listOf("Rain Bird", "Hunter", "Toro", "Other", "??")
                }
            }
        }
    }

    fun loadClocksForProperty(propertyId: String) {
        // Cancels the previous property's collector before starting a new one.
        clocksJob?.cancel()
        clocksJob = viewModelScope.launch {
            // Clear selected clock when loading clocks for a new property
            _selectedClock.value = null
            
            try {
                // distinctUntilChanged skips an emission equal to the previous list. collectLatest
                // abandons handling of a list once a newer one arrives.
                clockDao.getClocksForProperty(propertyId)
                    .distinctUntilChanged()
                    .collectLatest { clockList ->
                        val sortedClocks = clockList.sortedBy { it.controller_number }
                        _clocks.value = sortedClocks
                        
                        // Don't auto-select a clock
                        // User must explicitly select a clock
                        _selectedClock.value = null
                    }
            } catch (e: Exception) {
                // Cancellation, from a newer load or from the view model being cleared, is only
                // logged at debug level.
                if (e is kotlinx.coroutines.CancellationException) {
                    android.util.Log.d("ClocksViewModel", "Clocks loading cancelled normally")
                } else {
                    android.util.Log.e("ClocksViewModel", "Error loading clocks", e)
                }
            }
        }
    }

    /**
     * Compared with != on the entity, so selecting an equal copy does nothing. For example, the
     * same id with an edited name updates selectedClock but keeps the current zone collector. A
     * different id starts loading that clock's zones.
     */
    fun selectClock(clock: ClockEntity) {
        if (_selectedClock.value != clock) {
            // Create a fresh copy before setting the value to ensure LiveData notifies observers
            _selectedClock.value = clock.copy()
            
            if (selectedClockId != clock.id) {
                selectedClockId = clock.id
                loadZonesForClock(clock.id)
            }
        }
    }

    fun loadZonesForClock(clockId: String) {
        // Set here too, so a direct caller keeps selectedClockId in step with the zones being
        // shown.
        selectedClockId = clockId
        zonesJob?.cancel()
        zonesJob = viewModelScope.launch {
            // Stays collecting until another clock's zones are loaded, so later zone edits in the
            // database flow back into zones.
            zoneDao.getZonesForClock(clockId)
                .distinctUntilChanged()
                .collectLatest { zoneList ->
                    _zones.value = zoneList
                }
        }
    }
    
    /**
     * Synchronous read of the current selection, or null before any selection or after a reset.
     */
    fun getSelectedClock(): ClockEntity? {
        return _selectedClock.value
    }

    /**
     * The zone is saved whatever _zones holds. If _zones has never received a value, the ?:
     * return@launch skips both the list patch and the modification notice.
     */
    fun updateZoneTime(zone: ZoneEntity, newTime: Int) {
        viewModelScope.launch {
            val updatedZone = zone.copy(zone_time = newTime)
            // Applied to the copy before it is saved, so the saved row carries whatever it sets.
            EntityUpdateHelper.markAsUpdated(updatedZone)
            zoneDao.insertZone(updatedZone)
            // postValue patches the entry with the same id. The collector's later emission from
            // the database replaces this list anyway.
            _zones.postValue(_zones.value?.map { if (it.id == zone.id) updatedZone else it } ?: return@launch)
            // Notify about clock/zone modification
            notifyClockOrZoneModification()
        }
    }

    /**
     * Same save, patch and notify sequence as updateZoneTime, changing only zone_type.
     */
    fun updateZoneType(zone: ZoneEntity, newType: String) {
        viewModelScope.launch {
            val updatedZone = zone.copy(zone_type = newType)
            EntityUpdateHelper.markAsUpdated(updatedZone)
            zoneDao.insertZone(updatedZone)
            _zones.postValue(_zones.value?.map { if (it.id == zone.id) updatedZone else it } ?: return@launch)
            // Notify about clock/zone modification
            notifyClockOrZoneModification()
        }
    }

    /**
     * Same sequence, setting the English and Spanish names together.
     */
    fun updateZoneNames(zone: ZoneEntity, newName: String, newNameEs: String) {
        viewModelScope.launch {
            val updatedZone = zone.copy(zone_name = newName, zone_name_es = newNameEs)
            EntityUpdateHelper.markAsUpdated(updatedZone)
            zoneDao.insertZone(updatedZone)
            _zones.postValue(_zones.value?.map { if (it.id == zone.id) updatedZone else it } ?: return@launch)
            // Notify about clock/zone modification
            notifyClockOrZoneModification()
        }
    }

    /**
     * Re-reads the stored row by id and merges the arguments. A null argument keeps the stored
     * value, so a field cannot be cleared this way. For example, passing controllerName "North"
     * and every other value null changes only controller_name and lastUpdate. This does not change
     * selectedClock and sends no modification notice.
     */
    fun updateClock(
        id: String,
        controllerName: String?,
        controllerNameEs: String?,
        mfg: String?,
        subscribed: String?,
        numZones: Int?,
        progADays: String?,
        progBDays: String?,
        progCDays: String?,
        progDDays: String?,
        progAStart: String?,
        progBStart: String?,
        progCStart: String?,
        progDStart: String?,
        waterSource: String? = null,
        hasWaterMeter: String? = null,
        rainSensor: String? = null
    ) {
        viewModelScope.launch {
            try {
                // An unknown id ends the coroutine without saving or logging.
                val clock = clockDao.getClockById(id) ?: return@launch

                val updatedClock = clock.copy(
                    controller_name = controllerName ?: clock.controller_name,
                    controller_name_es = controllerNameEs ?: clock.controller_name_es,
                    mfg = mfg ?: clock.mfg,
                    subscribed = subscribed ?: clock.subscribed,
                    num_zones = numZones ?: clock.num_zones,
                    prog_a_days = progADays ?: clock.prog_a_days,
                    prog_b_days = progBDays ?: clock.prog_b_days,
                    prog_c_days = progCDays ?: clock.prog_c_days,
                    prog_d_days = progDDays ?: clock.prog_d_days,
                    prog_a_start = progAStart ?: clock.prog_a_start,
                    prog_b_start = progBStart ?: clock.prog_b_start,
                    prog_c_start = progCStart ?: clock.prog_c_start,
                    prog_d_start = progDStart ?: clock.prog_d_start,
                    water_source = waterSource ?: clock.water_source,
                    has_water_meter = hasWaterMeter ?: clock.has_water_meter,
                    rain_sensor = rainSensor ?: clock.rain_sensor,
                    lastUpdate = System.currentTimeMillis()
                )

                clockDao.updateClock(updatedClock)
                
                // Notify that a clock was updated - use fresh copy to ensure observers are notified
                // A separate instance from the one in the list, so observers of clockUpdated and
                // of clocks never share an object.
                _clockUpdated.value = updatedClock.copy()

                // Patches the list only when it already has a value. Otherwise the coroutine just
                // ends.
                _clocks.value = _clocks.value?.map {
                    if (it.id == updatedClock.id) updatedClock.copy() else it
                } ?: return@launch


            } catch (e: Exception) {
                android.util.Log.e("ClocksViewModel", "\u274c Error saving user changes", e)
            }
        }
    }

    /**
     * Saves the whole entity through insertClock. markAsUpdated runs on the caller's object before
     * the save, and the LiveData receive a copy of it.
     */
    fun updateClock(clock: ClockEntity) {
        viewModelScope.launch {
            EntityUpdateHelper.markAsUpdated(clock)
            clockDao.insertClock(clock)
            val updatedClock = clock.copy()
            
            // Always update selectedClock if it matches
            if (_selectedClock.value?.id == clock.id) {
                _selectedClock.value = updatedClock
            }
            
            // Force UI refresh of clock list
            _clocks.value = _clocks.value?.map { if (it.id == clock.id) updatedClock else it } ?: return@launch
            
            // Notify about clock/zone modification
            notifyClockOrZoneModification()
        }
    }

    /**
     * Selection is cleared only when the deleted clock is the one whose zones are tracked. No
     * modification notice is sent.
     */
    fun deleteClock(clock: ClockEntity) {
        viewModelScope.launch {
            clockDao.deleteClock(clock)
            if (selectedClockId == clock.id) {
                selectedClockId = null
                _selectedClock.value = null
            }
        }
    }

    /**
     * Resets the tracked id, the selection and the shown zones together.
     */
    fun clearSelectedClock() {
        selectedClockId = null
        _selectedClock.value = null
        _zones.value = emptyList()
    }


    /**
     * Brings the stored zones of a clock to newStationCount. The existing count comes from one
     * read of the zone flow. num_zones is rewritten only when that count differs.
     */
    fun updateZonesForClockStations(clockId: String, newStationCount: Int) {
        viewModelScope.launch {
            try {
                val clock = clockDao.getClockById(clockId)
                if (clock == null) {
                    android.util.Log.e("ClocksViewModel", "Cannot update zones - clock $clockId not found")
                    return@launch
                }
                // first() takes a single snapshot instead of collecting, so this coroutine can
                // finish.
                val existingZones = zoneDao.getZonesForClock(clockId).first()

                // Update the clock's num_zones only if the zone count differs
                if (existingZones.size != newStationCount) {
                    val updatedClock = clock.copy(num_zones = newStationCount)
                    
                    // Mark as updated for syncing
                    EntityUpdateHelper.markAsUpdated(updatedClock)
                    clockDao.updateClock(updatedClock)
                    android.util.Log.d("ClocksViewModel", "Updated clock ${updatedClock.id} num_zones to $newStationCount with lastUpdate for syncing")
                }

                if (newStationCount > existingZones.size) {
                    // Add new zones
                    val zonesToAdd = mutableListOf<ZoneEntity>()
                    // New numbers continue from the current count. With 6 zones and a count of 8,
                    // zones 7 and 8 are created, with ids ending "-07" and "-08".
                    for (i in existingZones.size + 1..newStationCount) {
                        // Pads single digits only: 7 gives "07", 12 stays "12".
                        val paddedNumber = if (i < 10) "0$i" else "$i"
                        val newZone = ZoneEntity(
                            id = "$clockId-$paddedNumber",
                            company = clock.company,               // Use clock's company
                            created = System.currentTimeMillis().toString(),         // Use current time
                            property_id = clock.property_id,
                            created_by = clock.created_by,
                            controller_id = clockId,
                            zone_name = "Zone $i",
                            zone_type = "Spray",
                            zone_time = 0,
                            zone_ohms = null,
                            zone_number = i,
                            zone_name_es = "Zona $i"
                        )
                        EntityUpdateHelper.markAsUpdated(newZone)
                        zonesToAdd.add(newZone)
                    }
                    
                    for (zone in zonesToAdd) {
                        zoneDao.insertZone(zone)
                        android.util.Log.d("ClocksViewModel", "Added zone ${zone.zone_number} for clock $clockId with lastUpdate for syncing")
                    }
                } else if (newStationCount < existingZones.size) {
                    // Remove excess zones (from highest number down)
                    val zonesToDelete = existingZones
                        .sortedByDescending { it.zone_number }
                        .take(existingZones.size - newStationCount)
                    
                    for (zone in zonesToDelete) {
                                            zoneDao.deleteZone(zone)
                    android.util.Log.d("ClocksViewModel", "Deleted zone ${zone.zone_number} from clock $clockId")
                    }
                }
                
                // Notify about clock/zone modification
                notifyClockOrZoneModification()
            } catch (e: Exception) {
                android.util.Log.e("ClocksViewModel", "Error updating zones for clock $clockId", e)
            }
        }
    }

    /**
     * Forwards to the shared AuthenticatedViewModel, so other screens observing it learn of the
     * change.
     */
    private fun notifyClockOrZoneModification() {
        authenticatedViewModel.notifyClockOrZoneModification()
    }

    class Factory(
        private val clockDao: ClockDao,
        private val zoneDao: ZoneDao,
        private val mfgDao: ManufacturerDao,
        private val authenticatedViewModel: AuthenticatedViewModel
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype of ClocksViewModel. The cast
            // to T is unchecked.
            if (modelClass.isAssignableFrom(ClocksViewModel::class.java)) {
                return ClocksViewModel(clockDao, zoneDao, mfgDao, authenticatedViewModel) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
