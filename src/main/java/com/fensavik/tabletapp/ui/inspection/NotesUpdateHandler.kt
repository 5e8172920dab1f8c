package com.fensavik.tabletapp.ui.inspection

import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity

/**
 * Handler for updating the notes adapter when notes data changes
 */
internal class NotesUpdateHandler(
    private val notesAdapter: InspectionNoteAdapter
) : (List<InspectionNoteEntity>) -> Unit {
    
    override fun invoke(notes: List<InspectionNoteEntity>) {
        android.util.Log.d("InspectionFragment", "Notes updated: ${notes.size} notes")
        // The list is handed straight to the adapter; each change replaces the shown notes with
        // this list.
        notesAdapter.submitList(notes)
        
        // Log each note for debugging
        notes.forEach { note ->
            android.util.Log.d("NoteDebug", "Note ID: ${note.id}, Text: ${note.notes}, Image: ${note.file_path}")
        }
    }
}
