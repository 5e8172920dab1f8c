package com.fensavik.tabletapp.ui.inspection

/**
 * Handler for refreshing the zone adapter when cell data changes
 */
internal class CellMapRefreshHandler(
    private val adapter: ZoneInspectionAdapter
) : (Map<String, Map<String, Int>>) -> Unit {
    
    /**
     * The whole list is redrawn on any change; the map contents are not read.
     */
    override fun invoke(state: Map<String, Map<String, Int>>) {
        adapter.notifyDataSetChanged()
    }
}
