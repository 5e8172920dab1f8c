package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Room row for a controller clock, stored in table "clocks"; deleting its property deletes it. The
 * last three fields default to null, so callers that omit them store nulls; lastUpdate is mutable
 * to satisfy UpdateTrackable.
 */
@Entity(tableName = "clocks", foreignKeys = [ForeignKey(entity = PropertyEntity::class,
    parentColumns = ["id"], childColumns = ["property_id"], onDelete = ForeignKey.CASCADE)])
data class ClockEntity(
    @PrimaryKey val id: String,
    val company: String,
    val created: String,
    val property_id: String,
    val created_by: String,
    val controller_name: String?,
    val controller_number: Int?,
    val num_zones: Int?,
    val mfg: String?,
    val subscribed: String?,
    val prog_a_start: String?,
    val prog_a_days: String?,
    val prog_b_start: String?,
    val prog_b_days: String?,
    val prog_c_start: String?,
    val prog_c_days: String?,
    val prog_d_start: String?,
    val prog_d_days: String?,
    val controller_name_es: String?,
    val water_source: String? = null,
    val has_water_meter: String? = null,
    val rain_sensor: String? = null,

    override var lastUpdate: Long? = null
) : UpdateTrackable
