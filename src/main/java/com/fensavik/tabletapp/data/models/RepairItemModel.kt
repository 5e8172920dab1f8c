/*
 * One product and its quantity, kept as text, for a repair and property; id defaults to 0.
 */
package com.fensavik.tabletapp.data.models

data class RepairItemModel(
    val id: Long = 0,
    val repair_id: String,
    val property_id: String,
    val product_name: String,
    val qty: String
)
