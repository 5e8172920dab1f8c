/*
 * Defines the Room table inspection_selections, indexed on propertyId, clockId and their pair so
 * lookups by property, or by property and clock, avoid full scans.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key allows one row per property, clock, zone and field.
 */
@Entity(
    tableName = "inspection_selections",
    primaryKeys = ["propertyId", "clockId", "zoneId", "fieldId"],
    indices = [Index(value = ["propertyId"]), Index(value = ["clockId"]), Index(value = ["propertyId", "clockId"])]
)
/**
 * clickCount starts at 0, and timestamp defaults to the moment the object is constructed, in epoch
 * milliseconds, unless a value is passed in.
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
