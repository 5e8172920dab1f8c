package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * id defaults to 0 when not supplied, so Room assigns it on insert; a repair holds each product
 * once on a property. lastUpdate stays null until set.
 */
@Entity(tableName = "repair_items", indices = [Index(value = ["repair_id", "property_id", "product_name"], unique = true)])
data class RepairItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val repair_id: String,
    val property_id: String,
    val product_name: String,
    val qty: Int,
    override var lastUpdate: Long? = null
) : UpdateTrackable
