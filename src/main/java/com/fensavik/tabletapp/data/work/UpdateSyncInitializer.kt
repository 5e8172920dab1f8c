/*
 * At app startup, through androidx.startup, enqueues one UpdateSyncWorker run under the unique
 * name entity_sync_work, with no initializer dependencies.
 */
package com.fensavik.tabletapp.data.work

import android.content.Context

import androidx.startup.Initializer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class UpdateSyncInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // LINEAR backoff makes each retry wait 60 seconds times the attempt count, so the waits
        // are 60, 120, 180 seconds and so on.
        val work = OneTimeWorkRequestBuilder<UpdateSyncWorker>()
            .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
            .build()
            
    WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "entity_sync_work",  // Different name from periodic work
                ExistingWorkPolicy.REPLACE,
                work
            )
    }
    
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
