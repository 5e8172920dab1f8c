/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value to it,
 * with equality and hashing taken from the wrapped function.
 */
package com.fensavik.tabletapp.ui.authenticated

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AuthenticatedActivitySamObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    /**
     * Two adapters around the same function compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
