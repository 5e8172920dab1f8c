package com.fensavik.tabletapp.ui.inspection

/**
 * Handler for responding to number keypad button clicks
 */
internal class KeypadNumberHandler(
    private val fragment: InspectionFragment
) : (Int) -> Unit {
    
    override fun invoke(number: Int) {
        // The number goes to whichever cell the view model currently treats as selected.
        fragment.viewModel.setNumberForCurrentCell(number)
    }
}
