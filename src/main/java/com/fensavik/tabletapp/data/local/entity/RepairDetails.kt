/*
 * Room entity with one row per repair in repair_details; crew counts, hours, notes and zones may
 * be null, while needs_sync starts false and lastUpdate stays null until set.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "repair_details")
data class RepairDetails(
    @PrimaryKey val repair_id: String,
    val property_id: String,
    val visit_date: String,
    val crew_notes: String?,

    val num_irr: Int?,
    val num_tech: Int?,
    val crew_hours: Float?,
    val status: String,
    val zones: String?,
    val ponum: String,
    val needs_sync: Boolean = false,
    override var lastUpdate: Long? = null
) : UpdateTrackable
