/*
 * Pairs one repair's details with its items and photos, which stay as raw Gson trees until read.
 * getItems and getPhotos turn their tree into a typed list using the Gson the caller passes. Each
 * accepts a JSON array or a string holding JSON array text, and falls back to an empty list on any
 * other shape or on a parse error.
 */
package com.fensavik.tabletapp.data.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

data class RepairModel(
    val details: RepairDetailsModel,
    val items: JsonElement,  // Could be array or string
    val photos: JsonElement  // Could be array or string
) {
    // Helper method to parse items safely
    fun getItems(gson: Gson): List<RepairItemModel> {
        // A JSON null, number, boolean or object reaches the else branch and gives an empty list.
        return when {
            // Handle array case
            items.isJsonArray -> {
                try {
                    // `!!` turns a null result into an exception, which the catch maps to an empty
                    // list like any malformed element.
                    gson.fromJson<List<RepairItemModel>>(items, object : TypeToken<List<RepairItemModel>>() {}.type)!!
                } catch (e: Exception) {
                    emptyList()
                }
            }
            // Handle string case
            items.isJsonPrimitive && items.asJsonPrimitive.isString -> {
                try {
                    val itemsString = items.asString
                    // The string's text is parsed a second time; for example, `"[{...}]"` stored
                    // as a string yields the same list as the array case.
                    gson.fromJson<List<RepairItemModel>>(itemsString, object : TypeToken<List<RepairItemModel>>() {}.type)!!
                } catch (e: Exception) {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }

    // Helper method to parse photos safely
    fun getPhotos(gson: Gson): List<RepairPhotoModel> {
        // Follows the same branches and empty-list fallbacks as getItems, typed as
        // RepairPhotoModel.
        return when {
            // Handle array case
            photos.isJsonArray -> {
                try {
                    gson.fromJson<List<RepairPhotoModel>>(photos, object : TypeToken<List<RepairPhotoModel>>() {}.type)!!
                } catch (e: Exception) {
                    emptyList()
                }
            }
            // Handle string case
            photos.isJsonPrimitive && photos.asJsonPrimitive.isString -> {
                try {
                    val photosString = photos.asString
                    gson.fromJson<List<RepairPhotoModel>>(photosString, object : TypeToken<List<RepairPhotoModel>>() {}.type)!!
                } catch (e: Exception) {
                    emptyList()
                }
            }
            else -> emptyList()
        }
    }
}
