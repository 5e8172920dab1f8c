/*
 * Stores site maps per property, with a soft-delete flag, markedDeleted, alongside hard deletes by
 * id. Pending maps are read with getUpdatedSiteMaps and reset by clearLastUpdate using their id
 * strings.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.SiteMapEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SiteMapDao {
    /**
     * Soft-deleted maps (markedDeleted = 1) are left out here, though getSiteMapsForPropertySuspend
     * returns them too.
     */
    @Query("SELECT * FROM sitemap WHERE property_id = :propertyId and markedDeleted = 0")
    fun getSiteMapsForProperty(propertyId: String): Flow<List<SiteMapEntity>>

    /**
     * This is neither suspend nor Flow, so the query runs on the calling thread and blocks it.
     */
    @Query("SELECT * FROM sitemap WHERE lastUpdate IS NOT NULL")
    fun getUpdatedSiteMaps(): List<SiteMapEntity>

    /**
     * Finds maps in either deletion state; returns null when the id is unknown.
     */
    @Query("SELECT * FROM sitemap WHERE id = :id")
    suspend fun getSiteMapById(id: String): SiteMapEntity?

    @Query("select * from sitemap where markedDeleted = 1")
    fun getSiteMapsMarkedForDeletion() : List<SiteMapEntity>

    /**
     * An existing map with the same key is replaced whole, markedDeleted included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSiteMap(siteMap: SiteMapEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSiteMaps(siteMaps: List<SiteMapEntity>)

    /**
     * Removes the row outright, unlike markSiteMapDeleted, which only sets the flag.
     */
    @Query("DELETE FROM sitemap WHERE id = :id")
    suspend fun deleteSiteMap(id: String)

    @Query("DELETE FROM sitemap WHERE id in (:ids)")
    suspend fun deleteSiteMaps(ids: List<String>)

    /**
     * The value is written straight into markedDeleted; 1 hides the map from getSiteMapsForProperty and
     * 0 restores it.
     */
    @Query("update sitemap set markedDeleted = :value where id = :id")
    suspend fun markSiteMapDeleted(id: String, value : Int)


    @Query("UPDATE sitemap set lastUpdate = NULL where id in(:ids)")
    suspend fun clearLastUpdate(ids:List<String>)

    @Query("SELECT * FROM sitemap WHERE property_id = :propertyId ")
    suspend fun getSiteMapsForPropertySuspend(propertyId: String): List<SiteMapEntity>
}
