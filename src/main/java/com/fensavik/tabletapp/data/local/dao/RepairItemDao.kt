/*
 * Keeps repair line items for repairs and properties. Items are written either with replace or
 * with abort-on-conflict inserts. They are read once or as Flows that re-emit when the table
 * changes. Pending changes are gathered by getUpdatedRepairItems or getFirstFiveItems and cleared
 * by clearLastUpdate using the numeric id values.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fensavik.tabletapp.data.local.entity.RepairItem
import kotlinx.coroutines.flow.Flow

@Dao
interface RepairItemDao {
    /**
     * Returns the SQLite row id of the written row; with REPLACE, a clashing row is removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepairItem(repairItem: RepairItem): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepairItems(repairItems: List<RepairItem>)

    @Query("SELECT * FROM repair_items WHERE repair_id = :repairId")
    fun getRepairItemsForRepair(repairId: String): Flow<List<RepairItem>>

    @Query("DELETE FROM repair_items WHERE repair_id = :repairId")
    suspend fun deleteRepairItemsForRepair(repairId: String)

    @Query("select * from repair_items where property_id = :propertyId")
    fun getRepairItemsForProperty(propertyId: String): Flow<List<RepairItem>>

    @Query("select * from repair_items where property_id = :propertyId")
    suspend fun getRepairItemsForPropertyDirect(propertyId: String): List<RepairItem>

    @Delete
    suspend fun deleteRepairItem(repairItem: RepairItem)

    @Query("select * from repair_items where lastUpdate IS NOT NULL")
    suspend fun getUpdatedRepairItems(): List<RepairItem>

    @Query("SELECT COUNT(*) FROM repair_items WHERE property_id = :propertyId")
    suspend fun getRepairItemCount(propertyId: String): Int

    @Query("SELECT * FROM repair_items")
    suspend fun getAllItems(): List<RepairItem>

    /**
     * Returns at most five pending items, lowest id first; after clearLastUpdate on those ids, the
     * next call yields the following five.
     */
    @Query("SELECT * FROM repair_items where lastUpdate IS NOT NULL order by id limit 5")
    suspend fun getFirstFiveItems(): List<RepairItem>

    @Query("select count(*) from repair_items")
    suspend fun getTotalCount(): Int

    @Query("select distinct property_id from repair_items ")
    suspend fun getAllPropertyIds(): List<String>

    @Query("select * from repair_items where repair_id = :repairId")
    suspend fun getAllItemsForRepair(repairId: String): List<RepairItem>

    /**
     * ABORT makes a key clash throw, and the transaction rolls back so no item of the list is
     * stored; the returned row ids follow the list order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAllAsNew(repairItems: List<RepairItem>): List<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAsNew(repairItem: RepairItem): Long

    /**
     * Removes every item of the property whose product_name matches exactly, not only the first
     * one.
     */
    @Query("DELETE FROM repair_items WHERE property_id = :propertyId AND product_name = :productName")
    suspend fun deleteRepairItemByName(propertyId: String, productName: String)

    @Query("SELECT COUNT(*) FROM repair_items WHERE property_id = :propertyId AND product_name = :productName")
    suspend fun countItemsByName(propertyId: String, productName: String): Int


    @Query("UPDATE repair_items set lastUpdate = NULL where id in(:ids)")
    suspend fun clearLastUpdate(ids: List<Long>)


    /**
     * A given property_id always has the same length, so DISTINCT yields one row per property_id.
     */
    @Query("SELECT DISTINCT property_id, LENGTH(property_id) AS len FROM repair_items")
    suspend fun getPropertyIdLengths(): List<PropertyIdLength>

    /**
     * INSTR returns 0 when '-' is absent, so only ids holding a hyphen are listed.
     */
    @Query("SELECT DISTINCT property_id FROM repair_items WHERE INSTR(property_id, '-') > 0")
    suspend fun getHexPropertyIds(): List<String>

}
