/*
 * Clears photos and items and shows the given details, then calls forcePhotoDisplayRefresh twice
 * around a 50 ms delay and logs the resulting photo count.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log

import com.fensavik.tabletapp.data.local.entity.RepairDetails

import kotlinx.coroutines.delay

// Reset photo and item state and show the given details
suspend fun RepairsViewModel.resetRepairState(property: RepairDetails) {
    _repairPhotos.value = emptyList()
    _repairPhotos.emit(emptyList())
    _repairDetails.emit(property)
    _repairItems.emit(emptyList())
    forcePhotoDisplayRefresh()
    delay(50)
    forcePhotoDisplayRefresh()
    Log.d("RepairsViewModel", "Final photo state, size: ${_repairPhotos.value.size}")
}
