/*
 * Describes one irrigation-log photo mapped from JSON by Gson; id and filePath are non-null, while
 * the name and the property and proposal links are optional.
 */
package com.fensavik.tabletapp.data.model

import com.google.gson.annotations.SerializedName

data class IrrigationLogPhotoData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("file_path") val filePath: String,
    @SerializedName("property_id") val propertyId: String? = null,
    @SerializedName("proposal_id") val proposalId: String? = null
)
