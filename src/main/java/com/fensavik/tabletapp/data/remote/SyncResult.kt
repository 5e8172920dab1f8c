/*
 * Reports whether a sync attempt succeeded, with a readable message.
 */
package com.fensavik.tabletapp.data.remote

data class SyncResult(
    val success: Boolean,
    val message: String
)
