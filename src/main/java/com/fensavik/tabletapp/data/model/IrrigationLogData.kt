/*
 * Turns a deserialized irrigation log, with its nested items and photos, into local entity rows
 * for storage. toEntity builds the parent row, parses the count strings to integers and records
 * how many items and photos arrived. itemsToEntities and photosToEntities build child rows linked
 * back by the log's id. Child rows use their own property and proposal ids first and fall back to
 * the log's. The three methods read only immutable fields, so they can be called in any order.
 */
package com.fensavik.tabletapp.data.model

import com.google.gson.annotations.SerializedName
import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity
import kotlin.math.roundToInt

/**
 * Most optional fields are nullable strings, and each mapper below supplies its own fallback, so a
 * missing or null JSON value still yields a usable row.
 */
data class IrrigationLogData(
    @SerializedName("id") val id: String,
    @SerializedName("inspection_id") val inspectionId: String? = "",
    @SerializedName("type") val type: String,
    @SerializedName("date") val date: String,
    @SerializedName("job_name") val jobName: String,
    @SerializedName("job_number") val jobNumber: String,
    @SerializedName("site_notes") val siteNotes: String? = "",
    @SerializedName("crew_notes") val crewNotes: String? = "",
    @SerializedName("zones") val zones: String? = "",
    @SerializedName("num_irr") val numIrr: String? = "0",
    @SerializedName("num_tech") val numTech: String? = "0",
    @SerializedName("crew_hours") val crewHours: String? = "0",
    @SerializedName("items") val items: List<IrrigationLogItemData>? = null,
    @SerializedName("photos") val photos: List<IrrigationLogPhotoData>? = null,
    @SerializedName("connected") val connected: String? = "",
    @SerializedName("connected_proposal_id") val connectedProposalId: String? = "",
    @SerializedName("connected_job_number") val connectedJobNumber: String? = "",
    @SerializedName("cancelled_connected_proposal_id") val cancelledConnectedProposalId: String? = "",
    @SerializedName("cancelled_connected_job_number") val cancelledConnectedJobNumber: String? = "",
    @SerializedName("property_id") val propertyId: String? = "",
    @SerializedName("proposal_id") val proposalId: String? = null
) {
    /**
     * Both ids default to the log's own values, and a caller may pass others to override them. A
     * null property id is stored as "", but a null proposal id stays null. Non-numeric or null
     * counts such as "abc" become 0.
     */
    fun toEntity(propertyId: String? = this.propertyId, proposalId: String? = this.proposalId): IrrigationLogEntity {
        // items_count and photos_count record list sizes, not parsed values, so a null list counts
        // as 0.
        return IrrigationLogEntity(
            id = id,
            inspection_id = inspectionId,
            type = type,
            date = date,
            job_name = jobName,
            job_number = jobNumber,
            site_notes = siteNotes,
            crew_notes = crewNotes,
            zones = zones,
            num_irr = numIrr?.toIntOrNull() ?: 0,
            num_tech = numTech?.toIntOrNull() ?: 0,
            // The table holds whole hours, so a fractional value such as "2.5" is rounded, not lost.
            crew_hours = crewHours?.toDoubleOrNull()?.roundToInt() ?: 0,
            connected = connected,
            connected_proposal_id = connectedProposalId,
            connected_job_number = connectedJobNumber,
            cancelled_connected_proposal_id = cancelledConnectedProposalId,
            cancelled_connected_job_number = cancelledConnectedJobNumber,
            property_id = propertyId ?: "",
            proposal_id = proposalId,
            items_count = items?.size ?: 0,
            photos_count = photos?.size ?: 0
        )
    }

    /**
     * A null items list gives an empty list rather than null. Each item's property id resolves
     * from the item, then the log, then "".
     */
    fun itemsToEntities(): List<IrrigationLogItemEntity> {
        return items?.map { item ->
            IrrigationLogItemEntity(
                irrigation_log_id = id,
                property_id = item.propertyId ?: propertyId ?: "",
                proposal_id = item.proposalId ?: proposalId,
                product_name = item.productName,
                qty = item.qty
            )
        } ?: emptyList()
    }

    fun photosToEntities(): List<IrrigationLogPhotoEntity> {
        return photos?.mapIndexed { _, photo ->
            // With several photos sharing one id, the file name hash keeps each entity id unique
            val photoId = when {
                // For example, photo id "p1" with path "/a/b/img.jpg" becomes "p1_" followed by
                // the hash code of "img.jpg". A lone photo keeps its id unchanged.
                photos.size > 1 -> "${photo.id}_${photo.filePath.substringAfterLast("/").hashCode()}"
                else -> photo.id
            }

            // Property and proposal ids resolve in the same order as for items: the photo's first,
            // then the log's.
            IrrigationLogPhotoEntity(
                id = photoId,
                irrigation_log_id = id,
                property_id = photo.propertyId ?: propertyId ?: "",
                proposal_id = photo.proposalId ?: proposalId,
                name = photo.name,
                file_path = photo.filePath
            )
        } ?: emptyList()
    }
}
