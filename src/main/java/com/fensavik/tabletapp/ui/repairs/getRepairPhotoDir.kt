package com.fensavik.tabletapp.ui.repairs

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Returns null when external storage is unavailable, so callers must check before writing photos.
 */
private suspend fun CoroutineScope.getRepairPhotoDir(fragment: RepairsFragment): File? {
    // App-specific external directory for repair photos; null if storage is unavailable
    return fragment.requireContext().getExternalFilesDir("repair_photos")
}
