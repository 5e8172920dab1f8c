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
     * Soft-deleted maps (removed = 1) are left out here, though getSiteMapsForPropertySuspend
     * returns them too.
     */
    @Query("SELECT * FROM site_map WHERE property_id = :propertyId and removed = 0")
    fun getSiteMapsForProperty(propertyId: String): Flow<List<SiteMapEntity>>

    /**
     * Not suspend and returns a plain list, so Room rejects a call from the main thread.
     */
    @Query("SELECT * FROM site_map WHERE last_update = 1")
    fun getUpdatedSiteMaps(): List<SiteMapEntity>

    @Query("SELECT * FROM site_map WHERE id = :id")
    suspend fun getSiteMapById(id: String): SiteMapEntity?

    @Query("select * from site_map where removed = 1")
    fun getSiteMapsMarkedForDeletion() : List<SiteMapEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSiteMap(siteMap: SiteMapEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSiteMaps(siteMaps: List<SiteMapEntity>)

    @Query("DELETE FROM site_map WHERE id = :id")
    suspend fun deleteSiteMap(id: String)

    @Query("DELETE FROM site_map WHERE id in (:ids)")
    suspend fun deleteSiteMaps(ids: List<String>)

    /**
     * The value is written straight into removed; 1 hides the map from getSiteMapsForProperty and
     * 0 restores it.
     */
    @Query("update site_map set removed = :value where id = :id")
    suspend fun markSiteMapDeleted(id: String, value : Int)


    @Query("UPDATE site_map set last_update = 0 where id in(:ids)")
    suspend fun clearLastUpdate(ids:List<String>)

    @Query("SELECT * FROM site_map WHERE property_id = :propertyId ")
    suspend fun getSiteMapsForPropertySuspend(propertyId: String): List<SiteMapEntity>
}
