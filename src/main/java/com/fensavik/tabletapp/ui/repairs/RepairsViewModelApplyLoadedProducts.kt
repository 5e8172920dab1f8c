/*
 * Publishes a loaded product list as the view model's available products.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.ProductEntity

internal fun RepairsViewModel.applyLoadedProducts(list: List<ProductEntity>) {
    _availableProducts.value = list
}
