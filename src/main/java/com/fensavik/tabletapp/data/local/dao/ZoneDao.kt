/*
 * Stores zones, observed all together or per controller_id. Changed zones are tracked by
 * lastUpdate until they are cleared by id or all at once.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ZoneDao {
    @Query("SELECT * FROM zones")
    fun getAllZones(): Flow<List<ZoneEntity>>

    /**
     * Returns null when no zone has this id.
     */
    @Query("SELECT * FROM zones WHERE id = :zoneId")
    suspend fun getZoneById(zoneId: String): ZoneEntity?

    @Query("SELECT * FROM zones WHERE controller_id = :clockId")
    fun getZonesForClock(clockId: String): Flow<List<ZoneEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertZone(zone: ZoneEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertZones(zones: List<ZoneEntity>)


    @Delete
    suspend fun deleteZone(zone: ZoneEntity)

    @Query("SELECT * FROM zones where lastUpdate IS NOT NULL")
    suspend fun getUpdatedZones(): List<ZoneEntity>


    /**
     * Clears only the listed ids, so zones changed after getUpdatedZones read them stay pending.
     */
    @Query("update zones set lastUpdate = NULL where id in(:ids)")
    suspend fun clearLastUpdate(ids : List<String>)
    /**
     * Clears every zone, including any changed since the last getUpdatedZones read.
     */
    @Query("update zones set lastUpdate = NULL")
    suspend fun clearAllLastUpdateFlags()
}
