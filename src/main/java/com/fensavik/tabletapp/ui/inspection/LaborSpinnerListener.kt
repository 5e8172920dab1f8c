/*
 * Each spinner selection runs the supplied callback so the labor figures are recalculated;
 * clearing the selection triggers no recalculation.
 */
package com.fensavik.tabletapp.ui.inspection

import android.view.View
import android.widget.AdapterView

class LaborSpinnerListener(
    private val updateLaborCalculation: () -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        updateLaborCalculation()
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
