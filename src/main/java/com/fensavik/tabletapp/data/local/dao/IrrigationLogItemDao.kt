/*
 * Room access to irrigation log items, read by irrigation_log_id, proposal_id or property_id. Each
 * read comes both as LiveData, which re-queries on table changes, and as a suspend function for a
 * single read. Writes are upsert, update and delete by row, plus a bulk delete by log.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity

@Dao
interface IrrigationLogItemDao {
    /**
     * Results come in whatever order SQLite returns, since none of the item queries sorts.
     */
    @Query("SELECT * FROM irrigation_log_items WHERE irrigation_log_id = :irrigationLogId")
    fun getItemsForIrrigationLog(irrigationLogId: String): LiveData<List<IrrigationLogItemEntity>>

    @Query("SELECT * FROM irrigation_log_items WHERE irrigation_log_id = :irrigationLogId")
    suspend fun getItemsForIrrigationLogSuspend(irrigationLogId: String): List<IrrigationLogItemEntity>

    @Query("SELECT * FROM irrigation_log_items WHERE proposal_id = :proposalId")
    fun getItemsByProposalId(proposalId: String): LiveData<List<IrrigationLogItemEntity>>

    @Query("SELECT * FROM irrigation_log_items WHERE proposal_id = :proposalId")
    suspend fun getItemsByProposalIdSuspend(proposalId: String): List<IrrigationLogItemEntity>

    @Query("SELECT * FROM irrigation_log_items WHERE property_id = :propertyId")
    fun getItemsByPropertyId(propertyId: String): LiveData<List<IrrigationLogItemEntity>>

    @Query("SELECT * FROM irrigation_log_items WHERE property_id = :propertyId")
    suspend fun getItemsByPropertyIdSuspend(propertyId: String): List<IrrigationLogItemEntity>

    /**
     * REPLACE overwrites an item that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigationLogItem(irrigationLogItem: IrrigationLogItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigationLogItems(irrigationLogItems: List<IrrigationLogItemEntity>)

    @Update
    suspend fun updateIrrigationLogItem(irrigationLogItem: IrrigationLogItemEntity)

    @Delete
    suspend fun deleteIrrigationLogItem(irrigationLogItem: IrrigationLogItemEntity)

    /**
     * Clears every item of one log and leaves the log row itself in irrigation_logs.
     */
    @Query("DELETE FROM irrigation_log_items WHERE irrigation_log_id = :irrigationLogId")
    suspend fun deleteItemsForIrrigationLog(irrigationLogId: String)
}
