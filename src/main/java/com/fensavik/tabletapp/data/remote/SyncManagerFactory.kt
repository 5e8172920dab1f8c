package com.fensavik.tabletapp.data.remote

import android.content.Context
import com.fensavik.tabletapp.data.local.AppDatabase
import okhttp3.OkHttpClient

/**
 * Factory for creating a high-level SyncManager instance with minimal configuration.
 */
object SyncManagerFactory {
    /**
     * Takes the same three arguments as the SyncManager constructor, in the same order.
     */
    fun create(
        database: AppDatabase,
        client: OkHttpClient,
        context: Context
    ): SyncManager {
        return SyncManager(database, client, context)
    }
}
