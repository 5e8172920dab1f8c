/*
 * Room access to irrigation logs, offered as LiveData for observers and as suspend calls for
 * one-shot reads, with upserts, updates and deletes by row, id or property.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity

@Dao
interface IrrigationLogDao {
    /**
     * Newest date first. LiveData re-queries when the table changes.
     */
    @Query("SELECT * FROM irrigation_logs WHERE property_id = :propertyId ORDER BY date DESC")
    fun getIrrigationLogsForProperty(propertyId: String): LiveData<List<IrrigationLogEntity>>

    /**
     * The same query and ordering as the LiveData variant, read once.
     */
    @Query("SELECT * FROM irrigation_logs WHERE property_id = :propertyId ORDER BY date DESC")
    suspend fun getAllIrrigationLogsForProperty(propertyId: String): List<IrrigationLogEntity>

    /**
     * The LiveData holds null while no log has this id.
     */
    @Query("SELECT * FROM irrigation_logs WHERE id = :id")
    fun getIrrigationLogById(id: String): LiveData<IrrigationLogEntity?>

    @Query("SELECT * FROM irrigation_logs WHERE id = :id")
    suspend fun getIrrigationLogByIdSuspend(id: String): IrrigationLogEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigationLog(irrigationLog: IrrigationLogEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIrrigationLogs(irrigationLogs: List<IrrigationLogEntity>)

    @Update
    suspend fun updateIrrigationLog(irrigationLog: IrrigationLogEntity)

    @Delete
    suspend fun deleteIrrigationLog(irrigationLog: IrrigationLogEntity)

    /**
     * The log's items and photos have their own deletes, keyed by irrigation_log_id, in
     * IrrigationLogItemDao and IrrigationLogPhotoDao.
     */
    @Query("DELETE FROM irrigation_logs WHERE id = :id")
    suspend fun deleteIrrigationLogById(id: String)

    /**
     * Removes every log of the property in one statement.
     */
    @Query("DELETE FROM irrigation_logs WHERE property_id = :propertyId")
    suspend fun deleteIrrigationLogsForProperty(propertyId: String)
}
