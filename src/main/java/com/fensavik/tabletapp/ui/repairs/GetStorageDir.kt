package com.fensavik.tabletapp.ui.repairs

import java.io.File

internal fun RepairsFragment.getStorageDir(): File? {
    // Get the app's external files directory for photos
    return requireContext().getExternalFilesDir("repair_photos").also { dir ->
        // Create directory if it doesn't exist
        dir?.mkdirs()
    }
}
