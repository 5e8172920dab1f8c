package com.fensavik.tabletapp.ui.repairs

import android.graphics.Bitmap
import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import java.io.File
import java.io.FileOutputStream

internal fun RepairsFragment.saveBitmapToFile(photo: RepairPhoto, storageDir: File, bitmap: Bitmap): String? {
    return try {
        // Create the file named after the photo's path and type
        val fileName = "repair_photo_${photo.file_path}.${photo.file_type}"
        val file = File(storageDir, fileName)

        // Save bitmap to file
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
        }

        // Return the file path
        file.absolutePath
    } catch (e: Exception) {
        Log.e("RepairsFragment", "Error saving image file", e)
        null
    }
}
