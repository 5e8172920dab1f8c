package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an irrigation log deletes its photos through the cascade, and each photo's
 * irrigation_log_id must match an existing log id. The three indexes let photos be looked up by
 * property, log or proposal without a table scan.
 */
@Entity(
    tableName = SC_UT_PROPERTY_IRRIGATION_LOGS_PHOTOS,
    foreignKeys = [
        ForeignKey(
            entity = IrrigationLogEntity::class,
            parentColumns = ["id"],
            childColumns = ["irrigation_log_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["property_id"]),
        Index(value = ["irrigation_log_id"]),
        Index(value = ["proposal_id"])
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
