package com.fensavik.tabletapp.ui.clocks

import androidx.lifecycle.ViewModelStoreOwner

// Helper class to produce owner lazily
class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Resolves the owner on each call, so it can be passed before the owner is available.
     */
    override fun invoke() = ownerProducer()
}
