/*
 * Room access to inspection selections keyed by propertyId and clockId. Selections stream per
 * property or per clock, are added by upsert, and are cleared per property or per clock. No query
 * here touches lastUpdate.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.InspectionSelectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InspectionSelectionDao {
    @Query("SELECT * FROM inspection_selections WHERE propertyId = :propertyId")
    fun getSelectionsForProperty(propertyId: String): Flow<List<InspectionSelectionEntity>>

    /**
     * Both ids must match, so a clockId is looked up only within the given property.
     */
    @Query("SELECT * FROM inspection_selections WHERE propertyId = :propertyId AND clockId = :clockId")
    fun getSelectionsForClock(propertyId: String, clockId: String): Flow<List<InspectionSelectionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSelection(selection: InspectionSelectionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSelections(selections: List<InspectionSelectionEntity>)

    @Delete
    suspend fun deleteSelection(selection: InspectionSelectionEntity)

    @Query("DELETE FROM inspection_selections WHERE propertyId = :propertyId")
    suspend fun clearPropertySelections(propertyId: String)

    /**
     * Deletes the selections of one clock in one property and leaves the property's other clocks
     * intact.
     */
    @Query("DELETE FROM inspection_selections WHERE propertyId = :propertyId AND clockId = :clockId")
    suspend fun clearClockSelections(propertyId: String, clockId: String)
}
