/*
 * Sets a proposal ID on a submitted inspection while guarding its notes: it reads and copies the
 * notes, runs the update, then reads the notes again to compare counts. Afterwards the view
 * model's notes are reloaded and the inspection UI is refreshed on the main thread. It suspends on
 * database calls, so it must run in a coroutine, and the fragment must still be attached.
 */
package com.fensavik.tabletapp.ui.inspection

import android.util.Log
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import com.fensavik.tabletapp.ui.authenticated.refreshInspectionUi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Backs up the inspection's notes before setting the proposal ID and puts them back if any were lost.
 */
class InspectionFragmentSubmitFinalRestore(
    private val fragment: InspectionFragment,
    private val responseInspectionId: String,
    private val proposalId: String,
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        val notesBefore =
            viewModel.database.inspectionNoteDao()
                .getNotesForInspectionSuspend(responseInspectionId)
        Log.d("SubmitInspectionFinal", "Preserving ${notesBefore.size} notes for inspection")
        val backupNotes =
            notesBefore.map { note ->
                note.copy()
            }
        viewModel.updateInspectionProposalId(responseInspectionId, proposalId)
        val notesAfter =
            viewModel.database.inspectionNoteDao()
                .getNotesForInspectionSuspend(responseInspectionId)
        Log.d(
            "SubmitInspectionFinal",
            "After finalization: Found ${notesAfter.size} notes",
        )
        // Only a smaller count triggers a restore, and then every backup is reinserted; for
        // example, 5 notes before and 3 after reinserts all 5, while 5 and 5 skips the restore
        // even if contents changed.
        if (notesAfter.size < notesBefore.size) {
            Log.w("SubmitInspectionFinal", "Notes were lost! Restoring from backup")
            for (note in backupNotes) {
                viewModel.database.inspectionNoteDao().insertNote(note)
            }
            val restoredNotes =
                viewModel.database.inspectionNoteDao()
                    .getNotesForInspectionSuspend(responseInspectionId)
            Log.d(
                "SubmitInspectionFinal",
                "After restoration: ${restoredNotes.size} notes",
            )
        }
        viewModel.loadNotesForInspection(responseInspectionId)
        // UI work has to run on the main thread, and the cast throws if the host activity is not
        // an AuthenticatedActivity.
        withContext(Dispatchers.Main) {
            refreshInspectionUi(fragment.requireActivity() as AuthenticatedActivity)
        }
        Log.d(
            "InspectionFragment",
            "Updated inspection $responseInspectionId with proposal ID: $proposalId",
        )
    }
}
