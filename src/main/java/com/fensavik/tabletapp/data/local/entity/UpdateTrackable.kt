/*
 * Requires a mutable, nullable lastUpdate; UIFieldEntity and UserEntity implement it.
 */
package com.fensavik.tabletapp.data.local.entity

interface UpdateTrackable {
    var lastUpdate: Long?
}
