/*
 * Stores each manufacturer name as its own row in the manufacturers table, with the name as the
 * key.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "manufacturers", indices = [Index(value = ["name"], unique = true)])
data class ManufacturerEntity(
    @PrimaryKey val name: String
)
