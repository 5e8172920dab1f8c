package com.fensavik.tabletapp.ui.irrigationlog

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity
import com.fensavik.tabletapp.data.model.IrrigationLogData
import com.fensavik.tabletapp.data.remote.IrrigationLogApiService
import com.fensavik.tabletapp.data.repository.IrrigationLogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IrrigationLogViewModel(
    private val database: AppDatabase,
    private val prefsManager: PrefsManager,
    context: Context
) : ViewModel() {

    /**
     * Built lazily so the DAOs are only fetched on first use. All reads and writes for the three
     * log tables go through this one repository.
     */
    private val irrigationLogRepository by lazy {
        IrrigationLogRepository(
            database.irrigationLogDao(),
            database.irrigationLogItemDao(),
            database.irrigationLogPhotoDao()
        )
    }

    private val apiService by lazy {
        // Uses the application context so the service never holds on to an Activity that this
        // ViewModel outlives.
        IrrigationLogApiService(context.applicationContext, prefsManager)
    }

    // Current property ID
    private val _currentPropertyId = MutableLiveData<String?>(null)
    val currentPropertyId: LiveData<String?> = _currentPropertyId

    // Irrigation logs
    private val _irrigationLogs = MutableLiveData<List<IrrigationLogEntity>>()
    val irrigationLogs: LiveData<List<IrrigationLogEntity>> = _irrigationLogs

    // Loading state
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    // Error message
    private val _error = MutableLiveData<String>(null)
    val error: LiveData<String> = _error

    // Selected log
    private val _selectedLog = MutableLiveData<IrrigationLogEntity?>(null)
    val selectedLog: LiveData<IrrigationLogEntity?> = _selectedLog

    // Selected log items
    private val _selectedLogItems = MutableLiveData<List<IrrigationLogItemEntity>>(emptyList())
    val selectedLogItems: LiveData<List<IrrigationLogItemEntity>> = _selectedLogItems

    // Selected log photos
    private val _selectedLogPhotos = MutableLiveData<List<IrrigationLogPhotoEntity>>(emptyList())
    val selectedLogPhotos: LiveData<List<IrrigationLogPhotoEntity>> = _selectedLogPhotos

    // Flag to track if we've already loaded data
    private var dataLoaded = false

    /**
     * Set the current property ID
     */
    fun setPropertyId(propertyId: String?) {
        // A null id is reported as an error and leaves the current property and all loaded data
        // unchanged.
        if (propertyId == null) {
            _error.value = "No property selected"
            return
        }

        // Only do work if the property has actually changed
        if (_currentPropertyId.value == propertyId) {
            return
        }

        // Reset the data loaded flag
        dataLoaded = false

        val previousPropertyId = _currentPropertyId.value
        _currentPropertyId.value = propertyId

        // Clear data when changing properties
        viewModelScope.launch {
            try {
                // Clear previous property data first
                if (previousPropertyId != null) {
                    Log.d("IrrigationLogViewModel", "Clearing data for previous property: $previousPropertyId")
                    // The old id is captured before the new one is set, so only the previous
                    // property is cleared.
                    irrigationLogRepository.clearIrrigationLogsForProperty(previousPropertyId)
                }

                // Reset data
                _irrigationLogs.value = emptyList()
                _selectedLog.value = null
                _selectedLogItems.value = emptyList()
                _selectedLogPhotos.value = emptyList()

                Log.d("IrrigationLogViewModel", "Property changed to: $propertyId")
            } catch (e: Exception) {
                // If the clear fails, old rows stay in the database; the new id is already set.
                Log.e("IrrigationLogViewModel", "Error clearing data for property change", e)
            }
        }
    }

    /**
     * Load data for the current property
     */
    fun loadDataForCurrentProperty() {
        // Without a property there is nothing to scope the query to, so this reports an error and
        // does no work.
        val propertyId = _currentPropertyId.value ?: run {
            _error.value = "No property selected"
            return
        }

        Log.d("IrrigationLogViewModel", "Loading data for property: $propertyId")

        viewModelScope.launch {
            try {
                // Start loading logs
                loadIrrigationLogs(propertyId)
            } catch (e: Exception) {
                _error.value = "Failed to load irrigation logs: ${e.message}"
                Log.e("IrrigationLogViewModel", "Error loading irrigation logs", e)
                // loadIrrigationLogs resets this in its own finally block. This reset covers
                // exceptions thrown before it starts.
                _isLoading.value = false
            }
        }
    }

    /**
     * Force refresh data regardless of the dataLoaded flag
     */
    fun refreshData() {
        val propertyId = _currentPropertyId.value ?: run {
            _error.value = "No property selected"
            return
        }

        Log.d("IrrigationLogViewModel", "Forcing refresh for property: $propertyId")

        // Reset the flag to force reload
        dataLoaded = false

        viewModelScope.launch {
            _isLoading.value = true

            try {
                // Load fresh data
                loadIrrigationLogs(propertyId)
            } catch (e: Exception) {
                _error.value = "Failed to refresh data: ${e.message}"
                Log.e("IrrigationLogViewModel", "Error refreshing data", e)
                _isLoading.value = false
            }
        }
    }

    /**
     * Fetch irrigation logs from the API, then load them from the database
     */
    private suspend fun loadIrrigationLogs(propertyId: String) {
        // Set here as well as by refreshData, so a plain load also shows progress.
        _isLoading.value = true

        // First try to fetch from the API
        fetchLogsFromApi(propertyId)

        try {
            // Then load from the database, in a background thread
            try {
                // The query and sort run on the IO dispatcher. Only the sorted list comes back to
                // the main thread.
                val logs = withContext(Dispatchers.IO) {
                    val logDao = database.irrigationLogDao()

                    // Log database contents before retrieval
                    Log.d("IrrigationLogViewModel", "Reading logs from database for property: $propertyId")

                    // Get logs directly from the DAO first (for debugging)
                    val directLogs = logDao.getAllIrrigationLogsForProperty(propertyId)
                    Log.d("IrrigationLogViewModel", "Retrieved ${directLogs.size} logs from database")

                    // Log IDs found in database
                    Log.d("IrrigationLogViewModel", "Log IDs from DB: ${directLogs.map { it.id }}")

                    // Return sorted logs
                    directLogs.sortedByDescending { it.date }
                }

                // Update UI with fresh data sorted by date
                Log.d("IrrigationLogViewModel", "Updating UI with ${logs.size} logs (sorted)")

                // postValue queues the update for the main thread rather than setting it
                // immediately.
                _irrigationLogs.postValue(logs)

                // Mark data as loaded
                dataLoaded = true

            } catch (e: Exception) {
                // Swallowed so the finally block can still clear the loading flag. The previous
                // list stays on screen.
                Log.e("IrrigationLogViewModel", "Error loading logs from database", e)
                // Don't throw here, just log the error - we still want to stop loading state
            }
        } finally {
            // Always stop the loading state
            _isLoading.value = false
        }
    }

    /**
     * Fetch irrigation logs from API
     */
    private suspend fun fetchLogsFromApi(propertyId: String) {
        try {
            val result = apiService.fetchIrrigationLogs(propertyId)
            // A failed Result is only logged. Nothing is saved, and the existing rows for the
            // property stay as they are.
            if (result.isSuccess) {
                val logsList = result.getOrThrow()
                // The property's cached logs are cleared only once the server has answered
                irrigationLogRepository.clearIrrigationLogsForProperty(propertyId)
                Log.d("IrrigationLogViewModel", "Successfully fetched ${logsList.size} logs from API")

                // Log all IDs before processing
                Log.d("IrrigationLogViewModel", "Log IDs: ${logsList.map { it.id }}")

                // Process each log in sequential order and save it to the database
                logsList.forEachIndexed { index, logData ->
                    Log.d("IrrigationLogViewModel", "Processing log ${index+1}/${logsList.size}: ID ${logData.id}")
                    if (_currentPropertyId.value != propertyId) return
                    // Logs are saved one at a time in API order. A failure in one is caught in
                    // processIrrigationLogDataSync and does not stop the rest.
                    withContext(Dispatchers.IO) {
                        processIrrigationLogDataSync(logData)
                    }
                }

                // Do a database sync point to ensure transactions are committed
                withContext(Dispatchers.IO) {
                    // This only re-reads the count for the log. Its errors are swallowed so they
                    // cannot abort the load.
                    try {
                        // Check log count
                        val logDao = database.irrigationLogDao()
                        val finalLogs = logDao.getAllIrrigationLogsForProperty(propertyId)
                        Log.d("IrrigationLogViewModel", "Database sync point - log count: ${finalLogs.size}")
                    } catch (e: Exception) {
                        Log.e("IrrigationLogViewModel", "Error during database sync", e)
                    }
                }

                Log.d("IrrigationLogViewModel", "Finished saving all logs to database")
            } else {
                result.exceptionOrNull()?.let { e ->
                    Log.e("IrrigationLogViewModel", "Error fetching logs from API: ${e.message}", e)
                }
            }
        } catch (e: Exception) {
            Log.e("IrrigationLogViewModel", "Exception fetching logs from API: ${e.message}", e)
            // Don't throw - we'll still try to load from local DB
        }
    }

    /**
     * Process and save irrigation log data
     * This can be used for both API responses and JSON files
     */
    private suspend fun processIrrigationLogDataSync(irrigationLogData: IrrigationLogData) {
        // Each log is tagged with the property that is current when it is saved, not with the id
        // the fetch was made for. With no property set, the log is skipped without an error.
        val propertyId = _currentPropertyId.value ?: run {
            Log.w("IrrigationLogViewModel", "No property selected")
            return
        }

        try {
            // Convert API/JSON data to entities
            val logEntity = irrigationLogData.toEntity(propertyId)
            val itemEntities = irrigationLogData.itemsToEntities()
            val photoEntities = irrigationLogData.photosToEntities()

            // Log photo data for debugging
            Log.d("IrrigationLogViewModel", "Processing log ${logEntity.id} with ${photoEntities.size} photos")
            photoEntities.forEachIndexed { index, photo ->
                Log.d("IrrigationLogViewModel", "Photo ${index + 1}: ID=${photo.id}, name=${photo.name}, path=${photo.file_path}")
            }

            // Log the raw JSON photo data as well
            irrigationLogData.photos?.forEachIndexed { index, jsonPhoto ->
                Log.d("IrrigationLogViewModel", "JSON Photo ${index + 1}: ID=${jsonPhoto.id}, name=${jsonPhoto.name}, path=${jsonPhoto.filePath}")
            }

            // Save to database
            irrigationLogRepository.saveIrrigationLog(logEntity, itemEntities, photoEntities)
            Log.d("IrrigationLogViewModel", "Saved log ${logEntity.id} with ${itemEntities.size} items and ${photoEntities.size} photos")

        } catch (e: Exception) {
            // Errors are logged and not rethrown, so a bad record does not fail the whole fetch.
            Log.e("IrrigationLogViewModel", "Error processing irrigation log data: ${e.message}", e)
        }
    }

    /**
     * Select an irrigation log and load its details
     */
    fun selectIrrigationLog(irrigationLogId: String) {
        viewModelScope.launch {
            try {
                // Use suspend function to get log synchronously
                val log = irrigationLogRepository.getIrrigationLogByIdSuspend(irrigationLogId)
                // An unknown id leaves the previous selection, items and photos unchanged.
                if (log != null) {
                    _selectedLog.value = log

                    // Load items - using suspend function
                    val items = irrigationLogRepository.getItemsForIrrigationLogSuspend(irrigationLogId)
                    // Items are set only after the log itself, so observers of selectedLog may
                    // briefly see the previous log's items.
                    _selectedLogItems.value = items

                    // Load photos - using suspend function
                    val photos = irrigationLogRepository.getPhotosForIrrigationLogSuspend(irrigationLogId)
                    _selectedLogPhotos.value = photos
                }
            } catch (e: Exception) {
                _error.value = "Failed to load irrigation log details: ${e.message}"
                Log.e("IrrigationLogViewModel", "Error selecting irrigation log", e)
            }
        }
    }

    /**
     * Get log items synchronously
     */
    suspend fun getItemsForLog(logId: String): List<IrrigationLogItemEntity> {
        // Exposed for callers that are already in a coroutine and need the rows directly rather
        // than through LiveData.
        return irrigationLogRepository.getItemsForIrrigationLogSuspend(logId)
    }

    /**
     * Get log photos synchronously
     */
    suspend fun getPhotosForLog(logId: String): List<IrrigationLogPhotoEntity> {
        return irrigationLogRepository.getPhotosForIrrigationLogSuspend(logId)
    }

    /**
     * Process and save irrigation log data (asynchronous version for UI callbacks)
     */
    fun processIrrigationLogData(irrigationLogData: IrrigationLogData) {
        // The property is read before launching, so the save uses the property current at call
        // time.
        val propertyId = _currentPropertyId.value ?: run {
            Log.w("IrrigationLogViewModel", "No property selected")
            return
        }

        viewModelScope.launch {
            try {
                // Loading is set on the main thread around the save. Both the success path and the
                // error path clear it.
                _isLoading.value = true

                // Convert API/JSON data to entities
                val logEntity = irrigationLogData.toEntity(propertyId)
                val itemEntities = irrigationLogData.itemsToEntities()
                val photoEntities = irrigationLogData.photosToEntities()

                // Save to database
                irrigationLogRepository.saveIrrigationLog(logEntity, itemEntities, photoEntities)

                _isLoading.value = false
            } catch (e: Exception) {
                _error.value = "Failed to process irrigation log data: ${e.message}"
                _isLoading.value = false
                Log.e("IrrigationLogViewModel", "Error processing irrigation log data", e)
            }
        }
    }

    /**
     * Clear error message
     */
    fun clearError() {
        // Setting null lets observers treat the error as handled so it is not shown again.
        _error.value = null
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Factory for creating IrrigationLogViewModel
     */
    class Factory(
        private val database: AppDatabase,
        private val prefsManager: PrefsManager,
        private val context: Context
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this ViewModel type is supported. Asking for any other class throws.
            if (modelClass.isAssignableFrom(IrrigationLogViewModel::class.java)) {
                // Every call creates a new instance; ViewModelProvider decides whether an existing
                // one is reused.
                return IrrigationLogViewModel(database, prefsManager, context) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
