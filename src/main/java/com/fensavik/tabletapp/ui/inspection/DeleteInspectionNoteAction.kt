package com.fensavik.tabletapp.ui.inspection

import android.util.Log

import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity

class DeleteInspectionNoteAction(
    private val note: InspectionNoteEntity,
    private val viewModel: InspectionViewModel
) {
    /**
     * Soft delete: the row stays in the database with marked_for_delete set.
     */
    suspend fun invoke() {
        try {
            // Mark the note as deleted rather than actually deleting it
            val updatedNote = note.copy(
                marked_for_delete = true,
                lastUpdate = System.currentTimeMillis()
            )
            // Must finish before the reload below so the refreshed list includes the change.
            viewModel.database.inspectionNoteDao().updateNote(updatedNote)
            
            Log.d("InspectionViewModel", "Marked note ${note.id} for deletion")
            
            // Refresh the notes list
            viewModel.loadNotesForInspection(note.inspection_id)
        } catch (e: Exception) {
            // Failures are only logged, so the caller gets no signal and the notes list is not
            // reloaded.
            Log.e("InspectionViewModel", "Error marking note for deletion: ${e.message}")
        }
    }
}
