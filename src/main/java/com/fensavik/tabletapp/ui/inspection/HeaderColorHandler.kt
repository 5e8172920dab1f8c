package com.fensavik.tabletapp.ui.inspection

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity

/**
 * Handles updating header highlights for the selected field
 */
internal class HeaderColorHandler(
    private val uiFields: List<UIFieldEntity>,
    private val fragment: InspectionFragment
) : (String?) -> Unit {
    
    /**
     * Same highlighting as HeaderHighlightHandler, but count visibility is never changed here.
     */
    override fun invoke(fieldRef: String?) {
        // Keeps the number intact, only changing color
        uiFields.forEachIndexed { index, field ->
            val headerView = fragment.binding.headerContainer.getChildAt(index + 1) as? LinearLayout
            // A null field reference selects nothing, so all headers revert to the default look.
            val isSelected = field.field_reference == fieldRef
            
            headerView?.let { header ->
                // Apply to the background
                header.setBackgroundResource(if (isSelected) R.drawable.bg_highlight else R.drawable.bg_header_item)
                
                // Always apply to field name
                (header.getChildAt(0) as? TextView)?.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
                
                // Apply to count but don't change the number itself
                if (field.field_reference != "zone_note") {
                    (header.getChildAt(1) as? TextView)?.apply {
                        setTextColor(if (isSelected) Color.WHITE else fragment.getThemeColor(com.google.android.material.R.attr.colorPrimary))
                    }
                }
            }
        }
    }
}
