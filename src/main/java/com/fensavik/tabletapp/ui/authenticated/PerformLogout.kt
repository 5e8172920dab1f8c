package com.fensavik.tabletapp.ui.authenticated

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.UpdateSyncService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun performLogout(activity: AuthenticatedActivity, progressDialog: AlertDialog) {
    try {
        // Sync updates before logout
        Log.d("AuthenticatedActivity", "Syncing updates before logout")
        val httpClient = HttpClientProvider.getInstance(activity).client
        val syncService = UpdateSyncService(activity.database, httpClient)
        // ignoreTimeLimit = true makes this final push before local data is wiped run at once.
        val syncResult = syncService.syncUpdates(ignoreTimeLimit = true)
        Log.d("AuthenticatedActivity", "Sync completed with status: ${syncResult.success}, message: '${syncResult.message}'")
        if (!syncResult.success) {
            // Keep local data so pending updates are not lost
            withContext(Dispatchers.Main) {
                logoutErrorNavigation(progressDialog, activity)
            }
            return
        }

        // Clear database tables on IO dispatcher
        withContext(Dispatchers.IO) {
            clearDatabaseTables(activity)
        }

        // Navigate on Main dispatcher
        withContext(Dispatchers.Main) {
            logoutNavigation(progressDialog, activity)
        }
    } catch (e: Exception) {
        Log.e("AuthenticatedActivity", "Error during logout: ${e.message}", e)
        withContext(Dispatchers.Main) {
            logoutErrorNavigation(progressDialog, activity)
        }
    }
}
