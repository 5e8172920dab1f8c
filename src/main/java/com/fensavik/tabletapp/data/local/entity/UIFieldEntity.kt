/*
 * Room row in the ui_fields table, keyed by id, holding labels, three nullable class-list strings,
 * an orderof integer and the mutable, nullable lastUpdate that UpdateTrackable requires.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ui_fields")
data class UIFieldEntity(
    @PrimaryKey val id: String,
    val field_reference: String,
    val label: String,
    val html_label: String,
    val title_class_list: String?,
    val data_class_list: String?,
    val total_class_list: String?,
    val orderof: Int,
    override var lastUpdate: Long? = null
) :UpdateTrackable
