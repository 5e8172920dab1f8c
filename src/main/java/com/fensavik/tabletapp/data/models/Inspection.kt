/*
 * Inspection by id and visit date; omitted fields default to empty strings or empty lists.
 */
package com.fensavik.tabletapp.data.models

data class Inspection(
    val id: String,
    val visit_date: String,
    val property_id: String = "",
    val status: String = "",
    val proposal_id: String = "",
    val items: List<InspectionItem> = emptyList(),
    val notes: List<InspectionNote> = emptyList()
)
