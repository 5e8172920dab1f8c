/*
 * Returns the owner's view model store, resolving the Lazy on first call and reusing it
 * afterwards.
 */
package com.fensavik.tabletapp.ui.clocks

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
