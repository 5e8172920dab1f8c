package com.fensavik.tabletapp.ui.inspection

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InspectionResetTask(private val fragment: InspectionFragment) {
    suspend fun run() {
        val itemDao = fragment.viewModel.database.inspectionItemDao()
        // With no selected inspection nothing is deleted and no toast is shown.
        val currentId = fragment.viewModel.selectedInspection.value?.id ?: return
        // Runs on the caller's dispatcher, so the DAO call must be suspend or the caller must be
        // off Main.
        itemDao.deleteItemsForInspection(currentId)
        withContext(Dispatchers.Main) {
            Toast.makeText(fragment.requireContext(), "Inspection reset", Toast.LENGTH_SHORT).show()
        }
    }
}
