/*
 * Behaves like the other labor listener: every selection runs the callback, and losing the
 * selection is ignored because the callback is never invoked then.
 */
package com.fensavik.tabletapp.ui.inspection

class LaborSpinnerListener2(
    private val updateLaborCalculation: () -> Unit
) : android.widget.AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        updateLaborCalculation()
    }
    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
}
