/*
 * Shows a modal keypad for building a whole number of up to three digits and hands it back through
 * onNumberSelected. onCreate inflates the layout, sizes the window from dimension resources, then
 * wires the display and the buttons. The digit, clear and OK listeners all share currentNumber and
 * refresh numberDisplay from it. The value is delivered only when OK is pressed, just before the
 * dialog dismisses; closing it any other way delivers nothing.
 */
package com.fensavik.tabletapp.ui.inspection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fensavik.tabletapp.R

class NumericKeypadDialog(
    context: Context,
    private val initialValue: Int = 0,
    private val onNumberSelected: (Int) -> Unit
) : Dialog(context) {

    private lateinit var numberDisplay: TextView
    /**
     * Starts at initialValue and is the value passed to onNumberSelected; each button handler
     * rewrites the display from it.
     */
    private var currentNumber = initialValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_numeric_keypad)

        // Adjust window size
        window?.setLayout(
            context.resources.getDimensionPixelSize(R.dimen.keypad_dialog_width),
            context.resources.getDimensionPixelSize(R.dimen.keypad_dialog_height)
        )

        // The display is set up first because the button listeners use numberDisplay, a lateinit
        // property.
        setupNumberDisplay()
        setupNumberButtons()
        setupClearButton()
        setupOkButton()
    }

    private fun setupNumberDisplay() {
        numberDisplay = findViewById(R.id.numberDisplay)
        numberDisplay.textSize = 16f
        numberDisplay.text = currentNumber.toString()
    }



    private fun setupNumberButtons() {
        for (i in 0..9) {
            // Buttons are found by resource name, so the layout must define ids btn0 through btn9;
            // button i appends digit i.
            val buttonId = context.resources.getIdentifier("btn$i", "id", context.packageName)
            val button = findViewById<Button>(buttonId).apply {
                // Flat button background
                setBackgroundResource(R.drawable.keypad_flat_button_background)

                textSize = 14f
            }
            button.setOnClickListener {
                updateNumber(i)
            }
        }
    }

    private fun setupClearButton() {
        val clearBtn = findViewById<ImageButton>(
            context.resources.getIdentifier("btnClear", "id", context.packageName)
        )


        clearBtn.setOnClickListener {
            // Resetting to zero also makes the next digit replace the display instead of appending
            // to it.
            currentNumber = 0
            updateDisplay()
        }
    }



    private fun setupOkButton() {
        val okBtn = findViewById<Button>(
            context.resources.getIdentifier("btnDone", "id", context.packageName)
        )
        okBtn.apply {

            // Clearing the tint lets the dark green drawable show in its own colors rather than
            // recolored by the theme tint.
            backgroundTintList = null

            setBackgroundResource(R.drawable.keypad_flat_button_background_darkgreen)

            textSize = 14f
        }

        okBtn.setOnClickListener {
            onNumberSelected(currentNumber)
            dismiss()
        }
    }

    private fun updateDisplay() {
        numberDisplay.text = currentNumber.toString()
    }

    private fun updateNumber(digit: Int) {
        // The new value comes from appending the digit to the shown text, not from arithmetic. For
        // example, "12" plus 5 gives 125, but "125" plus 3 would be "1253", over the limit, so the
        // value stays 125. A lone "0" is replaced, so pressing 7 gives 7 and pressing 0 keeps 0.
        val currentText = numberDisplay.text.toString()

        // If current text is just "0", replace it with the new digit
        val newNumber = if (currentText == "0") {
            digit
        } else {
            val newText = currentText + digit
            // Limit to 3 digits
            if (newText.length <= 3) newText.toInt() else currentNumber
        }

        currentNumber = newNumber
        updateDisplay()
    }

    private fun createIconButton(iconResId: Int, onClick: () -> Unit): ImageView {
        return ImageView(context).apply {
            // Set the icon
            setImageResource(iconResId)

            // Set the background
            setBackgroundResource(R.drawable.keypad_flat_button_background)

            // Center the icon
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            // Padding around the icon
            setPadding(12, 12, 12, 12)

            // Layout params
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            ).apply {
                // Add margins
                setMargins(4, 4, 4, 4)
            }

            // Click listener
            setOnClickListener { onClick() }
        }
    }


}
