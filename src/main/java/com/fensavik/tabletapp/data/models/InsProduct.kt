/*
 * Product record; unit_cost and min_per default to null when absent.
 */
package com.fensavik.tabletapp.data.models

data class InsProduct(
    val id: String,
    val name: String,
    val unit_cost: Double? = null,
    val min_per: Int? = null
)
