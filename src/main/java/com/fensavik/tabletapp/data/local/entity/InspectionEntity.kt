package com.fensavik.tabletapp.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "inspections"; its id is the parent key that inspection_notes rows reference, and
 * lastUpdate comes from UpdateTrackable and may stay null.
 */
@Entity(tableName = "inspections")
data class InspectionEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "visit_date")
    val visit_date: String,

    @ColumnInfo(name = "property_id")
    val property_id: String = "",

    @ColumnInfo(name = "status")
    val status: String = "",

    @ColumnInfo(name = "proposal_id")
    val proposal_id: String = "",

    @ColumnInfo(name = "lastUpdate")
    override var lastUpdate: Long? = null
) : UpdateTrackable
