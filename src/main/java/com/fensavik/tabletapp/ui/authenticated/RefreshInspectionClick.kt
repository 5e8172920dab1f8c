package com.fensavik.tabletapp.ui.authenticated

import android.os.Looper
import android.view.View

internal suspend fun refreshInspectionClick(activity: AuthenticatedActivity): Boolean {
    // Refresh inspection data
    activity.viewModel.refreshInspectionData()
    activity.refreshInspectionUI()
    // After UI update, programmatically click the pickClockButton in InspectionFragment if visible
    return android.os.Handler(Looper.getMainLooper()).postDelayed({
        try {
            // Find the currently visible fragment whose class name contains "InspectionFragment"
            val fm = activity.supportFragmentManager
            // A fragment is matched by class name, so renaming it silently disables these clicks.
            val inspectionFragment = fm.fragments
                .firstOrNull { it.isVisible && (it.javaClass.simpleName.contains("InspectionFragment")) }
            inspectionFragment?.view?.findViewById<View>(com.fensavik.tabletapp.R.id.pickClockButton)?.performClick()
            // This posts an empty callback, so it adds no delay before the next click.
            android.os.Handler(Looper.getMainLooper()).postDelayed({
            }, 1000)
            // After clicking pickClockButton, click repairsTab
            inspectionFragment?.view?.findViewById<View>(com.fensavik.tabletapp.R.id.repairsTab)?.performClick()
            android.util.Log.d("InspectionRefresh", "Programmatically clicked pickClockButton after inspection refresh")
        } catch (e: Exception) {
            android.util.Log.e("InspectionRefresh", "Failed to programmatically click pickClockButton: ${e.message}")
        }
    }, 500)
}
