package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity

/**
 * The composite key allows one row per property, zone and field, so clockId is not part of
 * identity.
 */
@Entity(
    tableName = "selection",
    primaryKeys = ["propertyId", "zoneId", "fieldId"]
)
/**
 * timestamp defaults to creation time in epoch milliseconds.
 */
data class InspectionSelectionEntity(
    val propertyId: String,
    val clockId: String,
    val zoneId: String,
    val fieldId: String,
    val fieldIndex: Int,
    val clickCount: Int = 0,
    val timestamp: Long = System.currentTimeMillis()
)
