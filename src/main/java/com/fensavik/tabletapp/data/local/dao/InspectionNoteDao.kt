/*
 * Room queries for inspection notes, with soft deletion layered on the lastUpdate sync queue.
 * markNoteForDeletion flags a note and stamps it so the flag gets pushed,
 * getNotesMarkedForDeletion lists flagged notes, and deleteMarkedNotes removes rows for good.
 * clearDeletionFlag undoes a mark and restamps the rows.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InspectionNoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: InspectionNoteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotes(notes: List<InspectionNoteEntity>)

    @Update
    suspend fun updateNote(note: InspectionNoteEntity)

    @Delete
    suspend fun deleteNote(note: InspectionNoteEntity)

    @Query("SELECT * FROM inspection_notes WHERE lastUpdate IS NOT NULL")
    suspend fun getUpdatedNotes(): List<InspectionNoteEntity>

    /**
     * Takes Long ids while the other id queries take String. clearLastUpdateString runs the same
     * SQL with String ids.
     */
    @Query("UPDATE inspection_notes SET lastUpdate = NULL WHERE id IN (:ids)")
    suspend fun clearLastUpdate(ids: List<Long>)

    @Query("SELECT * FROM inspection_notes WHERE inspection_id = :inspectionId")
    fun getNotesForInspection(inspectionId: String): Flow<List<InspectionNoteEntity>>

    @Query("SELECT * FROM inspection_notes WHERE inspection_id = :inspectionId")
    suspend fun getNotesForInspectionSuspend(inspectionId: String): List<InspectionNoteEntity>

    @Query("SELECT * FROM inspection_notes WHERE property_id = :propertyId")
    fun getNotesForProperty(propertyId: String): Flow<List<InspectionNoteEntity>>

    @Query("SELECT * FROM inspection_notes WHERE id = :id")
    suspend fun getNoteById(id: String): InspectionNoteEntity?

    @Query("DELETE FROM inspection_notes WHERE id = :id")
    suspend fun deleteNoteById(id: String)

    @Query("DELETE FROM inspection_notes WHERE inspection_id = :inspectionId")
    suspend fun deleteNotesForInspection(inspectionId: String)

    @Query("DELETE FROM inspection_notes WHERE id IN (:ids)")
    suspend fun deleteNotes(ids: List<String>)

    /**
     * Removes every note of the property, marked or not.
     */
    @Query("DELETE FROM inspection_notes WHERE property_id = :propertyId")
    suspend fun deleteNotesForProperty(propertyId: String)

    /**
     * The default timestamp is evaluated on each call, so the note re-enters the getUpdatedNotes
     * queue stamped with the time it was marked.
     */
    @Query("UPDATE inspection_notes SET marked_for_delete = 1, lastUpdate = :timestamp WHERE id = :id")
    suspend fun markNoteForDeletion(id: String, timestamp: Long = System.currentTimeMillis())

    @Query("SELECT * FROM inspection_notes WHERE marked_for_delete = 1")
    suspend fun getNotesMarkedForDeletion(): List<InspectionNoteEntity>

    /**
     * Also stamps lastUpdate, so the cleared flag is picked up by the next push.
     */
    @Query("UPDATE inspection_notes SET marked_for_delete = 0, lastUpdate = :timestamp WHERE id IN (:ids)")
    suspend fun clearDeletionFlag(ids: List<String>, timestamp: Long = System.currentTimeMillis())

    /**
     * Runs the same SQL as deleteNotes, deleting the listed ids whether or not they are marked.
     */
    @Query("DELETE FROM inspection_notes WHERE id IN (:ids)")
    suspend fun deleteMarkedNotes(ids: List<String>)

    @Query("UPDATE inspection_notes SET lastUpdate = NULL WHERE id IN (:ids)")
    suspend fun clearLastUpdateString(ids: List<String>)  // For String IDs
}
