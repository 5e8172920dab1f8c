/*
 * Extension on RepairsFragment that iterates over each supplied product entity.
 */
package com.fensavik.tabletapp.ui.repairs

import com.fensavik.tabletapp.data.local.entity.ProductEntity

private fun RepairsFragment.handleProducts(products: List<ProductEntity>) {
    for (product in products) {
    }
}
