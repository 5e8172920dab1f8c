package com.fensavik.tabletapp.ui.inspection

/**
 * Handler for refreshing the zone adapter when string data changes
 */
internal class StringRefreshHandler(
    private val adapter: ZoneInspectionAdapter
) : (String?) -> Unit {
    
    /**
     * The string value is ignored; any change redraws the whole list.
     */
    override fun invoke(state: String?) {
        adapter.notifyDataSetChanged()
    }
}
