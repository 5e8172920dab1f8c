/*
 * Refreshes the count shown under each header column whenever a new inspection count arrives. It
 * walks the UI fields in order and pairs field i with header child i + 1, then reads that field's
 * value from the count entity by its reference. It writes the value into the header's second
 * child. The text color depends on the view model's selected field, using the same white or
 * primary-color rule as the highlight handlers, so the counts keep the current highlight. Zone
 * note headers are never touched.
 */
package com.fensavik.tabletapp.ui.inspection

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fensavik.tabletapp.data.local.entity.InspectionCountEntity
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity

/**
 * Handler for updating header values when the inspection count changes
 */
internal class HeaderValueHandler(
    private val uiFields: List<UIFieldEntity>,
    private val fragment: InspectionFragment
) : (InspectionCountEntity?) -> Unit {
    
    override fun invoke(count: InspectionCountEntity?) {
        // A null count returns without changes, so the values from the last update stay on screen.
        count?.let { c ->
            uiFields.forEachIndexed { index, field ->
                val headerView = fragment.binding.headerContainer.getChildAt(index + 1) as? LinearLayout
                // A missing child, or one that is not a LinearLayout, is skipped silently, for
                // example when the container holds fewer than uiFields.size + 1 children.
                headerView?.let { header ->
                    // Skip updating the count for zone_note headers
                    if (field.field_reference != "zone_note") {
                        val countView = header.getChildAt(1) as? TextView
                        
                        // The selected field is read at call time, so a count update does not
                        // clear the white text on the highlighted column.
                        val isSelected = field.field_reference == fragment.viewModel.selectedField.value
                        
                        // Any reference without a branch here maps to 0, so its header always
                        // shows an empty, hidden count.
                        val value = when(field.field_reference) {
                            "e_add12" -> c.e_add12
                            "e_lower" -> c.e_lower
                            "e_raise" -> c.e_raise
                            "r_lateral" -> c.r_lateral
                            "r_cvalve" -> c.r_cvalve
                            "r_valve15" -> c.r_valve15
                            "r_spray4" -> c.r_spray4
                            "r_spray6" -> c.r_spray6
                            "e_add4" -> c.e_add4
                            "e_add6" -> c.e_add6
                            "e_move" -> c.e_move
                            "r_valve1" -> c.r_valve1
                            "r_valve2" -> c.r_valve2
                            "r_main" -> c.r_main
                            "r_newm" -> c.r_newm
                            "r_sign" -> c.r_sign
                            "r_wire" -> c.r_wire
                            "r_jvalvebx" -> c.r_jvalvebx
                            "r_decoder" -> c.r_decoder
                            "c_fix" -> c.c_fix
                            "r_jcv" -> c.r_jcv
                            "r_new" -> c.r_new
                            "r_rcv" -> c.r_rcv
                            "r_spray12" -> c.r_spray12
                            "c_clean" -> c.c_clean
                            "e_addrotor" -> c.e_addrotor
                            "e_addshrub" -> c.e_addshrub
                            "r_rvalvebx" -> c.r_rvalvebx
                            "r_sticker" -> c.r_sticker
                            "r_solenoid" -> c.r_solenoid
                            "r_riser" -> c.r_riser
                            "r_rotor" -> c.r_rotor
                            "r_shrub" -> c.r_shrub
                            else -> 0
                        }
                        
                        countView?.apply {
                            // Zero and negative values both give empty text, while 3 gives "3";
                            // HeaderHighlightHandler relies on the empty text to keep hidden
                            // counts hidden.
                            text = if (value > 0) value.toString() else ""
                            // INVISIBLE rather than GONE keeps the count's space, so the header
                            // sizes do not shift as counts appear or vanish.
                            visibility = if (value > 0) View.VISIBLE else View.INVISIBLE
                            // Make sure to explicitly set the text color based on selection state
                            setTextColor(if (isSelected) Color.WHITE else fragment.getThemeColor(com.google.android.material.R.attr.colorPrimary))
                        }
                    }
                }
            }
        }
    }
}
