/*
 * Backs the property information screen by loading one property row into LiveData, writing
 * irrigation and location edits through the property DAO, and exposing a property's contacts as a
 * Flow. Loads and updates run on the IO dispatcher in viewModelScope and publish results with
 * postValue, so observers receive them on the main thread. One AtomicBoolean gate is shared by the
 * three property methods. The two update methods claim it with getAndSet and drop a call that
 * arrives while it is held, loadProperty returns early while it is set, and each launched block
 * clears it in finally. Property reads try a raw cursor query first and fall back to the DAO if
 * that query throws.
 */
package com.fensavik.tabletapp.ui.information

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import com.fensavik.tabletapp.data.models.Contact
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Extending AndroidViewModel gives access to the Application for database and context lookups, so
 * no Activity reference is stored.
 */
class InformationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This handle serves the update methods and the contacts flow, while loadProperty fetches its
     * own handle through getDatabase.
     */
    private val database = AppDatabase.getDatabase(application)
    /**
     * Background coroutines write this only with postValue, and callers see it only through the
     * read-only selectedProperty.
     */
    private val _selectedProperty = MutableLiveData<PropertyEntity>()
    val selectedProperty: LiveData<PropertyEntity> = _selectedProperty
    /**
     * This is true while an update coroutine is in flight, and a second update call made in that
     * window is ignored rather than queued.
     */
    private val isUpdating = AtomicBoolean(false)
    private var skipNextPostValue = false
    
    // Activity-scoped AuthenticatedViewModel, or null when no FragmentActivity is reachable
    private val authenticatedViewModel: AuthenticatedViewModel? by lazy {
        val context = getApplication<Application>().applicationContext
        // The lookup walks the wrapper chain starting from the application context and yields null
        // when no Activity is found.
        val activity = context.findActivity()
        (activity as? FragmentActivity)?.let {
            // ViewModelProvider keyed on the activity returns the instance scoped to that
            // activity, not a new one per call.
            ViewModelProvider(it).get(AuthenticatedViewModel::class.java)
        }
    }

    fun loadProperty(id: String) {
        // The flag is only read here and never claimed, so a load is skipped while an update holds
        // the gate but two loads can overlap.
        if (isUpdating.get()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val db = AppDatabase.getDatabase(getApplication())
                
                // Reads the simplySelectingProperty flag; the value is not used further
                val isSimplySelecting = authenticatedViewModel?.isSimplySelectingProperty?.value ?: false
                
                // When no row matches this returns null, and that null is posted as is.
                val property = getPropertyWithoutUpdating(db, id)
                
                _selectedProperty.postValue(property)
            } catch (e: Exception) {
                Log.e("InformationViewModel", "❌ Error loading property", e)
                // After any failure the selection is cleared to null, so observers must handle a
                // null property.
                _selectedProperty.postValue(null)
            } finally {
                isUpdating.set(false)
            }
        }
    }
    
    /**
     * Reads a property with a raw query on the readable database,
     * falling back to the DAO if the raw query fails.
     */
    private suspend fun getPropertyWithoutUpdating(db: AppDatabase, id: String): PropertyEntity? {
        return try {
            val query = "SELECT * FROM properties WHERE id = ?"
            // The id is bound through the selection-args array rather than placed in the SQL text.
            val cursor = db.openHelper.readableDatabase.query(query, arrayOf(id))
            
            // Only the first matching row is read. getColumnIndexOrThrow throws if a listed column
            // is absent, and that sends control to the DAO fallback below.
            if (cursor.moveToFirst()) {
                // Manually construct PropertyEntity from cursor
                val property = PropertyEntity(
                    id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    csz = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("csz")),
                    accountManager = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("accountManager")),
                    lastVisit = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("lastVisit")),
                    plannedVisits = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("plannedVisits")),
                    address = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("address")),
                    acct_mgr_id = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("acct_mgr_id")),
                    acct_mgr_name = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("acct_mgr_name")),
                    acct_mgr_phone = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("acct_mgr_phone")),
                    acct_mgr_email = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("acct_mgr_email")),
                    irrigation_visit_days = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("irrigation_visit_days")),
                    gap = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("gap")),
                    past_due = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("past_due")),
                    last_visit = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("last_visit")),
                    latitude = cursor.getDoubleOrNull(cursor.getColumnIndexOrThrow("latitude")),
                    longitude = cursor.getDoubleOrNull(cursor.getColumnIndexOrThrow("longitude")),
                    irrigation_not_to_exceed = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("irrigation_not_to_exceed")),
                    mins_per_rotor = cursor.getIntOrNull(cursor.getColumnIndexOrThrow("mins_per_rotor")),
                    mins_per_spray = cursor.getIntOrNull(cursor.getColumnIndexOrThrow("mins_per_spray")),
                    mins_per_drip = cursor.getIntOrNull(cursor.getColumnIndexOrThrow("mins_per_drip")),
                    double_check_loc = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("double_check_loc")),
                    main_meter_loc = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("main_meter_loc")),
                    main_line_ball_valve_loc = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("main_line_ball_valve_loc")),
                    point_of_connection_loc = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("point_of_connection_loc")),
                    shut_off_valve_loc = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("shut_off_valve_loc")),
                    pressure_vacuum_breaker_loc = cursor.getStringOrNull(cursor.getColumnIndexOrThrow("pressure_vacuum_breaker_loc")),
                    lastUpdate = cursor.getLongOrNull(cursor.getColumnIndexOrThrow("lastUpdate"))
                )
                // The cursor is closed on both the found and not-found paths before the value is
                // returned.
                cursor.close()
                property
            } else {
                cursor.close()
                null
            }
        } catch (e: Exception) {
            // Any exception from the raw read lands here. Exceptions from the DAO lookup itself
            // propagate to the caller's catch block.
            Log.e("InformationViewModel", "Error reading property with raw query", e)
            // Fallback to normal getter
            db.propertyDao().getPropertyById(id)
        }
    }
    
    // Helper extensions for safe cursor reading
    private fun Cursor.getStringOrNull(index: Int): String? {
        // Each of the four helpers checks isNull first, so a SQL NULL becomes Kotlin null instead
        // of whatever the typed getter returns for NULL.
        return if (isNull(index)) null else getString(index)
    }
    private fun Cursor.getDoubleOrNull(index: Int): Double? {
        // Without this check, a NULL latitude could come back as a numeric default and show up as
        // a real coordinate.
        return if (isNull(index)) null else getDouble(index)
    }
    private fun Cursor.getIntOrNull(index: Int): Int? {
        return if (isNull(index)) null else getInt(index)
    }
    private fun Cursor.getLongOrNull(index: Int): Long? {
        return if (isNull(index)) null else getLong(index)
    }
    /**
     * This unwraps ContextWrapper layers until it finds an Activity and returns null when the
     * chain ends at any other Context. Because it is tailrec, the recursion is compiled as a loop.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }


    fun updateIrrigationSettings(
        id: String,
        minsPerRotor: Int?,
        minsPerSpray: Int?,
        minsPerDrip: Int?,
        notToExceed: String?
    ) {
        // getAndSet tests and claims the gate in one atomic step. If the gate was already true,
        // the call returns without launching and the edit is lost.
        if (isUpdating.getAndSet(true)) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The same timestamp goes to the database write and the posted copy, so both
                // lastUpdate values match.
                val now = System.currentTimeMillis()
                val dao = database.propertyDao()
                
                // Update the database
                dao.updateIrrigationSettings(id, notToExceed, minsPerRotor, minsPerSpray, minsPerDrip, now)
                
                // Read from the IO thread, value returns the last delivered value and not one
                // still pending from an earlier postValue.
                val currentProperty = _selectedProperty.value
                val updatedProperty = dao.getPropertyById(id)
                
                // If the row is missing after the write, the LiveData is left unchanged.
                if (updatedProperty != null) {
                    // Missing minute values fall back to the currently selected property
                    val modifiedProperty = if (currentProperty != null) {
                        // Example: with minsPerSpray null and the current property holding spray
                        // 10, the posted copy shows 10 whatever the fresh row holds. notToExceed
                        // is not patched this way, so the row's value is kept.
                        updatedProperty.copy(
                            mins_per_rotor = minsPerRotor ?: currentProperty.mins_per_rotor,
                            mins_per_spray = minsPerSpray ?: currentProperty.mins_per_spray,
                            mins_per_drip = minsPerDrip ?: currentProperty.mins_per_drip,
                            lastUpdate = now
                        )
                    } else {
                        updatedProperty
                    }
                    _selectedProperty.postValue(modifiedProperty)
                }
            } catch (e: Exception) {
                Log.e("InformationViewModel", "❌ Error updating irrigation settings", e)
            } finally {
                isUpdating.set(false)
            }
        }
    }

    fun updateLocations(
        id: String,
        doubleCheckLoc: String?,
        mainMeterLoc: String?,
        mainLineBallValveLoc: String?,
        pointOfConnectionLoc: String?,
        shutOffValveLoc: String?,
        pressureVacuumBreakerLoc: String?,
        skipRefresh: Boolean = false // Skips reloading the property after the update
    ) {
        // This uses the same atomic claim as updateIrrigationSettings, so a location edit made
        // during any in-flight update is dropped.
        if (isUpdating.getAndSet(true)) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val now = System.currentTimeMillis()
                val dao = database.propertyDao()
                
                // Update the database
                dao.updateLocations(id, doubleCheckLoc ?: "", mainMeterLoc ?: "", mainLineBallValveLoc ?: "", pointOfConnectionLoc ?: "", shutOffValveLoc ?: "", pressureVacuumBreakerLoc ?: "", now)
                
                // When skipRefresh is true the LiveData keeps its old value, and observers see the
                // new locations only after the next load.
                if (!skipRefresh) {
                    val updatedProperty = dao.getPropertyById(id)
                    if (updatedProperty != null) {
                        _selectedProperty.postValue(updatedProperty)
                    }
                }
            } catch (e: Exception) {
                Log.e("InformationViewModel", "❌ Error updating location settings", e)
            } finally {
                isUpdating.set(false)
            }
        }
    }


    fun getContactsFlow(propertyId: String): Flow<List<Contact>> {
        // No query runs here. Each list the DAO emits is mapped only when the flow is collected,
        // and null email, phone or role becomes an empty string in the Contact.
        return database.contactDao().getContactsForProperty(propertyId).map { entities ->
            entities.map {
                Contact(
                    id = it.id,
                    name = it.name,
                    email = it.email ?: "",
                    phone = it.phone ?: "",
                    role = it.role ?: ""
                )
            }
        }
    }
}
