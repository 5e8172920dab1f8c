package com.fensavik.tabletapp.ui.inspection

import android.util.Log

import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity

class ClearCellAction(
    private val clockId: String,
    private val zoneId: String,
    private val fieldId: String,
    private val viewModel: InspectionViewModel
) {
    /**
     * Two nested handlers: a failure in the clearing steps is logged and header counts are still
     * refreshed; only a failure in updateHeaderCounts reaches the outer handler.
     */
    suspend fun invoke() {
        try {
        try {
        // Remove the field click from the in-memory map
        val compositeKey = "${clockId}_${zoneId}_${fieldId}"
        // Works on a copy so the posted map is a new instance rather than the one observers
        // already hold.
        val currentSelections = viewModel._selections.value?.toMutableMap() ?: mutableMapOf()
        
        // Get the clock's selections
        val clockSelections = currentSelections[clockId]?.toMutableMap() ?: mutableMapOf()
        
        // Remove the specific field
        clockSelections.remove(compositeKey)
        
        // Update the map, removing the clock entry if empty
        if (clockSelections.isEmpty()) {
            // A clock with no remaining fields is dropped, so readers never see an empty inner
            // map.
            currentSelections.remove(clockId)
        } else {
            currentSelections[clockId] = clockSelections
        }
        
        // Update LiveData
        viewModel._selections.postValue(currentSelections)
        
        // Update field count in inspection items map
        val inspectionItem = viewModel.getInspectionItemByClockAndZone(clockId, zoneId)
        if (inspectionItem != null) {
            // Create a copy with field count reset to 0
            val updatedItem = inspectionItem.copy()
            
            // fieldId must match a declared field name of InspectionItemEntity; an unknown name
            // throws NoSuchFieldException, caught below.
            val countField = InspectionItemEntity::class.java.getDeclaredField(fieldId).apply { isAccessible = true }
            // Setting 0 needs the field to be an Int; another type throws
            // IllegalArgumentException.
            countField.set(updatedItem, 0)
            
            updatedItem.lastUpdate = System.currentTimeMillis()
            
            // Update in database
            viewModel.database.inspectionItemDao().insertItem(updatedItem)
            
            // Update in memory map
            val itemKey = "${clockId}_${zoneId}"
            // Keyed "clockId_zoneId", e.g. "c1_z2", matching the item lookup.
            val currentMap = viewModel._inspectionItemsMap.value?.toMutableMap() ?: mutableMapOf()
            currentMap[itemKey] = updatedItem
            viewModel._inspectionItemsMap.postValue(currentMap)
            
            // Also update property-level counts
            viewModel.currentPropertyId?.let { viewModel.gatherAndUpdateCounts(it) }
        }
    } catch (e: Exception) {
        Log.e("InspectionViewModel", "Error clearing field: ${e.message}", e)
    }

        // Update the header field counts to reflect the changes
            viewModel.updateHeaderCounts()
        } catch (e: Exception) {
            Log.e("InspectionViewModel", "Failed to clear cell: ${e.message}", e)
        }
    }
}
