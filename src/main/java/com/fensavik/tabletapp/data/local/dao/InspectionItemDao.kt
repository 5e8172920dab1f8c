/*
 * Room queries for inspection items, which carry inspection_id, property_id, controller_id and
 * zone_id columns. Items can be streamed by any of these keys, read or deleted one at a time, and
 * queued for sync through lastUpdate.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InspectionItemDao {
    /**
     * REPLACE means an item with an existing primary key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: InspectionItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<InspectionItemEntity>)

    /**
     * Items with lastUpdate set are pending, and clearLastUpdate removes the listed ids from that
     * set.
     */
    @Query("SELECT * FROM inspection_items WHERE lastUpdate IS NOT NULL")
    suspend fun getUpdatedItems(): List<InspectionItemEntity>

    @Query("UPDATE inspection_items SET lastUpdate = NULL WHERE id IN (:ids)")
    suspend fun clearLastUpdate(ids: List<String>)

    @Query("SELECT * FROM inspection_items WHERE inspection_id = :inspectionId")
    fun getItemsForInspection(inspectionId: String): Flow<List<InspectionItemEntity>>

    @Query("SELECT * FROM inspection_items WHERE property_id = :propertyId")
    fun getItemsForProperty(propertyId: String): Flow<List<InspectionItemEntity>>

    /**
     * Unfiltered one-shot read of the whole table.
     */
    @Query("SELECT * FROM inspection_items")
    suspend fun getAllItems(): List<InspectionItemEntity>

    /**
     * This query filters on the controller_id column, as getInspectionItemByClockAndZone does.
     */
    @Query("SELECT * FROM inspection_items WHERE controller_id = :controllerId")
    fun getItemsForController(controllerId: String): Flow<List<InspectionItemEntity>>

    @Query("SELECT * FROM inspection_items WHERE zone_id = :zoneId")
    fun getItemsForZone(zoneId: String): Flow<List<InspectionItemEntity>>

    @Query("SELECT * FROM inspection_items WHERE id = :id")
    suspend fun getItemById(id: String): InspectionItemEntity?

    @Query("DELETE FROM inspection_items WHERE id = :id")
    suspend fun deleteItem(id: String)

    /**
     * Removes all items of one inspection in a single statement.
     */
    @Query("DELETE FROM inspection_items WHERE inspection_id = :inspectionId")
    suspend fun deleteItemsForInspection(inspectionId: String)

    /**
     * LIMIT 1 with no ORDER BY returns one arbitrary match when several items share the controller
     * and zone, and null when none do.
     */
    @Query("SELECT * FROM inspection_items WHERE controller_id = :controllerId AND zone_id = :zoneId LIMIT 1")
    suspend fun getInspectionItemByClockAndZone(controllerId: String, zoneId: String): InspectionItemEntity?
}
