/*
 * Room row in the users table, keyed by id; lastUpdate starts null, per UpdateTrackable.
 */
package com.fensavik.tabletapp.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: String,
    val name: String,
    val company: String,
    override var lastUpdate: Long? = null
) : UpdateTrackable
