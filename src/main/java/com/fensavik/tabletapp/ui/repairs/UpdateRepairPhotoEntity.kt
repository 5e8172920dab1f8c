/*
 * Sends an updated photo to the view model; a thrown exception is logged and returned as false.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairPhoto

internal fun RepairsFragment.updateRepairPhotoEntity(updatedPhoto: RepairPhoto): Boolean {
    return try {
        viewModel.updateRepairPhoto(updatedPhoto)
        true
    } catch (e: Exception) {
        Log.e("RepairsFragment", "Error updating repair photo entity", e)
        false
    }
}
