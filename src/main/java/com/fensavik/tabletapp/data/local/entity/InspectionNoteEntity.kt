package com.fensavik.tabletapp.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an inspections row cascades to its notes; inspection_id and property_id are indexed so
 * that cascade and per-inspection or per-property lookups avoid full scans.
 */
@Entity(
    tableName = "inspection_notes",
    foreignKeys = [
        ForeignKey(
            entity = InspectionEntity::class,
            parentColumns = ["id"],
            childColumns = ["inspection_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["inspection_id"]),
        Index(value = ["property_id"])
    ]
)


data class InspectionNoteEntity(
    @PrimaryKey val id: String,
    val company: String?,
    val created: String?,
    val created_by: String?,
    val property_id: String,
    val inspection_id: String,
    val file_path: String?,
    val file_type: String?,
    val notes: String?,
    val marked_for_delete: Boolean = false,
    @ColumnInfo(name = "lastUpdate")
    override var lastUpdate: Long? = null,
    ) : UpdateTrackable {
    /**
     * Not a column: imageData is never stored, so it is null on every row Room reads back and must
     * be filled in again after loading.
     */
    @Ignore
    var imageData: String? = null
}
