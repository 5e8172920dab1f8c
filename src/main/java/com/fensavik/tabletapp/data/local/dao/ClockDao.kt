package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.ClockEntity
import kotlinx.coroutines.flow.Flow

/**
 * Local store for irrigation clocks. A non-null lastUpdate marks a row as changed locally and
 * waiting to be sent.
 */
@Dao
interface ClockDao {
    /**
     * REPLACE deletes and reinserts a row whose key conflicts, so server data overwrites any local
     * edits that were not yet sent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClock(clock: ClockEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClocks(clocks: List<ClockEntity>)

    @Update
    suspend fun updateClock(clock: ClockEntity)

    @Delete
    suspend fun deleteClock(clock: ClockEntity)

    /**
     * Pending-sync queue: rows whose lastUpdate is set.
     */
    @Query("SELECT * FROM clocks WHERE lastUpdate IS NOT NULL")
    suspend fun getUpdatedClocks(): List<ClockEntity>

    /**
     * Called after a successful push to take rows out of the queue. Only rows stamped no later than
     * pushedUpTo, the newest stamp that was sent, are cleared, so an edit made during the push stays
     * queued. An empty list matches nothing.
     */
    @Query("UPDATE clocks SET lastUpdate = NULL WHERE id IN (:ids) AND lastUpdate <= :pushedUpTo")
    suspend fun clearLastUpdate(ids: List<String>, pushedUpTo: Long)

    @Query("SELECT * FROM clocks WHERE property_id = :propertyId")
    fun getClocksForProperty(propertyId: String): Flow<List<ClockEntity>>

    @Query("SELECT * FROM clocks")
    fun getAllClocks(): Flow<List<ClockEntity>>

    /**
     * A missing id, e.g. a clock deleted or not yet synced, gives null.
     */
    @Query("SELECT * FROM clocks WHERE id = :clockId")
    suspend fun getClockById(clockId: String): ClockEntity?

    /**
     * Updates only the listed columns and stamps lastUpdate. The edited clock then shows up in
     * getUpdatedClocks.
     */
    @Query("""
        UPDATE clocks SET 
            controller_name = :controllerName,
            controller_name_es = :controllerNameEs,
            mfg = :mfg,
            subscribed = :subscribed,
            num_zones = :numZones,
            prog_a_days = :progADays,
            prog_b_days = :progBDays,
            prog_c_days = :progCDays,
            prog_d_days = :progDDays,
            prog_a_start = :progAStart,
            prog_b_start = :progBStart,
            prog_c_start = :progCStart,
            prog_d_start = :progDStart,
            water_source = :waterSource,
            has_water_meter = :hasWaterMeter,
            rain_sensor = :rainSensor,
            lastUpdate = :timestamp
        WHERE id = :id
    """)
    /**
     * numZones is nullable, so the column can be cleared. All the other fields overwrite with the
     * given strings.
     */
    suspend fun updateClockDetails(
        id: String,
        controllerName: String,
        controllerNameEs: String,
        mfg: String,
        subscribed: String,
        numZones: Int?,
        progADays: String,
        progBDays: String,
        progCDays: String,
        progDDays: String,
        progAStart: String,
        progBStart: String,
        progCStart: String,
        progDStart: String,
        waterSource: String,
        hasWaterMeter: String,
        rainSensor: String,
        timestamp: Long
    )
}
