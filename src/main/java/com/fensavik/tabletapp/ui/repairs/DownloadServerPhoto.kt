/*
 * Fetches a server photo, writes it to local storage and records the local path on the photo
 * entity, reporting each outcome through progressDialog. The stages run in a fixed order:
 * download, resolve the storage directory, save the file, update the entity. A null from any stage
 * shows its failure message on Main and ends the flow. Blocking work runs on IO and dialog calls
 * run on Main.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RepairsFragment.downloadServerPhoto(photo: RepairPhoto, serverUrl: String, progressDialog: AlertDialog) {
    try {
        // Download the image from the server
        val imageBitmap = withContext(Dispatchers.IO) {
            downloadImageBitmap(serverUrl)
        }

        if (imageBitmap == null) {
            withContext(Dispatchers.Main) {
                showDownloadFailed(progressDialog)
            }
            return
        }

        // Get the storage directory
        val storageDir = withContext(Dispatchers.IO) {
            getStorageDir()
        }

        if (storageDir == null) {
            withContext(Dispatchers.Main) {
                showStorageDirFailed(progressDialog)
            }
            return
        }

        // Save the image to a file
        val filePath = withContext(Dispatchers.IO) {
            saveBitmapToFile(photo, storageDir, imageBitmap)
        }

        if (filePath == null) {
            withContext(Dispatchers.Main) {
                showSaveFailed(progressDialog)
            }
            return
        }

        // Update the photo entity
        val updatedPhoto = photo.copy(
            file_path = filePath,
            lastUpdate = System.currentTimeMillis()
        )

        // Store the updated photo through the view model
        val updateSuccessful = withContext(Dispatchers.IO) {
            // A failed view model call comes back as false, so it reaches showDownloadResult
            // rather than the catch block.
            updateRepairPhotoEntity(updatedPhoto)
        }

        withContext(Dispatchers.Main) {
            // The unmodified photo is passed here, not updatedPhoto.
            showDownloadResult(progressDialog, updateSuccessful, filePath, photo)
        }
    } catch (e: Exception) {
        Log.e("RepairsFragment", "Error downloading server photo", e)
        withContext(Dispatchers.Main) {
            showDownloadError(progressDialog, e)
        }
    }
}
