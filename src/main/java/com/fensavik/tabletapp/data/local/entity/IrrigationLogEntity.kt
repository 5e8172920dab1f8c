/*
 * Defines the Room table irrigation_logs, one row per log keyed by a string id;
 * irrigation_log_items rows reference that id and are deleted with it.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Callers may omit proposal_id, items_count, photos_count and lastUpdate because they have
 * defaults; lastUpdate is a var so it can change after construction.
 */
@Entity(tableName = "irrigation_logs")
data class IrrigationLogEntity(
    @PrimaryKey val id: String,
    val inspection_id: String?,
    val type: String,
    val date: String,
    val job_name: String,
    val job_number: String,
    val site_notes: String?,
    val crew_notes: String?,
    val zones: String?,
    val num_irr: Int,
    val num_tech: Int,
    val crew_hours: Int,
    val connected: String?,
    val connected_proposal_id: String?,
    val connected_job_number: String?,
    val cancelled_connected_proposal_id: String?,
    val cancelled_connected_job_number: String?,
    val property_id: String,
    val proposal_id: String? = null,
    val items_count: Int? = 0,
    val photos_count: Int? = 0,
    override var lastUpdate: Long? = null
): UpdateTrackable
