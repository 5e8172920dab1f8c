/*
 * Models an irrigation controller with its zone count, manufacturer, optional programs and zones;
 * its property names are snake_case and carry no serialization annotations.
 */
package com.fensavik.tabletapp.data.models

/**
 * Programs A to D each pair a nullable start string with a nullable days string, so any program
 * may be left unset.
 */
data class Clock(
    val id: String,
    val controller_name: String,
    val controller_name_es: String? = null,
    val controller_number: Int? = null,
    val num_zones: Int,
    val mfg: String,
    val subscribed: String? = null,
    val prog_a_start: String? = null,
    val prog_a_days: String? = null,
    val prog_b_start: String? = null,
    val prog_b_days: String? = null,
    val prog_c_start: String? = null,
    val prog_c_days: String? = null,
    val prog_d_start: String? = null,
    val prog_d_days: String? = null,
    val zones: List<Zone>? = null,
    val water_source: String? = null,
    val has_water_meter: String? = null,
    val rain_sensor: String? = null
)
