/*
 * Defines a Room table, inspection_counts, that stores one row of integer counters for each
 * property, keyed by property_id; every counter column starts at zero.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because property_id is the primary key, a property can have at most one row. The zero defaults
 * allow a row to be built from the id alone.
 */
@Entity(tableName = "inspection_counts")
data class InspectionCountEntity(
    @PrimaryKey val property_id: String,
    val c_clean: Int = 0, val c_fix: Int = 0,
    val r_new: Int = 0, val r_newm: Int = 0,
    val r_spray4: Int = 0, val r_spray6: Int = 0, val r_spray12: Int = 0, val r_shrub: Int = 0, val r_rotor: Int = 0,
    val r_riser: Int = 0, val r_cvalve: Int = 0, val r_lateral: Int = 0,
    val r_main: Int = 0, val r_valve1: Int = 0, val r_valve15: Int = 0, val r_valve2: Int = 0,
    val r_decoder: Int = 0, val r_solenoid: Int = 0, val r_wire: Int = 0,
    val r_sticker: Int = 0, val r_sign: Int = 0,
    val r_jvalvebx: Int = 0, val r_rvalvebx: Int = 0, val r_jcv: Int = 0, val r_rcv: Int = 0,
    val e_raise: Int = 0, val e_lower: Int = 0, val e_move: Int = 0,
    val e_add4: Int = 0, val e_add6: Int = 0, val e_add12: Int = 0, val e_addshrub: Int = 0, val e_addrotor: Int = 0
)
