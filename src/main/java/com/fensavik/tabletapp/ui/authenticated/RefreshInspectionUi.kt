/*
 * Reloads inspection data in the view model, then redraws the inspection UI.
 */
package com.fensavik.tabletapp.ui.authenticated

internal suspend fun refreshInspectionUi(activity: AuthenticatedActivity) {
    activity.viewModel.refreshInspectionData()
    activity.refreshInspectionUI()
}
