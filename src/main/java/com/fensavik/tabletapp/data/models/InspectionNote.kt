/*
 * Note with optional file path and type; every field except id may be null.
 */
package com.fensavik.tabletapp.data.models

data class InspectionNote(
    val id: String,
    val company: String?,
    val created: String?,
    val created_by: String?,
    val property_id: String?,
    val inspection_id: String?,
    val file_path: String?,
    val file_type: String?,
    val notes: String?
)
