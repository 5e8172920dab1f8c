/*
 * Reverses a soft delete: reloads the note by id and, only if it is still stored and flagged
 * marked_for_delete, saves a copy with the flag cleared and lastUpdate set to now; otherwise it
 * only logs.
 */
package com.fensavik.tabletapp.ui.inspection

import android.util.Log
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity

suspend fun InspectionViewModel.undeleteInspectionNote(note: InspectionNoteEntity): Int {
    // Check if note still exists in database
    val existingNote = database.inspectionNoteDao().getNoteById(note.id)
    // The Int returned is whatever Log.d returns in the branch taken.
    return if (existingNote?.marked_for_delete == true) {
        // Note exists and is marked for deletion, undelete it
        val undeletedNote = existingNote.copy(
            marked_for_delete = false,
            lastUpdate = System.currentTimeMillis()
        )
        database.inspectionNoteDao().updateNote(undeletedNote)
        Log.d("InspectionViewModel", "Unmarked note ${note.id} for deletion")
    } else {
        Log.d(
            "InspectionViewModel",
            "Note ${note.id} no longer exists or is not marked for deletion"
        )
    }
}
