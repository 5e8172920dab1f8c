package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a parent irrigation_logs row cascades and removes its items. The unique index on
 * irrigation_log_id and product_name allows one row per product in a log, and keeps that cascade
 * and per-log lookups from scanning the whole table.
 */
@Entity(
    tableName = "irrigation_log_items",
    foreignKeys = [
        ForeignKey(
            entity = IrrigationLogEntity::class,
            parentColumns = ["id"],
            childColumns = ["irrigation_log_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["irrigation_log_id", "product_name"], unique = true)]
)
/**
 * id 0 lets Room assign the key on insert.
 */
data class IrrigationLogItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val irrigation_log_id: String,
    val property_id: String,
    val proposal_id: String?,
    val product_name: String,
    val qty: Int,
    override var lastUpdate: Long? = null
): UpdateTrackable
