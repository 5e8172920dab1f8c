/*
 * Chooses the factory for view model creation: the lazily resolved owner's default factory when it
 * has one, otherwise the fragment's own default factory.
 */
package com.fensavik.tabletapp.ui.clocks

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { owner ->
            owner.defaultViewModelProviderFactory?.let { return it }
        }

        // Reached when the owner lacks a default factory or returns null.
        return fragment.defaultViewModelProviderFactory
    }
}
