/*
 * Wraps a function as a lifecycle Observer that passes each value to it; two wrappers are equal,
 * with matching hash codes, when their functions are equal.
 */
package com.fensavik.tabletapp.ui.repairs

import androidx.lifecycle.Observer

internal class RepairsFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is RepairsFragmentObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
