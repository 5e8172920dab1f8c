/*
 * Describes a zone; zone_name_es alone is nullable and defaults to null when omitted.
 */
package com.fensavik.tabletapp.data.models

data class Zone(
    val id: String,
    val zone_name: String,
    val zone_name_es: String? = null,
    val zone_type: String,
    val zone_time: Int,
    val zone_number: Int
)
