/*
 * Holds one inspection's and property's IDs with its labor, materials, total and limit amounts as
 * doubles.
 */
package com.fensavik.tabletapp.ui.inspection

data class InspectionSyncResult(
    val inspectionId: String, val propertyId: String,
    val laborHours: Double, val laborCostHour: Double,
    val labor: Double, val mats: Double,
    val inspectionTotal: Double, val limit: Double
)
