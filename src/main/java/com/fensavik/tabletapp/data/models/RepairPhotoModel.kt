/*
 * One photo file's path and type for a repair and property; id defaults to 0.
 */
package com.fensavik.tabletapp.data.models

data class RepairPhotoModel(
    val id: Long = 0,
    val repair_id: String,
    val property_id: String,
    val file_path: String,
    val file_type: String
)
