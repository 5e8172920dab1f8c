/*
 * Room entity mapping one row of the "properties" table per property, holding account-manager
 * contact details, visit scheduling text, map coordinates, irrigation minutes per zone type and
 * equipment location notes; it implements UpdateTrackable through a mutable lastUpdate that starts
 * as null.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id and name are non-null, so each other column may be absent; lastVisit and last_visit are
 * stored as separate columns.
 */
@Entity(tableName = "properties")
data class PropertyEntity(
    @PrimaryKey val id: String,
    val name: String,
    val csz: String?,
    val accountManager: String?,
    val lastVisit: String?,
    val plannedVisits: String?,
    val address: String?,
    val acct_mgr_id: String?,
    val acct_mgr_name: String?,
    val acct_mgr_phone: String?,
    val acct_mgr_email: String?,
    val irrigation_visit_days: String?,
    val gap: String?,
    val past_due: String?,
    val last_visit: String?,
    val latitude: Double?,
    val longitude: Double?,
    val irrigation_not_to_exceed: String?,
    val mins_per_rotor: Int?,
    val mins_per_spray: Int?,
    val mins_per_drip: Int?,
    val double_check_loc: String?,
    val main_meter_loc: String?,
    val main_line_ball_valve_loc: String?,
    val point_of_connection_loc: String?,
    val shut_off_valve_loc: String?,
    val pressure_vacuum_breaker_loc: String?,
    override var lastUpdate: Long? = null
) : UpdateTrackable
