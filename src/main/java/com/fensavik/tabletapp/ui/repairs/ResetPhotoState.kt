package com.fensavik.tabletapp.ui.repairs

import android.util.Log

import kotlinx.coroutines.delay

/**
 * Clears photos, items and details, then verifies the photo state twice.
 */
suspend fun RepairsViewModel.resetPhotoState() {
    // First clear the current state
    _repairPhotos.emit(emptyList())
    // Items and details are cleared too, so this resets the whole repair view, not just photos.
    _repairItems.emit(emptyList())
    _repairDetails.emit(null)

    forcePhotoDisplayRefresh()

    Log.d("RepairsViewModel", "Photo state after cleanup, size: ${_repairPhotos.value.size}")

    // Wait a moment before second verification
    delay(100)

    // Force another refresh after short delay
    _repairPhotos.value = emptyList()  // Hard reset
    _repairPhotos.emit(emptyList())

    Log.d("RepairsViewModel", "Second photo state verification: ${_repairPhotos.value.size}")
}
