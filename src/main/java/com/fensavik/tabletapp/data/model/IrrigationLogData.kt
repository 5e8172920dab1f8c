package com.fensavik.tabletapp.data.model

import com.google.gson.annotations.SerializedName
import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity

/**
 * Maps one irrigation log as served by the API. The nullable fields with defaults cover keys the
 * server may leave out. Numeric fields come in as strings.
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
     * The parameters default to this record's own propertyId and proposalId, so callers can
     * override the parent link. A null propertyId is stored as "", but a null proposalId stays
     * null.
     */
    fun toEntity(propertyId: String? = this.propertyId, proposalId: String? = this.proposalId): IrrigationLogEntity {
        return IrrigationLogEntity(
            id = id,
            inspectionId = inspectionId,
            type = type,
            date = date,
            jobName = jobName,
            jobNumber = jobNumber,
            siteNotes = siteNotes,
            crewNotes = crewNotes,
            zones = zones,
            numIrr = numIrr?.toIntOrNull() ?: 0,
            numTech = numTech?.toIntOrNull() ?: 0,
            crewHours = crewHours?.toIntOrNull() ?: 0,
            connected = connected,
            connectedProposalId = connectedProposalId,
            connectedJobNumber = connectedJobNumber,
            cancelledConnectedProposalId = cancelledConnectedProposalId,
            cancelledConnectedJobNumber = cancelledConnectedJobNumber,
            propertyId = propertyId ?: "",
            proposalId = proposalId,
            itemsCount = items?.size ?: 0,
            photosCount = photos?.size ?: 0,
            lastSyncedAt = System.currentTimeMillis()
        )
    }

    /**
     * A child's own propertyId or proposalId wins over the log's. propertyId falls back to "" when
     * both are null. A null items list gives an empty result.
     */
    fun itemsToEntities(): List<IrrigationLogItemEntity> {
        return items?.map { item ->
            IrrigationLogItemEntity(
                irrigationLogId = id,
                propertyId = item.propertyId ?: propertyId ?: "",
                proposalId = item.proposalId ?: proposalId,
                productName = item.productName,
                qty = item.qty,
                lastSyncedAt = System.currentTimeMillis()
            )
        } ?: emptyList()
    }

    /**
     * A null photos list gives an empty result.
     */
    fun photosToEntities(): List<IrrigationLogPhotoEntity> {
        return photos?.mapIndexed { _, photo ->
            // With several photos sharing one id, the file name hash keeps each entity id unique
            val photoId = when {
                // The suffix is the hashCode of the file name after the last "/", so two photos
                // with the same id and the same file name still map to one id. A lone photo keeps
                // its id unchanged.
                photos.size > 1 -> "${photo.id}_${photo.filePath.substringAfterLast("/").hashCode()}"
                else -> photo.id
            }

            IrrigationLogPhotoEntity(
                id = photoId,
                irrigationLogId = id,
                propertyId = photo.propertyId ?: propertyId ?: "",
                proposalId = photo.proposalId ?: proposalId,
                name = photo.name,
                filePath = photo.filePath,
                lastSyncedAt = System.currentTimeMillis()
            )
        } ?: emptyList()
    }
}
