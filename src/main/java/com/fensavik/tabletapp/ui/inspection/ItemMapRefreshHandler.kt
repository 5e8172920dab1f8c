package com.fensavik.tabletapp.ui.inspection

import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity

/**
 * Handler for refreshing the zone adapter when item data changes
 */
internal class ItemMapRefreshHandler(
    private val adapter: ZoneInspectionAdapter
) : (Map<String, InspectionItemEntity>) -> Unit {
    
    /**
     * Any change to the item map redraws the whole list; the map itself is not read.
     */
    override fun invoke(state: Map<String, InspectionItemEntity>) {
        // Notify adapter to refresh the UI
        adapter.notifyDataSetChanged()
    }
}
