/*
 * Gives the inspection screens access to inspections and their items by forwarding every call to
 * one of two DAOs, unchanged. List queries return Flows, and single-record lookups are suspend
 * calls with nullable results.
 */
package com.fensavik.tabletapp.ui.inspection

import com.fensavik.tabletapp.data.local.dao.InspectionDao
import com.fensavik.tabletapp.data.local.dao.InspectionItemDao
import com.fensavik.tabletapp.data.local.entity.InspectionEntity
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity

import kotlinx.coroutines.flow.Flow

class InspectionRepository(
    private val inspectionDao: InspectionDao,
    private val inspectionItemDao: InspectionItemDao
) {
    fun getInspectionsForProperty(propertyId: String): Flow<List<InspectionEntity>> {
        return inspectionDao.getInspectionsForProperty(propertyId)
    }

    fun getItemsForInspection(inspectionId: String): Flow<List<InspectionItemEntity>> {
        return inspectionItemDao.getItemsForInspection(inspectionId)
    }

    /**
     * Reads items straight from the item DAO by property id, without going through any inspection
     * first.
     */
    fun getItemsForProperty(propertyId: String): Flow<List<InspectionItemEntity>> {
        return inspectionItemDao.getItemsForProperty(propertyId)
    }

    /**
     * A null result from the DAO is passed through as is, so callers must handle it.
     */
    suspend fun getInspectionById(id: String): InspectionEntity? {
        return inspectionDao.getInspectionById(id)
    }

    suspend fun getInspectionItemById(id: String): InspectionItemEntity? {
        return inspectionItemDao.getItemById(id)
    }
}
