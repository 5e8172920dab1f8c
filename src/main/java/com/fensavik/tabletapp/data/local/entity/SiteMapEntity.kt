package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row names its company as plain text, with no foreign key.
 */
@Entity(tableName = "sitemap")
data class SiteMapEntity (
    @PrimaryKey val id: String,
    val company: String = "",
    val created: Long = System.currentTimeMillis(),
    val created_by: String = "",
    val property_id: String = "",
    val name: String = "",
    val file_path: String = "",
    val file_type: String = "",
    val lastUpdate: Long? = null,
    val markedDeleted: Int = 0
) {
    /**
     * Derived from id alone, so renaming a sitemap keeps the same stored file, while two rows can
     * never share one.
     */
    val storageFileName: String
        get() = "sitemap_$id"
}
