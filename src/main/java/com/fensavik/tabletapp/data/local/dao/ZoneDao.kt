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
    /**
     * Only connected zones are emitted; getUnconnectedZones reads the others.
     */
    @Query("SELECT * FROM zones where is_connected == 1")
    fun getAllZones(): Flow<List<ZoneEntity>>

    @Query("SELECT * FROM zones WHERE id = :zoneId")
    suspend fun getZoneById(zoneId: String): ZoneEntity?

    @Query("SELECT * FROM zones WHERE clockId = :clockId and is_connected == 1")
    fun getZonesForClock(clockId: String): Flow<List<ZoneEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertZone(zone: ZoneEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertZones(zones: List<ZoneEntity>)


    @Delete
    suspend fun deleteZone(zone: ZoneEntity)

    /**
     * Reads flagged zones whether or not they are connected.
     */
    @Query("SELECT * FROM zones where last_update = 1")
    suspend fun getUpdatedZones(): List<ZoneEntity>

    @Query("select * from zones where is_connected = 0")
    suspend fun getUnconnectedZones(): List<ZoneEntity>


    @Query("update zones set last_update = 0 where id in(:ids)")
    suspend fun clearLastUpdate(ids : List<String>)
    /**
     * Resets the flag on every zone, including any not yet handled.
     */
    @Query("update zones set last_update = 0")
    suspend fun clearAllLastUpdateFlags()
}
