/*
 * Forwards the photo to the view model to be marked; deletePhotoAndReload runs this on the IO
 * dispatcher.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.RepairPhoto

internal fun RepairsFragment.markPhotoForDeletion(photo: RepairPhoto) {
    viewModel.markRepairPhotoForDeletion(photo)
}
