package com.fensavik.tabletapp.data.local.entity

data class RepairPhoto(
    val id: Long = 0,
    val repair_id: String,
    val property_id: String,

    val file_path: String,
    val file_type: String,
    val marked_for_delete: Boolean = false,
    override var lastUpdate: Long? = null
) : UpdateTrackable {
    // not part of equals/hashCode/copy
    var imageData: String? = null

    /**
     * Declared in the body, so it is excluded from equals, hashCode, copy and toString, and a copy
     * drops it.
     */
    var company: String? = null
}
