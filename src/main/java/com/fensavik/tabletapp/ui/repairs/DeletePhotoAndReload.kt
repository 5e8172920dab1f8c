/*
 * Marks a photo for deletion on the IO dispatcher, reloads the current property's photos, then
 * confirms with a toast.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RepairsFragment.deletePhotoAndReload(photo: RepairPhoto) {
    try {
        withContext(Dispatchers.IO) {
            markPhotoForDeletion(photo)
        }
        loadPhotosForCurrentProperty()
        withContext(Dispatchers.Main) { showPhotoMarkedToast() }
    } catch (e: Exception) {
        Log.e("RepairsFragment", "Error marking photo for deletion", e)
        withContext(Dispatchers.Main) { showDeleteError(e) }
    }
}
