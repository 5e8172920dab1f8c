package com.fensavik.tabletapp.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row for a controller clock, stored in table "clocks". Company and property_id are indexed
 * so lookups by either avoid a full scan. The last three fields default to null, so callers that
 * omit them store nulls; lastUpdate is mutable to satisfy UpdateTrackable.
 */
@Entity(tableName = "clocks")
data class ClockEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(index = true) val company: String,
    val created: String,
    @ColumnInfo(index = true) val property_id: String,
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
