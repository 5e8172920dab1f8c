/*
 * Removes the most recent repair record for a property, with its photo files and database rows,
 * then saves a proposal path and inserts a new repair record. Photo files are deleted first,
 * because their names come from the photo rows that are deleted next. Each database stage ends
 * with a hook run on the main dispatcher. The proposal and insert steps run whether or not an old
 * record was found.
 */
package com.fensavik.tabletapp.ui.repairs

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun RepairsViewModel.handleProposalCleanup(
    propertyId: String,
    proposalPath: String,
    newRepairId: String,
    visitDateStr: String,
    status: String,
    poNum: String
) {
    // first() takes one emission of the flow and stops collecting, so later changes are not seen
    // here.
    val repairDetailsList = repairDetailsDao.getRepairDetailsForProperty(propertyId).first()
    // visit_date is compared as text, so "9/1" counts as later than "10/1". An empty list gives
    // null, which skips the whole cleanup block.
    val repairDetails = repairDetailsList.maxByOrNull { it.visit_date }
    if (repairDetails != null) {
        Log.d("RepairsViewModel", "Starting cleanup for property ID: $propertyId")
        val photos = repairPhotoDao.getRepairPhotosForPropertyDirect(propertyId)
        Log.d("RepairsViewModel", "Found ${photos.size} photos to clean up")
        var deletedCount = 0
        for (photo in photos) {
            try {
                // Directories where repair photos may have been stored
                val photoDirs = listOf(
                    File("/storage/emulated/0/Android/data/com.fensavik.tabletapp/files/repair_photos"),
                    File("/data/user/0/com.fensavik.tabletapp/files/repair_photos"),
                    File("/storage/self/primary/Android/data/com.fensavik.tabletapp/files/repair_photos"),
                    File("/sdcard/Android/data/com.fensavik.tabletapp/files/repair_photos"),
                    File("/storage/emulated/0/Pictures/repair_photos"),
                    File("/storage/emulated/0/DCIM/repair_photos"),
                    File("/storage/emulated/0/repair_photos")
                )
                // Only the last path segment is used, so the stored directory is ignored. A path
                // ending in "/" yields an empty name.
                val fileName = photo.file_path.substringAfterLast("/")
                var fileDeleted = false
                for (dir in photoDirs) {
                    if (!dir.exists() || !dir.isDirectory) {
                        continue
                    }
                    // Tries the bare name and then the name plus file_type, e.g. "abc" then
                    // "abc.jpg". The first successful delete ends the search.
                    for (file in listOf(File(dir, fileName), File(dir, "$fileName.${photo.file_type}"))) {
                        if (file.exists() && file.delete()) {
                            Log.d("RepairsViewModel", "Deleted photo file: ${file.absolutePath}")
                            deletedCount++
                            fileDeleted = true
                            break
                        }
                    }
                    // Stops at the first directory where a file was deleted, so copies in later
                    // directories stay.
                    if (fileDeleted) {
                        break
                    }
                    // Fallback: any file named as the stored name plus an extension is deleted, which can
                    // remove several files in one directory; every match adds to deletedCount.
                    val dirFiles = dir.listFiles()
                    if (dirFiles != null) {
                        for (matchingFile in dirFiles) {
                            // The non-empty check matters: a file such as ".nomedia" has an empty
                            // base name and would otherwise match.
                            if (fileName.isNotEmpty() && matchingFile.name.substringBeforeLast(".") == fileName && matchingFile.delete()) {
                                Log.d("RepairsViewModel", "Deleted photo file by partial name: ${matchingFile.absolutePath}")
                                deletedCount++
                                fileDeleted = true
                            }
                        }
                    }
                    if (fileDeleted) {
                        break
                    }
                }
                if (!fileDeleted) {
                    Log.w("RepairsViewModel", "Could not find or delete photo file: ${photo.file_path}")
                }
            } catch (e: Exception) {
                Log.e("RepairsViewModel", "Error deleting photo file: ${photo.file_path}", e)
            }
        }
        // This count can exceed photos.size when the fallback removes several matches for one
        // photo.
        Log.d("RepairsViewModel", "Deleted $deletedCount out of ${photos.size} photo files")
        Log.d("RepairsViewModel", "Starting database cleanup")
        try {
            // Photo rows go for the whole property, but only the selected record's items and
            // details are deleted.
            repairPhotoDao.deleteRepairPhotosForProperty(propertyId)
            Log.d("RepairsViewModel", "Deleted photo records from database")
            repairItemDao.deleteRepairItemsForRepair(repairDetails.repair_id)
            Log.d("RepairsViewModel", "Deleted repair items from database")
            repairDetailsDao.deleteRepairDetails(repairDetails)
            Log.d("RepairsViewModel", "Deleted repair details from database")
            // Recounts the property's photo rows and runs the property-wide delete a second time
            // if any remain.
            val photoCountBeforeFinal = repairPhotoDao.countPhotosForProperty(propertyId)
            if (photoCountBeforeFinal > 0) {
                Log.w("RepairsViewModel", "Forcing final photo cleanup from database")
                repairPhotoDao.deleteRepairPhotosForProperty(propertyId)
            }
            val photoCountAfter = repairPhotoDao.countPhotosForProperty(propertyId)
            Log.d("RepairsViewModel", "Photo count after cleanup: $photoCountAfter")
            withContext(Dispatchers.Main) {
                cleanupFinalStep()
            }
        } catch (e: Exception) {
            Log.e("RepairsViewModel", "Error during database cleanup", e)
            withContext(Dispatchers.Main) {
                cleanupErrorStep()
            }
        }
    }
    // An empty proposalPath leaves any saved path unchanged.
    if (proposalPath.isNotEmpty()) {
        prefsManager.saveProposalPath(propertyId, proposalPath)
        Log.d("RepairsViewModel", "Proposal generated and path saved: $proposalPath")
    }
    if (newRepairId.isNotEmpty()) {
        // needs_sync is set to false. The trailing positional null fills the last constructor
        // parameter.
        val newRepairDetails = RepairDetails(
            repair_id = newRepairId,
            property_id = propertyId,
            visit_date = visitDateStr,
            crew_notes = null,
            num_irr = null,
            num_tech = null,
            crew_hours = null,
            status = status,
            zones = null,
            ponum = poNum,
            needs_sync = false,
            null
        )
        repairDetailsDao.insertRepairDetails(newRepairDetails)
        // The hook gets the same object that was passed to insertRepairDetails.
        withContext(Dispatchers.Main) {
            proposalInsertedStep(newRepairDetails)
        }
    }
}
