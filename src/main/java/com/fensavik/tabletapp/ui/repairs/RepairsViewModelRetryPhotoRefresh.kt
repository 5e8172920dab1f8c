/*
 * Clears photo state five times, each with a display refresh and a 200 ms pause, about one second
 * in all, then starts a reload on the IO dispatcher.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun RepairsViewModel.retryPhotoRefresh(propertyId: String): Job {
    // Clear the photo state several times so the UI drops any stale images
    for (i in 0..4) {
        Log.d("RepairsViewModel", "Photo state before attempt ${i + 1}/5, size: ${_repairPhotos.value.size}")
        _repairPhotos.value = emptyList()
        _repairPhotos.emit(emptyList())
        forcePhotoDisplayRefresh()
        delay(200L)
        Log.d("RepairsViewModel", "Photo state after attempt ${i + 1}/5, size: ${_repairPhotos.value.size}")
    }
    // The reload runs in viewModelScope, and its Job is returned without waiting, so callers may
    // join or cancel it.
    return viewModelScope.launch(Dispatchers.IO) {
        loadRepairData(propertyId)
    }
}
