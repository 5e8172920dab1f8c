/*
 * Fallback exit used by performLogout when the sync fails or logout throws: it dismisses the
 * progress dialog, clears the auth token and restarts MainActivity, leaving database tables and
 * background work in place.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.fensavik.tabletapp.MainActivity

internal suspend fun logoutErrorNavigation(progressDialog: AlertDialog, activity: AuthenticatedActivity) {
    // The dismissal is guarded so that a failure here cannot stop the token clear and navigation
    // below.
    try {
        if (progressDialog.isShowing) progressDialog.dismiss()
    } catch (e: Exception) {
        Log.e("AuthenticatedActivity", "Error dismissing dialog", e)
    }
    activity.prefsManager.clearAuthToken()
    val intent = Intent(activity, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
    activity.finish()
}
