/*
 * Loads a property's repair details, items and photos from their DAOs into the view model's state,
 * in that order, and suspends the caller until it finishes. When the database holds no photos for
 * the property, photo state is cleared first, so old images do not stay on screen while the rest
 * loads. Exceptions are caught and logged rather than rethrown, so a failed load keeps whatever
 * state was already assigned.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

internal suspend fun RepairsViewModel.loadRepairData(propertyId: String) {
    try {
        Log.d("RepairsViewModel", "Starting unified loadRepairData for property: $propertyId")
        val currentDbPhotoCount = repairPhotoDao.countPhotosForProperty(propertyId)
        Log.d("RepairsViewModel", "Current photo count in database for property $propertyId: $currentDbPhotoCount")
        if (currentDbPhotoCount == 0) {
            _repairPhotos.value = emptyList()
            _repairPhotos.emit(emptyList())
            forcePhotoDisplayRefresh()
            Log.d("RepairsViewModel", "No photos in database, cleared photo state")
        }
        Log.d("RepairsViewModel", "Loading repair details for property: $propertyId")
        val repairDetailsList = repairDetailsDao.getRepairDetailsForProperty(propertyId).first()
        // Only the entry with the greatest visit_date is kept, and an empty list yields null,
        // which clears the details.
        val latestRepairDetails = repairDetailsList.maxByOrNull { it.visit_date }
        _repairDetails.value = latestRepairDetails
        Log.d("RepairsViewModel", "Repair details loaded, repair_id: ${latestRepairDetails?.repair_id}")
        Log.d("RepairsViewModel", "Loading repair items for property: $propertyId")
        val items = repairItemDao.getRepairItemsForPropertyDirect(propertyId)
        _repairItems.value = items
        Log.d("RepairsViewModel", "Loaded ${items.size} repair items directly")
        Log.d("RepairsViewModel", "Loading repair photos for property: $propertyId")
        val photos = repairPhotoDao.getRepairPhotosForPropertyDirect(propertyId)
        if (photos.isNotEmpty()) {
            _repairPhotos.value = photos
        } else {
            // With no photos, the display is refreshed and the empty list is set, emitted and set
            // again 50 ms later.
            Log.d("RepairsViewModel", "No photos found, ensuring UI is cleared")
            forcePhotoDisplayRefresh()
            _repairPhotos.value = emptyList()
            _repairPhotos.emit(emptyList())
            delay(50L)
            _repairPhotos.value = emptyList()
        }
        Log.d("RepairsViewModel", "Loaded ${photos.size} repair photos directly")
        val finalPhotoCount = _repairPhotos.value.size
        Log.d("RepairsViewModel", "After loadRepairData: photo state size = $finalPhotoCount")
    } catch (e: Exception) {
        // Cancellation is told apart only so that it is logged at debug level instead of as an
        // error.
        if (e is CancellationException) {
            Log.d("RepairsViewModel", "Data loading cancelled normally")
        } else {
            Log.e("RepairsViewModel", "Error loading repair data", e)
        }
    }
}
