package com.fensavik.tabletapp.data.models

// ---------------------------------------------------------------------------
// API request / response models
// ---------------------------------------------------------------------------

data class LoginResponse(
    val success: String,
    val properties: List<Property> = emptyList(),
    val products: List<Product> = emptyList(),
    val ins_products: List<InsProduct> = emptyList(),
    val user: User? = null,
    val cols: List<UIField> = emptyList(),
    val mfgs: List<String> = emptyList()
)
