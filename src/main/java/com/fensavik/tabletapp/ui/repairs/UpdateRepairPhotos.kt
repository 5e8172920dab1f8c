/*
 * Pushes each new photo list into photoAdapter, logging counts before and after, and marks
 * photosInitialized on the first update; exceptions are logged, not rethrown.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log

import com.fensavik.tabletapp.data.local.entity.RepairPhoto

private fun RepairsFragment.updateRepairPhotos(photos: List<RepairPhoto>) {
    try {
        Log.d("RepairsFragment", "Photo collection update received: ${photos.size} photos")

        // Always update the photo adapter, even if initializing
        photoAdapter.updatePhotos(photos)

        Log.d("RepairsFragment", "Photo adapter updated, current count: ${photoAdapter.currentPhotoCount}")

        // Mark photos as initialized
        if (!photosInitialized) {
            // Only ever set to true here; nothing in this function resets it.
            photosInitialized = true
        }
    } catch (e: Exception) {
        Log.e("RepairsFragment", "Error processing repair photos", e)
    }
}
