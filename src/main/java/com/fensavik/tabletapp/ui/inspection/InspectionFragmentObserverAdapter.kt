package com.fensavik.tabletapp.ui.inspection

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that wraps a Kotlin function as a LiveData Observer, comparing by the wrapped function.
 */
internal class InspectionFragmentObserverAdapter(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    
    /**
     * Two adapters are equal when they wrap the same function, so observing again with an equal
     * lambda is treated as the same observer and removeObserver can find it.
     */
    override fun equals(other: Any?): Boolean {
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }
    
    /**
     * Hashes by the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
