package com.fensavik.tabletapp.ui.authenticated

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.PropertyEntity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds selection and modification state for the authenticated screens; the database also serves
 * property lookups.
 */
class AuthenticatedViewModel(private val database: AppDatabase) : ViewModel() {
    private val _userName = MutableStateFlow("")
    val userName: StateFlow<String> = _userName
    
    private val _selectedPropertyId = MutableLiveData<String?>()
    val selectedPropertyId: LiveData<String?> = _selectedPropertyId
    
    private val _recyclerViewVisible = MutableLiveData(true)
    val recyclerViewVisible: LiveData<Boolean> = _recyclerViewVisible
    
    private val _selectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = _selectedTab
    
    private val _saveNeeded = MutableLiveData<Boolean>()
    val saveNeeded: LiveData<Boolean> = _saveNeeded
    
    // Flag set while a property is being selected
    val isSimplySelectingProperty = MutableStateFlow(false)
    
    // Timestamp set whenever inspection data is refreshed
    private val _inspectionDataCleared = MutableLiveData<Long>()
    val inspectionDataCleared: LiveData<Long> = _inspectionDataCleared
    
    // Track if clocks or zones were modified
    private val _clocksOrZonesModified = MutableLiveData(false)
    val clocksOrZonesModified: LiveData<Boolean> = _clocksOrZonesModified
    
    // Track which properties have had their finalization dialog shown
    private val _shownFinalizationDialogForProperty = mutableSetOf<String>()
    val shownFinalizationDialogForProperty: Set<String>
        get() = _shownFinalizationDialogForProperty
    
    /**
     * Uses the database passed in, not the constructor one; leaves the name unchanged when no user
     * is stored.
     */
    fun loadUserName(database: AppDatabase) {
        viewModelScope.launch {
            val user = database.userDao().getUser()
            user?.let { _userName.value = it.name }
        }
    }
    
    /**
     * The flag is raised before the ID changes so observers of the ID can tell a plain selection
     * apart from other changes.
     */
    fun setSelectedProperty(propertyId: String) {
        // Set the flag to true BEFORE changing the property ID
        isSimplySelectingProperty.value = true
        _selectedPropertyId.value = propertyId
        
        // Reset the flag after a short delay
        viewModelScope.launch {
            delay(500)
            isSimplySelectingProperty.value = false
        }
    }
    
    fun updateRecyclerViewVisibility(isVisible: Boolean) {
        _recyclerViewVisible.value = isVisible
    }
    
    suspend fun getPropertyById(propertyId: String): PropertyEntity? {
        return database.propertyDao().getPropertyById(propertyId)
    }
    
    fun refreshInspectionData() {
        // Trigger a refresh of the current property by temporarily clearing and resetting the property ID
        val currentPropertyId = _selectedPropertyId.value
        // Does nothing when no property is selected.
        if (currentPropertyId != null) {
            // Temporarily clear the property ID to trigger observers
            isSimplySelectingProperty.value = true
            // LiveData would not notify for the same value twice in a row; passing through null
            // makes the reassignment reach observers, which must handle a null ID.
            _selectedPropertyId.value = null
            // Then set it back to trigger a refresh
            _selectedPropertyId.value = currentPropertyId
            
            // Reset the flag after a short delay
            viewModelScope.launch {
                delay(500)
                isSimplySelectingProperty.value = false
            }
            
            // Notify observers that inspection data was refreshed
            _inspectionDataCleared.value = System.currentTimeMillis()
            Log.d("AuthenticatedViewModel", "Refreshed inspection data for property: $currentPropertyId")
        }
    }
    
    fun markClocksOrZonesModified() {
        _clocksOrZonesModified.value = true
    }
    
    fun clearClocksOrZonesModified() {
        _clocksOrZonesModified.value = false
    }
    
    /**
     * Same effect as markClocksOrZonesModified.
     */
    fun notifyClockOrZoneModification() {
        markClocksOrZonesModified()
    }
    
    class Factory(private val database: AppDatabase) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AuthenticatedViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AuthenticatedViewModel(database) as T
            }
            // Only AuthenticatedViewModel or its supertypes can be created by this factory.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
