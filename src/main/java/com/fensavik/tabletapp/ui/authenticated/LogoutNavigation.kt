/*
 * Ends a successful logout after performLogout has synced and emptied the database: it dismisses
 * the dialog, cancels all WorkManager work, clears the auth token and opens MainActivity.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import com.fensavik.tabletapp.MainActivity

internal suspend fun logoutNavigation(progressDialog: AlertDialog, activity: AuthenticatedActivity) {
    progressDialog.dismiss()

    Log.d("AuthenticatedActivity", "Canceling background work")
    WorkManager.getInstance(activity.applicationContext).cancelAllWork()

    Log.d("AuthenticatedActivity", "Clearing auth token")
    activity.prefsManager.clearAuthToken()

    Log.d("AuthenticatedActivity", "Navigating to login")
    val intent = Intent(activity, MainActivity::class.java)
    // NEW_TASK with CLEAR_TASK drops the current task, so Back cannot return to the authenticated
    // screens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
    activity.finish()
}
