/*
 * Room entity for photo rows, each linked to a repair by repair_id; marked_for_delete defaults to
 * false.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A photo insert needs a matching repair_details row, and since no onDelete is set, a repair that
 * still has photos can't be deleted.
 */
@Entity(tableName = "repair_photos", foreignKeys = [ForeignKey(entity = RepairDetails::class,
    parentColumns = ["repair_id"], childColumns = ["repair_id"])])
data class RepairPhoto(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val repair_id: String,
    val property_id: String,

    val file_path: String,
    val file_type: String,
    val marked_for_delete: Boolean = false,
    override var lastUpdate: Long? = null
) : UpdateTrackable {
    // not part of equals/hashCode/copy, and not a column
    @Ignore
    var imageData: String? = null

    /**
     * Like imageData, held only in memory and not stored as a column.
     */
    @Ignore
    var company: String? = null
}
