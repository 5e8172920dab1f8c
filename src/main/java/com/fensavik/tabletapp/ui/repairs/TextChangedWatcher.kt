/*
 * Adapts TextWatcher to one callback that receives the whole text after each edit.
 */
package com.fensavik.tabletapp.ui.repairs

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(
    private val onTextChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * A null Editable is passed on as an empty string, so the callback never sees null.
     */
    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString() ?: "")
    }
}
