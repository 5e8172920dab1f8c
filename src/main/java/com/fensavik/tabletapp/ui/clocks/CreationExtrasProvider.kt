/*
 * Supplies CreationExtras for view model creation, preferring the optional producer's non-null
 * result and otherwise falling back to the lazily resolved owner.
 */
package com.fensavik.tabletapp.ui.clocks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }

        // Resolves the lazy owner; an owner without default extras yields CreationExtras.Empty.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory ?: return CreationExtras.Empty
        return owner.defaultViewModelCreationExtras
    }
}
