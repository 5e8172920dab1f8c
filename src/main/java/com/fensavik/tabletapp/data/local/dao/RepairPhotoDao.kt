/*
 * Keeps repair photos and their soft-delete state. markPhotoForDeletion flags a photo and stamps
 * lastUpdate. getPhotosMarkedForDeletion and deleteMarkedPhotos remove flagged rows, and
 * clearDeletionFlag restores them. getUpdatedRepairPhotos and clearLastUpdate handle the pending
 * queue by numeric id.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import kotlinx.coroutines.flow.Flow

@Dao
interface RepairPhotoDao {
    /**
     * Returns the row id; a photo with an existing key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepairPhoto(repairPhoto: RepairPhoto): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepairPhotos(repairPhotos: List<RepairPhoto>)

    /**
     * Returns null when no photo has this id.
     */
    @Query("SELECT * FROM repair_photos WHERE id = :id")
    suspend fun getPhotoById(id: Long): RepairPhoto?

    @Query("SELECT * FROM repair_photos WHERE repair_id = :repairId")
    fun getRepairPhotos(repairId: String): Flow<List<RepairPhoto>>

    /**
     * Lists flagged photos whatever their lastUpdate, so they stay listed after clearLastUpdate
     * until they are deleted or unflagged.
     */
    @Query("select * from repair_photos where marked_for_delete = 1")
    suspend fun getPhotosMarkedForDeletion(): List<RepairPhoto>

    /**
     * Matches the row by primary key; a photo with no stored row changes nothing.
     */
    @Update
    suspend fun updateRepairPhoto(repairPhoto: RepairPhoto)

    @Delete
    suspend fun deleteRepairPhoto(repairPhoto: RepairPhoto)

    @Query("DELETE FROM repair_photos WHERE repair_id = :repairId")
    suspend fun deleteRepairPhotosForRepair(repairId: String)

    @Query("DELETE FROM repair_photos WHERE property_id = :propertyId")
    suspend fun deleteRepairPhotosForProperty(propertyId: String)

    @Query("SELECT * FROM repair_photos WHERE property_id = :propertyId")
    fun getRepairPhotosForProperty(propertyId: String): Flow<List<RepairPhoto>>

    @Query("select * from repair_photos where lastUpdate IS NOT NULL")
    suspend fun getUpdatedRepairPhotos(): List<RepairPhoto>

    /**
     * The default timestamp is taken when the call is made, in epoch milliseconds; setting lastUpdate
     * queues the mark for sync.
     */
    @Query("UPDATE repair_photos SET marked_for_delete = 1, lastUpdate = :timestamp WHERE id = :id")
    suspend fun markPhotoForDeletion(id: Long, timestamp: Long = System.currentTimeMillis())

    /**
     * Deletes the listed ids whether or not they are flagged, unlike deleteMarkedPhotos.
     */
    @Query("DELETE FROM repair_photos WHERE id in (:ids)")
    suspend fun deletePhotos(ids: List<Long>)

    /**
     * Requiring marked_for_delete = 1 stops removal of a photo whose mark was cleared after the ids
     * were read.
     */
    @Query("DELETE FROM repair_photos WHERE marked_for_delete = 1 and id in (:ids)")
    suspend fun deleteMarkedPhotos(ids: List<Long>)

    /**
     * Counts all photos of the property, flagged ones included.
     */
    @Query("SELECT count(*) FROM repair_photos WHERE property_id = :propertyId")
    suspend fun countPhotosForProperty(propertyId: String): Int
    @Query("SELECT * FROM repair_photos WHERE property_id = :propertyId")
    suspend fun getRepairPhotosForPropertyDirect(propertyId: String): List<RepairPhoto>
    /**
     * Leaves marked_for_delete as it is, so a flagged photo stays flagged after its pending mark
     * is cleared.
     */
    @Query("update repair_photos set lastUpdate = NULL where id in(:ids)")
    suspend fun clearLastUpdate(ids : List<Long>)
    /**
     * Clearing the mark also stamps lastUpdate with the current time, which queues the photo for sync.
     */
    @Query("UPDATE repair_photos SET marked_for_delete = 0, lastUpdate = :timestamp WHERE id in(:ids)")
    suspend fun clearDeletionFlag(ids: List<Long>,timestamp: Long = System.currentTimeMillis())
    /**
     * Reads once and includes flagged photos; getRepairPhotos gives the same rows as a Flow.
     */
    @Query("SELECT * FROM repair_photos WHERE repair_id = :repairId")
    suspend fun getAllPhotosForRepair(repairId: String): List<RepairPhoto>
}
