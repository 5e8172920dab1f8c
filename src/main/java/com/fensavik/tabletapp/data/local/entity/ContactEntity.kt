package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Room row in table "contacts"; deleting its property deletes it. lastUpdate starts null until set.
 */
@Entity(tableName = "contacts", foreignKeys = [ForeignKey(entity = PropertyEntity::class,
    parentColumns = ["id"], childColumns = ["propertyId"], onDelete = ForeignKey.CASCADE)])
data class ContactEntity(
    @PrimaryKey val id: String,
    val propertyId: String,
    val name: String,
    val email: String?,
    val phone: String?,
    val role: String?,

    override var lastUpdate: Long? = null
) : UpdateTrackable
