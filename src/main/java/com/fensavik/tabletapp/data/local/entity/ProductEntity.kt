/*
 * Defines the Room table "products", one row per id, with a name and a nullable lastUpdate that
 * defaults to null.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey val id: String,
    val name: String,
    override var lastUpdate: Long? = null
) : UpdateTrackable
