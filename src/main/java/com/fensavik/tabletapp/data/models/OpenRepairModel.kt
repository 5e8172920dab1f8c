/*
 * Holds one open repair record whose items and photos arrive as JSON text, and decodes them on
 * demand with a caller-supplied Gson into typed lists, returning an empty list rather than
 * throwing when the text is missing or malformed.
 */
package com.fensavik.tabletapp.data.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class OpenRepairModel(
    val id: String,
    val visit_date: String,
    val crew_notes: String?,
    val repair_items: String,
    val repair_photos: String?,
    val num_irr: Int?,
    val num_tech: Int?,
    val crew_hours: Float?,
    val status: String,
    val zones: String?,
    val ponum: String
) {
    fun getRepairItems(gson: Gson): List<RepairItemModel> {
        return try {
            // The `!!` turns a null parse result, such as from blank input, into an exception,
            // which the catch maps to an empty list.
            gson.fromJson<List<RepairItemModel>>(
                repair_items,
                object : TypeToken<List<RepairItemModel>>() {}.type
            )!!
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun getRepairPhotos(gson: Gson): List<RepairPhotoModel> {
        return try {
            // Null `repair_photos` skips parsing, and a null parse result falls through the elvis,
            // so both give an empty list.
            repair_photos?.let {
                gson.fromJson(
                    it,
                    object : TypeToken<List<RepairPhotoModel>>() {}.type
                )
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
