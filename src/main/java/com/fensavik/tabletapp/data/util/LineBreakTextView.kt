package com.fensavik.tabletapp.data.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Header label of the inspection grid: a TextView whose text keeps the line breaks of the
 * field's label.
 */
class LineBreakTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
