package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an irrigation log deletes its photos through the cascade, and each photo's
 * irrigation_log_id must match an existing log id. The index lets photos be looked up by log
 * without a table scan.
 */
@Entity(
    tableName = "irrigation_log_photos",
    foreignKeys = [
        ForeignKey(
            entity = IrrigationLogEntity::class,
            parentColumns = ["id"],
            childColumns = ["irrigation_log_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["irrigation_log_id"])
    ]
)
/**
 * proposal_id and name may be null.
 */
data class IrrigationLogPhotoEntity(
    @PrimaryKey val id: String,
    val irrigation_log_id: String,
    val property_id: String,
    val proposal_id: String?,
    val name: String?,
    val file_path: String,
    override var lastUpdate: Long? = null
) : UpdateTrackable
