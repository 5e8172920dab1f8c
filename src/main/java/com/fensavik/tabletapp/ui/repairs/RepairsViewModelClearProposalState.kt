/*
 * Resets photos, items and details to empty, then refreshes the photo display twice, 200 ms apart.
 */
package com.fensavik.tabletapp.ui.repairs

import kotlinx.coroutines.delay

internal suspend fun RepairsViewModel.clearProposalState() {
    _repairPhotos.value = emptyList()
    _repairPhotos.emit(emptyList())
    _repairItems.emit(emptyList())
    _repairDetails.emit(null)
    forcePhotoDisplayRefresh()
    delay(200L)
    forcePhotoDisplayRefresh()
}
