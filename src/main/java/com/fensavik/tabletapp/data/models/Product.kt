/*
 * Holds a product's id together with its name.
 */
package com.fensavik.tabletapp.data.models

data class Product(
    val id: String,
    val name: String
)
