/*
 * Empties photos, items and details, then forces a photo display refresh.
 */
package com.fensavik.tabletapp.ui.repairs

// Core state management
suspend fun RepairsViewModel.clearRepairState() {
    _repairPhotos.emit(emptyList())
    _repairItems.emit(emptyList())
    _repairDetails.emit(null)
    forcePhotoDisplayRefresh()
}
