/*
 * Builds a callback that recomputes the actual labor cost from the hour and minute spinners, the
 * estimated rate and the crew count, then writes labor, total inspection cost and limit into the
 * dialog.
 */
package com.fensavik.tabletapp.ui.inspection

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.fensavik.tabletapp.R

    /**
     * Minutes become fractions of an hour: 1 h 30 min at "$40.00" with 2 crews gives 1.5 × 40 × 2
     * = 120. An unparseable rate counts as 0, and a blank crew count counts as 1. Spinner items
     * must be integer strings.
     */
    private fun prepareSubmitInspectionUpdateLaborCalculation(
        hourSpinner: Spinner,
        minSpinner: Spinner,
        laborRateEst: TextView,
        dialogView: View,
        fragment: InspectionFragment  // Pass fragment for formatMoney
    ): () -> Unit = {
        val selectedHour = hourSpinner.selectedItem.toString().toInt()
        val selectedMinute = minSpinner.selectedItem.toString().toInt()
        val totalHours = selectedHour + (selectedMinute / 60.0)

        val rate = laborRateEst.text.toString().replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0
        val crews = dialogView.findViewById<TextView>(R.id.crewCountActual).text.toString().toIntOrNull() ?: 1

        val actualLabor = totalHours * rate * crews

        // Update alabor
        dialogView.findViewById<TextView>(R.id.alabor).text = fragment.formatMoney(actualLabor)

        // Recalculate ainspectionCost
        val amatsStr = dialogView.findViewById<TextView>(R.id.amats).text.toString().replace("$", "").replace(",", "")
        val amats = if (amatsStr.isNotEmpty()) amatsStr.toDouble() else 0.0
        val ainspectionCost = actualLabor + amats
        dialogView.findViewById<TextView>(R.id.ainspectionCost).text = fragment.formatMoney(ainspectionCost)

        // Set alimit to limitEst
        dialogView.findViewById<TextView>(R.id.alimit).text = dialogView.findViewById<TextView>(R.id.limitEst).text
    }
