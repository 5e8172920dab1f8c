package com.fensavik.tabletapp.data.models

//Data class/Model for Properties
data class Property(
    val id: String,
    val name: String,
    val csz: String,
    val acct_mgr_id: String,
    val acct_mgr_name: String,
    val acct_mgr_phone: String,
    val acct_mgr_email: String,
    val irrigation_visit_days: String,
    val gap: String,
    val past_due: String,
    val last_visit: String,
    val clocks: String? = null,
    val contacts: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val irrigation_not_to_exceed: String? = null,
    val mins_per_rotor: String? = null,
    val mins_per_spray: String? = null,
    val mins_per_drip: String? = null,
    val double_check_loc: String? = null,
    val main_meter_loc: String? = null,
    val main_line_ball_valve_loc: String? = null,
    val point_of_connection_loc: String? = null,
    val shut_off_valve_loc: String? = null,
    val pressure_vacuum_breaker_loc: String? = null,
    val locations: String? = null,
    val open_inspection: String? = null,
    val open_repair: String? = null,
    val sitemap: String? = null
)
