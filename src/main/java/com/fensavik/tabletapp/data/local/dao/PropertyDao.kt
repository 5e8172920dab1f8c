/*
 * Room access to properties: upserts, a Flow over all rows, lookups by id or name, three partial
 * updates of column groups, and the lastUpdate queue that getUpdatedProperties reads and
 * clearLastUpdate empties.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PropertyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProperty(property: PropertyEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProperties(properties: List<PropertyEntity>)

    @Update
    suspend fun updateProperty(property: PropertyEntity)

    @Query("SELECT * FROM properties")
    fun getAllProperties(): Flow<List<PropertyEntity>>

    @Query("SELECT * FROM properties WHERE lastUpdate IS NOT NULL")
    suspend fun getUpdatedProperties(): List<PropertyEntity>

    @Query("UPDATE properties SET lastUpdate = NULL WHERE id IN (:ids)")
    suspend fun clearLastUpdate(ids: List<String>)

    /**
     * Returns null when no property has this id.
     */
    @Query("SELECT * FROM properties WHERE id = :propertyId")
    suspend fun getPropertyById(propertyId: String): PropertyEntity?

    @Query("SELECT * FROM properties WHERE name = :propertyName")
    suspend fun getPropertyByName(propertyName: String): PropertyEntity?

    /** Update location data */
    @Query("""
        UPDATE properties SET
            double_check_loc = :doubleCheckLoc,
            main_meter_loc = :mainMeterLoc,
            main_line_ball_valve_loc = :mainLineBallValveLoc,
            point_of_connection_loc = :pointOfConnectionLoc,
            shut_off_valve_loc = :shutOffValveLoc,
            pressure_vacuum_breaker_loc = :pressureVacuumBreakerLoc,
            lastUpdate = :timestamp
        WHERE id = :id
    """)
    /**
     * Overwrites all six location columns at once, so callers pass current values for the ones
     * they are not changing. The default timestamp is taken per call and queues the row for sync.
     */
    suspend fun updateLocations(
        id: String,
        doubleCheckLoc: String,
        mainMeterLoc: String,
        mainLineBallValveLoc: String,
        pointOfConnectionLoc: String,
        shutOffValveLoc: String,
        pressureVacuumBreakerLoc: String,
        timestamp: Long = System.currentTimeMillis()
    )

    /** Update site settings */
    @Query("""
        UPDATE properties SET
            name = :name,
            address = :address,
            csz = :csz,
            latitude = :latitude,
            longitude = :longitude
        WHERE id = :id
    """)
    /**
     * Unlike updateLocations and updateIrrigationSettings, this query leaves lastUpdate unchanged,
     * so getUpdatedProperties does not see these edits on their own. A null latitude or longitude
     * is written as NULL.
     */
    suspend fun updateSiteSettings(
        id: String,
        name: String,
        address: String,
        csz: String,
        latitude: Double?,
        longitude: Double?
    )

    @Query("""
UPDATE properties SET 
    irrigation_not_to_exceed = :notToExceed,
    mins_per_rotor = :minsPerRotor,
    mins_per_spray = :minsPerSpray,
    mins_per_drip = :minsPerDrip,
    lastUpdate = :timestamp
WHERE id = :id
""")
    /**
     * Null arguments are stored as NULL, which clears the column rather than keeping its old
     * value. The row is stamped so it joins the sync queue.
     */
    suspend fun updateIrrigationSettings(
        id: String,
        notToExceed: String?,
        minsPerRotor: Int?,
        minsPerSpray: Int?,
        minsPerDrip: Int?,
        timestamp: Long = System.currentTimeMillis()
    )
}
