/*
 * Immutable record of a contact: id, name, email, phone and role.
 */
package com.fensavik.tabletapp.data.models

data class Contact(
    val id: String,
    val name: String,
    val email: String,
    val phone: String,
    val role: String
)
