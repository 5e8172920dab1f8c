/*
 * Stamps an UpdateTrackable's lastUpdate with the current epoch milliseconds; a null lastUpdate
 * means it was never stamped.
 */
package com.fensavik.tabletapp.data.util

import com.fensavik.tabletapp.data.local.entity.UpdateTrackable

object EntityUpdateHelper {
    fun markAsUpdated(entity: UpdateTrackable) {
        entity.lastUpdate = System.currentTimeMillis()
    }
    
    fun hasUpdates(entity: UpdateTrackable): Boolean {
        return entity.lastUpdate != null
    }
}
