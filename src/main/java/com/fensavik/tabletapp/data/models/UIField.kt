/*
 * Holds a UI field's reference, labels, three class lists and order, all as strings.
 */
package com.fensavik.tabletapp.data.models

data class UIField(
    val id: String,
    val field_reference: String,
    val label: String,
    val html_label: String,
    val title_class_list: String,
    val data_class_list: String,
    val total_class_list: String,
    val orderof: String
)
