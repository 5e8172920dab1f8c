/*
 * Holds one repair visit's details; notes, zones, crew counts and hours may be null, the rest may
 * not.
 */
package com.fensavik.tabletapp.data.models

data class RepairDetailsModel(
    val repair_id: String,
    val property_id: String,
    val visit_date: String,
    val crew_notes: String?,
    val num_irr: Int?,
    val num_tech: Int?,
    val crew_hours: Float?,
    val status: String,
    val zones: String?,
    val ponum: String
)
