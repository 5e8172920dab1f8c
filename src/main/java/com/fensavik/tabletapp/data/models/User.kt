/*
 * Describes a user; company, zones and tablet_lang default to empty or "0" when omitted.
 */
package com.fensavik.tabletapp.data.models

data class User(
    val id: String,
    val name: String,
    val company: String = "",
    val zones: List<Zone> = emptyList<Zone>(),
    val tablet_lang: String = "0"
)
