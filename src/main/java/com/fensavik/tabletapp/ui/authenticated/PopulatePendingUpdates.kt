/*
 * Loads pending updates grouped by category on the IO dispatcher, then drops empty categories. It
 * narrows the four known categories to their expected entity types, then shows either the list or
 * the no-updates text. After withContext returns, the code resumes in the caller's context, so it
 * should be called from a main-thread coroutine because it changes views and the adapter.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.ui.adapters.PendingUpdatesAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun populatePendingUpdates(progressBar: ProgressBar, recyclerView: RecyclerView, tvNoUpdates: TextView, adapter: PendingUpdatesAdapter, activity: AuthenticatedActivity) {
    // Filled in place by loadPendingUpdates; its keys must match the category strings in the when
    // below exactly to get type filtering.
    val pendingUpdates = mutableMapOf<String, List<Any>>()
    
    // Load data in background thread
    withContext(Dispatchers.IO) {
        // The map is written on an IO thread and read only after withContext returns.
        activity.loadPendingUpdates(pendingUpdates)
    }
    
    // Filter out empty categories
    val filteredUpdates = mutableMapOf<String, List<Any>>()
    pendingUpdates.forEach { (category, items) ->
        if (items.isNotEmpty()) {
            filteredUpdates[category] = items
        }
    }
    
    // Keep only items of the expected type for the known categories
    val typedUpdates = mutableMapOf<String, List<Any>>()
    filteredUpdates.forEach { (category, items) ->
        when (category) {
            "Repairs" -> {
                // Items of any other type under this key are discarded, and if none are
                // RepairDetails the category is left out entirely.
                val repairDetails = items.filterIsInstance<RepairDetails>()
                if (repairDetails.isNotEmpty()) {
                    typedUpdates[category] = repairDetails
                }
            }
            "Repair Items" -> {
                val repairItems = items.filterIsInstance<RepairItem>()
                if (repairItems.isNotEmpty()) {
                    typedUpdates[category] = repairItems
                }
            }
            "Properties" -> {
                val properties = items.filterIsInstance<PropertyEntity>()
                if (properties.isNotEmpty()) {
                    typedUpdates[category] = properties
                }
            }
            "Repair Photos" -> {
                val photos = items.filterIsInstance<RepairPhoto>()
                if (photos.isNotEmpty()) {
                    typedUpdates[category] = photos
                }
            }
            else -> {
                // All other categories are kept as-is
                typedUpdates[category] = items
            }
        }
    }
    
    // Update UI
    progressBar.visibility = View.GONE
    
    // Empty both when nothing was loaded and when every known category lost all of its items in
    // type filtering.
    if (typedUpdates.isEmpty()) {
        recyclerView.visibility = View.GONE
        tvNoUpdates.visibility = View.VISIBLE
    } else {
        recyclerView.visibility = View.VISIBLE
        tvNoUpdates.visibility = View.GONE
        adapter.submitData(typedUpdates)
        
        // Force a refresh
        recyclerView.post {
            // Posted so the full rebind runs on a later main-thread pass, after the visibility
            // changes above.
            recyclerView.invalidate()
            adapter.notifyDataSetChanged()
        }
    }
}
