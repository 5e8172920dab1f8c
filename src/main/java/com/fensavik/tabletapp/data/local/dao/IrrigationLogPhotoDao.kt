/*
 * Room access to irrigation log photos, following the same pattern as the item DAO. Photos are
 * read by irrigation_log_id, proposal_id or property_id, each as LiveData or as a one-shot suspend
 * call. They are written by upsert, update, delete by row, or bulk delete by log.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity

/**
 * Photos attached to irrigation logs.
 */
@Dao
interface IrrigationLogPhotoDao {
    /**
     * The LiveData re-queries whenever irrigation_log_photos changes, and no ordering is applied.
     */
    @Query("SELECT * FROM irrigation_log_photos WHERE irrigation_log_id = :irrigationLogId")
    fun getPhotosForIrrigationLog(irrigationLogId: String): LiveData<List<IrrigationLogPhotoEntity>>

    @Query("SELECT * FROM irrigation_log_photos WHERE irrigation_log_id = :irrigationLogId")
    suspend fun getPhotosForIrrigationLogSuspend(irrigationLogId: String): List<IrrigationLogPhotoEntity>

    @Query("SELECT * FROM irrigation_log_photos WHERE proposal_id = :proposalId")
    fun getPhotosByProposalId(proposalId: String): LiveData<List<IrrigationLogPhotoEntity>>

    @Query("SELECT * FROM irrigation_log_photos WHERE proposal_id = :proposalId")
    suspend fun getPhotosByProposalIdSuspend(proposalId: String): List<IrrigationLogPhotoEntity>

    @Query("SELECT * FROM irrigation_log_photos WHERE property_id = :propertyId")
    fun getPhotosByPropertyId(propertyId: String): LiveData<List<IrrigationLogPhotoEntity>>

    @Query("SELECT * FROM irrigation_log_photos WHERE property_id = :propertyId")
    suspend fun getPhotosByPropertyIdSuspend(propertyId: String): List<IrrigationLogPhotoEntity>

    /**
     * REPLACE overwrites a stored photo row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigationLogPhoto(irrigationLogPhoto: IrrigationLogPhotoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigationLogPhotos(irrigationLogPhotos: List<IrrigationLogPhotoEntity>)

    @Update
    suspend fun updateIrrigationLogPhoto(irrigationLogPhoto: IrrigationLogPhotoEntity)

    /**
     * Deletes by the entity's primary key and ignores a photo that is not stored.
     */
    @Delete
    suspend fun deleteIrrigationLogPhoto(irrigationLogPhoto: IrrigationLogPhotoEntity)

    /**
     * Removes the photo rows of one log and leaves the log row in irrigation_logs in place.
     */
    @Query("DELETE FROM irrigation_log_photos WHERE irrigation_log_id = :irrigationLogId")
    suspend fun deletePhotosForIrrigationLog(irrigationLogId: String)
}
