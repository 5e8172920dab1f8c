/*
 * One distinct property_id with its length, filled by getPropertyIdLengths.
 */
package com.fensavik.tabletapp.data.local.dao

data class PropertyIdLength(val property_id: String, val len: Int)
