/*
 * Shows the name of the property with this id in propertyName; a null lookup leaves the field as
 * is.
 */
package com.fensavik.tabletapp.ui.authenticated

internal suspend fun loadPropertyName(activity: AuthenticatedActivity, id: String) {
    val property = activity.viewModel.getPropertyById(id)
    property?.let {
        activity.binding.propertyName.setText(it.name)
    }
}
