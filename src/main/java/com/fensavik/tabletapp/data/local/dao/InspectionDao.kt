/*
 * Room queries for the inspections table: upserts, a lastUpdate-based queue of rows pending sync,
 * and reads and deletes by property or id.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.InspectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InspectionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInspection(inspection: InspectionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInspections(inspections: List<InspectionEntity>)

    /**
     * Rows with lastUpdate set are pending, and clearLastUpdate resets the listed ids after a
     * push.
     */
    @Query("SELECT * FROM inspections WHERE lastUpdate IS NOT NULL")
    suspend fun getUpdatedInspections(): List<InspectionEntity>

    @Query("UPDATE inspections SET lastUpdate = NULL WHERE id IN (:ids)")
    suspend fun clearLastUpdate(ids: List<String>)

    /**
     * Returns a single row. If a property has several inspections, Room takes the first row SQLite
     * yields, and with no ORDER BY that order is not fixed. Returns null when the property has
     * none.
     */
    @Query("SELECT * FROM inspections WHERE property_id = :propertyId")
    suspend fun getInspectionForProperty(propertyId: String): InspectionEntity?
    @Query("SELECT * FROM inspections WHERE property_id = :propertyId")
    fun getInspectionsForProperty(propertyId: String): Flow<List<InspectionEntity>>
    @Query("SELECT * FROM inspections")
    fun getAllInspections(): Flow<List<InspectionEntity>>
    /**
     * Returns null when no inspection has this id.
     */
    @Query("SELECT * FROM inspections WHERE id = :id")
    suspend fun getInspectionById(id: String): InspectionEntity?
    @Query("DELETE FROM inspections WHERE id = :id")
    suspend fun deleteInspection(id: String)
}
