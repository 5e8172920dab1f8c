/*
 * Defines the Room row for the zones table, where each zone has a string id and belongs to one
 * property and one controller clock.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Both foreign keys cascade, so deleting a property or clock row also deletes its zones; a zone
 * whose property_id or controller_id matches no parent row fails the constraint on insert.
 */
@Entity(tableName = "zones", foreignKeys = [
    ForeignKey(entity = PropertyEntity::class, parentColumns = ["id"], childColumns = ["property_id"], onDelete = ForeignKey.CASCADE),
    ForeignKey(entity = ClockEntity::class, parentColumns = ["id"], childColumns = ["controller_id"], onDelete = ForeignKey.CASCADE)])
/**
 * Each property becomes a column of the same name. lastUpdate satisfies UpdateTrackable, starts as
 * null and is stored with the row.
 */
data class ZoneEntity(
    @PrimaryKey
    val id: String,
    val company: String,
    val created: String,
    val property_id: String,
    val created_by: String,
    val controller_id: String,
    val zone_name: String?,
    val zone_type: String?,
    val zone_time: Int,
    val zone_number: Int,
    val zone_name_es: String?,
    val zone_ohms: String?,
    override var lastUpdate: Long? = null
) : UpdateTrackable
