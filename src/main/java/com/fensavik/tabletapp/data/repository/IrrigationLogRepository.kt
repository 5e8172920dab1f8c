/*
 * Gathers reads and writes for irrigation logs and their item and photo rows behind one injected
 * singleton, passing each call to one of three DAOs. Observable reads hand back the DAO's LiveData
 * unchanged, while the Suspend reads and all writes run inside withContext(Dispatchers.IO), so the
 * DAO work is moved off the caller's dispatcher. Saving inserts the log before its items and
 * photos, then reads the photos back to report any that are absent. Deleting a single log goes the
 * other way, removing items and photos before the log row. The repository holds no state of its
 * own.
 */
package com.fensavik.tabletapp.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.fensavik.tabletapp.data.local.dao.IrrigationLogDao
import com.fensavik.tabletapp.data.local.dao.IrrigationLogItemDao
import com.fensavik.tabletapp.data.local.dao.IrrigationLogPhotoDao
import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for irrigation log operations
 */
@Singleton
class IrrigationLogRepository @Inject constructor(
    private val irrigationLogDao: IrrigationLogDao,
    private val irrigationLogItemDao: IrrigationLogItemDao,
    private val irrigationLogPhotoDao: IrrigationLogPhotoDao
) {
    
    /**
     * Get all irrigation logs for a property
     */
    fun getIrrigationLogsForProperty(propertyId: String): LiveData<List<IrrigationLogEntity>> {
        return irrigationLogDao.getIrrigationLogsForProperty(propertyId)
    }
    
    /**
     * Get a specific irrigation log
     */
    fun getIrrigationLogById(id: String): LiveData<IrrigationLogEntity?> {
        return irrigationLogDao.getIrrigationLogById(id)
    }
    
    /**
     * Get a specific irrigation log (suspend function)
     */
    suspend fun getIrrigationLogByIdSuspend(id: String): IrrigationLogEntity? {
        // The one-shot counterpart of getIrrigationLogById; it yields null when no log has this
        // id.
        return withContext(Dispatchers.IO) {
            irrigationLogDao.getIrrigationLogByIdSuspend(id)
        }
    }
    
    /**
     * Get all items for an irrigation log
     */
    fun getItemsForIrrigationLog(irrigationLogId: String): LiveData<List<IrrigationLogItemEntity>> {
        return irrigationLogItemDao.getItemsForIrrigationLog(irrigationLogId)
    }
    
    /**
     * Get all items for an irrigation log (suspend function)
     */
    suspend fun getItemsForIrrigationLogSuspend(irrigationLogId: String): List<IrrigationLogItemEntity> {
        // Gives a plain list for callers that need the items once, not as a LiveData that keeps
        // updating.
        return withContext(Dispatchers.IO) {
            irrigationLogItemDao.getItemsForIrrigationLogSuspend(irrigationLogId)
        }
    }
    
    /**
     * Get all photos for an irrigation log
     */
    fun getPhotosForIrrigationLog(irrigationLogId: String): LiveData<List<IrrigationLogPhotoEntity>> {
        return irrigationLogPhotoDao.getPhotosForIrrigationLog(irrigationLogId)
    }
    
    /**
     * Get all photos for an irrigation log (suspend function)
     */
    suspend fun getPhotosForIrrigationLogSuspend(irrigationLogId: String): List<IrrigationLogPhotoEntity> {
        return withContext(Dispatchers.IO) {
            irrigationLogPhotoDao.getPhotosForIrrigationLogSuspend(irrigationLogId)
        }
    }
    
    /**
     * Save an irrigation log with all its items and photos
     */
    suspend fun saveIrrigationLog(
        irrigationLog: IrrigationLogEntity,
        items: List<IrrigationLogItemEntity>,
        photos: List<IrrigationLogPhotoEntity>
    ) {
        // All inserts and the read-back share one IO block, so the verification below only runs
        // after the three inserts have returned.
        withContext(Dispatchers.IO) {
            Log.d("IrrigationLogRepository", "Saving log: ${irrigationLog.id} with ${items.size} items and ${photos.size} photos")
            
            photos.forEachIndexed { index, photo ->
                Log.d("IrrigationLogRepository", "Photo ${index + 1}: ID=${photo.id}, name=${photo.name}, path=${photo.file_path}")
            }
            
            // The parent log is written first, then the items and photos that carry its id.
            irrigationLogDao.insertIrrigationLog(irrigationLog)
            irrigationLogItemDao.insertIrrigationLogItems(items)
            irrigationLogPhotoDao.insertIrrigationLogPhotos(photos)
            
            // Photos are re-queried by the log's id rather than trusted from the inserts. For
            // example, if 3 photos were passed and 2 rows come back, the mismatch branch runs.
            val savedPhotos = irrigationLogPhotoDao.getPhotosForIrrigationLogSuspend(irrigationLog.id)
            Log.d("IrrigationLogRepository", "Verification: Saved ${savedPhotos.size}/${photos.size} photos for log ${irrigationLog.id}")
            
            // Only the count is compared. If the table already holds more photos for this log than
            // were passed, the sizes differ even though every passed photo was saved.
            if (savedPhotos.size != photos.size) {
                Log.w("IrrigationLogRepository", "Warning: Not all photos were saved! Checking which ones are missing...")
                // A set of saved ids keeps each membership test below cheap.
                val savedIds = savedPhotos.map { it.id }.toSet()
                // This keeps only the passed photos whose id was not read back. In the 3-versus-2
                // example, it logs the single missing photo. When extra rows caused the mismatch,
                // it may log nothing.
                photos.filter { it.id !in savedIds }.forEach { 
                    Log.e("IrrigationLogRepository", "Photo missing from database: ID=${it.id}, name=${it.name}, path=${it.file_path}")
                }
            }
        }
    }
    
    /**
     * Delete an irrigation log with all its items and photos
     */
    suspend fun deleteIrrigationLog(id: String) {
        withContext(Dispatchers.IO) {
            // Items and photos are deleted by log id before the log row itself. That way no child
            // row outlives its parent, even when a later step fails.
            irrigationLogItemDao.deleteItemsForIrrigationLog(id)
            irrigationLogPhotoDao.deletePhotosForIrrigationLog(id)
            irrigationLogDao.deleteIrrigationLogById(id)
        }
    }
    
    /**
     * Delete all irrigation logs for a property
     */
    suspend fun clearIrrigationLogsForProperty(propertyId: String) {
        // The log rows are removed through the log DAO alone; the item and photo DAOs are not
        // called here.
        withContext(Dispatchers.IO) {
            irrigationLogDao.deleteIrrigationLogsForProperty(propertyId)
        }
    }
}
