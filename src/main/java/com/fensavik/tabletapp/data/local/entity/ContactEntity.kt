package com.fensavik.tabletapp.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row in table "contacts". PropertyId is indexed for per-property lookups; lastUpdate starts
 * null until set.
 */
@Entity(tableName = "contacts")
data class ContactEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(index = true) val propertyId: String,
    val name: String,
    val email: String?,
    val phone: String?,
    val role: String?,

    override var lastUpdate: Long? = null
) : UpdateTrackable
