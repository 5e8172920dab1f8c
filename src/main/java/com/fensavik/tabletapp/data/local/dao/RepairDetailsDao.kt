/*
 * Stores, reads and deletes repair detail rows keyed by repair_id. Writers insert with replace,
 * and readers either observe a Flow or fetch once. Pending rows are gathered with
 * getUpdatedRepairDetails, then clearLastUpdate resets them by repair_id.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface RepairDetailsDao {
    /**
     * REPLACE overwrites a row with the same key, so saving an edited RepairDetails needs no
     * separate update call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepairDetails(repairDetails: RepairDetails)

    @Query("SELECT * FROM repair_details WHERE repair_id = :repairId")
    fun getRepairDetails(repairId: String): Flow<RepairDetails?>

    @Query("SELECT * FROM repair_details WHERE property_id = :propertyId")
    fun getRepairDetailsForProperty(propertyId: String): Flow<List<RepairDetails>>

    /**
     * Rows with a lastUpdate are the pending changes; clearLastUpdate resets it to null after
     * they are handled.
     */
    @Query("select * from repair_details where lastUpdate IS NOT NULL")
    suspend fun getUpdatedRepairDetails(): List<RepairDetails>

    /**
     * One-shot read that returns null when no row has this repair_id.
     */
    @Query("select * from repair_details where repair_id = :repairId")
    suspend fun getRepairDetailsDirectById(repairId: String): RepairDetails?

    @Query("update repair_details set lastUpdate = NULL where repair_id  in(:ids)")
    suspend fun clearLastUpdate(ids : List<String>)

    @Delete
    suspend fun deleteRepairDetails(repairDetails: RepairDetails)

}
