package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairDetails
import kotlinx.coroutines.CoroutineScope

/**
 * Returns null when the view model holds no repair details; callers must handle that case.
 */
private suspend fun CoroutineScope.loadRepairDetails(fragment: RepairsFragment): RepairDetails? {
    // Current value held by the view model's repair details
    return fragment.viewModel.repairDetails.value
}
