/*
 * Builds its buttons in code, one per entry of DAYS, and keeps each button's selected flag as the
 * only record of the choice. selectedDays computes its string from those flags when read and sets
 * the flags from a string when written.
 */
package com.fensavik.tabletapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.fensavik.tabletapp.R

/**
 * A row of seven day toggles (root of item_day_selector). The selection reads and writes as the
 * checked day codes run together, as the clocks' data holds them: "MWF", "TTh", "SSu".
 */
class DaySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dayButtons = DAYS.map { day ->
        TextView(context).apply {
            text = day
            gravity = android.view.Gravity.CENTER
            setBackgroundResource(R.drawable.day_selector_background)
            // A click flips only this button, and setDayChecked swaps its text style to match.
            setOnClickListener { setDayChecked(!isSelected) }
            setDayChecked(false)
        }.also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /**
     * Reads always come out in DAYS order, so setting "FM" reads back "MF".
     */
    var selectedDays: String
        get() = DAYS.filterIndexed { i, _ -> dayButtons[i].isSelected }.joinToString("")
        set(value) {
            // Th and Su are tried before T and S, so "TTh" splits into T and Th, and "SSu" into S
            // and Su. Characters that match no code are skipped.
            val days = DAY_CODE.findAll(value).map { it.value }.toList()
            dayButtons.forEachIndexed { i, button -> button.setDayChecked(DAYS[i] in days) }
        }

    private fun TextView.setDayChecked(checked: Boolean) {
        isSelected = checked
        TextViewCompat.setTextAppearance(this, if (checked) R.style.DayButton_Checked else R.style.DayButton)
    }

    companion object {
        val DAYS = listOf("M", "T", "W", "Th", "F", "S", "Su")
        private val DAY_CODE = Regex("Th|Su|M|T|W|F|S")
    }
}
