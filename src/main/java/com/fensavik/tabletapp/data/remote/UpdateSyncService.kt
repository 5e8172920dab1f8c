package com.fensavik.tabletapp.data.remote

import android.content.Context
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Service to handle sending updated data to the backend
 */
class UpdateSyncService(
    internal val database: AppDatabase,
    internal val client: OkHttpClient
) {
    /**
     * Time of the last sync attempt in epoch milliseconds; 0 means the first call is never
     * throttled.
     */
    internal var lastSyncTime: Long = 0
    companion object {
        private const val TAG = "UpdateSyncService"
        internal const val MIN_SYNC_INTERVAL = 30000 // 30 seconds in milliseconds
    }

    /**
     * Get the application context from the Android system.
     */
    internal fun getApplicationContext(): Context {
        // Resolve the running application through the hidden AppGlobals API
        return Class.forName("android.app.AppGlobals")
            .getMethod("getInitialApplication")
            .invoke(null) as Context
    }

    /**
     * Get the API URL from preferences
     */
    internal fun getApiUrl(): String {
        // The base URL is read again on every call, so a change in preferences takes effect on the
        // next sync.
        val context = getApplicationContext()
        return PrefsManager.getInstance(context).getBaseUrl() + "/receivetabletupdates"
    }

    /**
     * Sync all updated records to the server.
     * @param ignoreTimeLimit If true, bypasses the time limit check
     * @return SyncResult containing success status and message
     */
    suspend fun syncUpdates(ignoreTimeLimit: Boolean = false): SyncResult = withContext(Dispatchers.IO) {
        // The whole sync runs on the IO dispatcher because it makes blocking network and database
        // calls.
        syncUpdatesBlock(ignoreTimeLimit)
    }
}
