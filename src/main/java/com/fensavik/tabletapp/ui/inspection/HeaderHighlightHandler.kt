package com.fensavik.tabletapp.ui.inspection

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity

/**
 * Handler for highlighting selected fields in the header
 */
internal class HeaderHighlightHandler(
    private val uiFields: List<UIFieldEntity>,
    private val fragment: InspectionFragment
) : (String?) -> Unit {
    
    override fun invoke(selectedFieldRef: String?) {
        uiFields.forEachIndexed { index, field ->
            val headerView = fragment.binding.headerContainer.getChildAt(index + 1) as? LinearLayout
            // A null selection matches no field, so every header is drawn unselected.
            val isSelected = field.field_reference == selectedFieldRef
            
            headerView?.let { header ->
                // Apply to the background
                header.setBackgroundResource(if (isSelected) R.drawable.bg_highlight else R.drawable.bg_header_item)
                
                // Always apply to field name
                (header.getChildAt(0) as? TextView)?.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
                
                // Apply to count if it's not a zone_note field
                if (field.field_reference != "zone_note") {
                    (header.getChildAt(1) as? TextView)?.apply {
                        setTextColor(if (isSelected) Color.WHITE else fragment.getThemeColor(com.google.android.material.R.attr.colorPrimary))
                        
                        // Show the count again if it has a value
                        if (text.isNotEmpty()) {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
