package com.fensavik.tabletapp.ui.repairs

/**
 * UI model for repair items
 */
data class UiRepairItem(
    var id: Long = 0,
    var quantity: Int? = null,
    var name: String = "",
    var isCustomItem: Boolean = false,

    @Transient
    var updateCallback: Runnable = Runnable {}
)
