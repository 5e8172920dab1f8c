package com.fensavik.tabletapp.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "ins_products"; unit_cost and min_per are optional and default to null.
 */
@Entity(tableName = "ins_products")
data class InspectionProductEntity(
    @PrimaryKey
    val id: String,

    val name: String,
    val unit_cost: Double? = null,
    val min_per: Int? = null,

    @ColumnInfo(name = "lastUpdate")
    override var lastUpdate: Long? = null
) : UpdateTrackable
