/*
 * Stores, streams and clears cached inspection totals per property.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.InspectionCountEntity
import kotlinx.coroutines.flow.Flow

/**
 * Cached inspection totals, one row per property, read by property_id.
 */
@Dao
interface InspectionCountDao {
    /**
     * REPLACE overwrites a stored row that has the same primary key with the new counts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCounts(counts: InspectionCountEntity)

    /**
     * The Flow emits null while the property has no row, and emits again after each write to
     * inspection_counts.
     */
    @Query("SELECT * FROM inspection_counts WHERE property_id = :propertyId")
    fun getCountsForProperty(propertyId: String): Flow<InspectionCountEntity?>

    @Query("DELETE FROM inspection_counts WHERE property_id = :propertyId")
    suspend fun clearCountsForProperty(propertyId: String)

    @Query("DELETE FROM inspection_counts")
    suspend fun clearAllCounts()
}
