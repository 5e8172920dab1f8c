package com.fensavik.tabletapp.ui.inspection

import android.widget.Toast
import com.fensavik.tabletapp.data.local.entity.InspectionCountEntity
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import com.fensavik.tabletapp.data.util.EntityUpdateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class InspectionResetTask(private val fragment: InspectionFragment) {
    suspend fun run() {
        val itemDao = fragment.viewModel.database.inspectionItemDao()
        // With no selected inspection nothing is reset and no toast is shown.
        val currentId = fragment.viewModel.selectedInspection.value?.id ?: return
        // Runs on the caller's dispatcher, so the DAO call must be suspend or the caller must be
        // off Main. Each count goes to 0 and the item is flagged, so the sync takes the reset to the server.
        itemDao.getItemsForInspection(currentId).first().forEach { item ->
            InspectionCountEntity::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }
                .forEach { InspectionItemEntity::class.java.getDeclaredField(it.name).apply { isAccessible = true }.set(item, 0) }
            EntityUpdateHelper.markAsUpdated(item)
            itemDao.insertItem(item)
        }
        fragment.viewModel.currentPropertyId?.let { fragment.viewModel.database.inspectionSelectionDao().clearPropertySelections(it) }
        withContext(Dispatchers.Main) {
            Toast.makeText(fragment.requireContext(), "Inspection reset", Toast.LENGTH_SHORT).show()
        }
    }
}
