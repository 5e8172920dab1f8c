/*
 * Room row for one item within an inspection, tied to its parent InspectionEntity through
 * inspection_id and looked up by inspection, controller or zone id. It implements UpdateTrackable
 * through lastUpdate.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key lets a row be inserted only when an InspectionEntity with that id exists; with
 * Room's default NO_ACTION, deleting a parent that still has items fails. The index on
 * inspection_id also covers the foreign key column, which Room otherwise warns about.
 */
@Entity(tableName = "inspection_items",
    foreignKeys = [ForeignKey(entity = InspectionEntity::class, parentColumns = ["id"], childColumns = ["inspection_id"])],
    indices = [Index(value = ["inspection_id"]), Index(value = ["controller_id"]), Index(value = ["zone_id"])])
/**
 * Property names serve as column names. The nullable Int counts keep null apart from zero.
 * lastUpdate is the only mutable field and defaults to null, so it can be set after construction.
 */
data class InspectionItemEntity(
    @PrimaryKey val id: String,
    val cid: String,
    val zid: String,
    val company: String,
    val created: String,
    val property_id: String,
    val inspection_id: String,
    val controller_id: String,
    val zone_id: String,

    val c_clean: Int?,
    val c_fix: Int?,
    val r_new: Int?,
    val r_newm: Int?,
    val r_spray4: Int?,
    val r_spray6: Int?,
    val r_spray12: Int?,
    val r_shrub: Int?,
    val r_rotor: Int?,
    val r_riser: Int?,
    val r_cvalve: Int?,
    val r_lateral: Int?,
    val r_main: Int?,
    val r_valve1: Int?,
    val r_valve15: Int?,
    val r_valve2: Int?,
    val r_decoder: Int?,
    val r_solenoid: Int?,
    val r_wire: Int?,
    val r_sticker: Int?,
    val r_sign: Int?,
    val r_jvalvebx: Int?,
    val r_rvalvebx: Int?,
    val r_jcv: Int?,
    val r_rcv: Int?,
    val e_raise: Int?,
    val e_lower: Int?,
    val e_move: Int?,
    val e_add4: Int?,
    val e_add6: Int?,
    val e_add12: Int?,
    val e_addshrub: Int?,
    val e_addrotor: Int?,
    val description: String?,
    val sp_description: String?,
    val extra_hours: String,

    val controller_number: Int?,
    val controller_name: String?,
    val water_source: String?,
    val zone_name: String?,
    val zone_type: String?,
    val zone_time: Int?,
    val zone_number: Int?,
    val zone_ohms: String?,

    override var lastUpdate: Long? = null
) : UpdateTrackable
