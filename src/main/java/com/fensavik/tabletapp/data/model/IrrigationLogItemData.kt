/*
 * Carries one irrigation-log product line and its quantity, with Gson mapping the snake_case JSON
 * keys.
 */
package com.fensavik.tabletapp.data.model

import com.google.gson.annotations.SerializedName

data class IrrigationLogItemData(
    @SerializedName("product_name") val productName: String,
    @SerializedName("qty") val qty: Int,
    @SerializedName("property_id") val propertyId: String? = null,
    @SerializedName("proposal_id") val proposalId: String? = null
)
