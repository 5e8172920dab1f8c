/*
 * Room access to the manufacturers table, and both reads sort by name.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.ManufacturerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ManufacturerDao {

    /**
     * This is not a suspend function, and neither are getAllManufacturersList and
     * deleteAllManufacturers, so all three block. Room rejects them on the main thread because the
     * builder does not allow main-thread queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertManufacturer(manufacturer: ManufacturerEntity)

    /**
     * Sorted by name for display lists.
     */
    @Query("SELECT * FROM manufacturers ORDER BY name")
    fun getAllManufacturers(): Flow<List<ManufacturerEntity>>

    @Query("SELECT * FROM manufacturers ORDER BY name")
    fun getAllManufacturersList(): List<ManufacturerEntity>

    @Query("DELETE FROM manufacturers")
    fun deleteAllManufacturers()
}
