package com.fensavik.tabletapp.ui.inspection

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fensavik.tabletapp.R

/**
 * Handler for responding to cell selection changes and updating the number buttons UI
 */
internal class NumberButtonsHandler(
    private val numbersContainer: LinearLayout?,
    private val fragment: InspectionFragment
) : (InspectionViewModel.CellState?) -> Unit {
    
    override fun invoke(cellState: InspectionViewModel.CellState?) {
        // With no container nothing changes, including the zone info visibility.
        numbersContainer?.let { container ->
            // Reset all number buttons to default state
            for (i in 0..10) {
                (container.getChildAt(i) as? TextView)?.apply {
                    setBackgroundResource(R.drawable.number_button_background) // Default background
                }
            }
            
            // Highlight the selected number if a cell is selected
            cellState?.clickCount?.let { count ->
                if (count in 0..10) {
                    (container.getChildAt(count) as? TextView)?.apply {
                        setBackgroundResource(R.drawable.number_button_selected_background) // Selected background
                    }
                }
            }
            
            // Update the zone info visibility
            if (cellState == null) {
                // No cell selected, hide the zone info
                fragment.view?.findViewById<LinearLayout>(R.id.zoneDetailInfo)?.visibility = View.GONE
            } else {
                // Cell selected, show the zone info
                fragment.view?.findViewById<LinearLayout>(R.id.zoneDetailInfo)?.visibility = View.VISIBLE
            }
        }
    }
}
