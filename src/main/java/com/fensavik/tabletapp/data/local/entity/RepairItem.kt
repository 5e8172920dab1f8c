package com.fensavik.tabletapp.data.local.entity

/**
 * id defaults to 0 when not supplied; lastUpdate stays null until set.
 */
data class RepairItem(
    val id: Long = 0,
    val repair_id: String,
    val property_id: String,
    val product_name: String,
    val qty: Int,
    override var lastUpdate: Long? = null
) : UpdateTrackable
