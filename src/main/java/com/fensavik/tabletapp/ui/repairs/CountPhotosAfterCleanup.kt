/*
 * Logs how many photo rows the DAO still counts for a property once cleanup has run. It reads
 * only, and it changes no data.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairDetails

internal suspend fun RepairsViewModel.countPhotosAfterCleanup(propertyId: String) {
    // The count is read again at call time, so it includes any rows added after cleanup finished.
    val count = repairPhotoDao.countPhotosForProperty(propertyId)
    Log.d("RepairsViewModel", "Final database photo count: $count")
}

internal fun RepairsViewModel.cleanupFinalStep() {}

internal fun RepairsViewModel.proposalInsertedStep(newRepairDetails: RepairDetails) {}

internal fun RepairsViewModel.cleanupErrorStep() {}
