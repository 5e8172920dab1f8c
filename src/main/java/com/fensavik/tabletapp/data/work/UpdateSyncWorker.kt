/*
 * Runs the entity update sync as background work. doWork builds an UpdateSyncService from the
 * shared database and HTTP client and calls syncUpdates, passing along the ignoreTimeLimit input
 * flag. setupPeriodicSync enqueues an immediate one-time run plus a 15-minute periodic run, both
 * tagged UpdateSyncWorker. checkWorkerStatus only logs the state of that work. A thrown exception
 * turns into a retry for the early attempts, while a sync that completes returns success whatever
 * its result reports.
 */
package com.fensavik.tabletapp.data.work

import android.content.Context
import android.text.format.DateFormat
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.UpdateSyncService

import java.util.concurrent.TimeUnit

/**
 * Worker that syncs entity updates through UpdateSyncService
 */
class UpdateSyncWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "UpdateSyncWorker"
        /**
         * Unique name for the periodic chain only; the one-time runs use other names, so
         * enqueueing them never replaces this chain.
         */
        const val UNIQUE_WORK_NAME = "entity_sync_periodic"
        
        /**
         * Check if the periodic work is currently scheduled
         */
        fun checkWorkerStatus(context: Context) {
            val workManager = WorkManager.getInstance(context)
            
            val workInfos = workManager.getWorkInfosForUniqueWorkLiveData(UNIQUE_WORK_NAME)
            // observeForever must be called on the main thread and stays registered because
            // nothing here removes it, so each call adds another logger that fires on every later
            // state change.
            workInfos.observeForever { infos ->
                if (!infos.isNullOrEmpty()) {
                    infos.forEachIndexed { index, info ->
                        Log.d(TAG, "Periodic sync worker $index: state=${info.state}, tags=${info.tags}")
                    }
                } else {
                    Log.e(TAG, "\u274c No periodic sync workers found! Workers may not be properly scheduled.")
                }
            }
            // This query goes by tag, so it also lists the immediate initial_sync_run work; the
            // initializer's entity_sync_work has no tag and does not appear.
            workManager.getWorkInfosByTagLiveData("UpdateSyncWorker").observeForever { infos ->
                if (!infos.isNullOrEmpty()) {
                    infos.forEachIndexed { index, info ->
                        Log.d(TAG, "Worker $index with tag 'UpdateSyncWorker': state=${info.state}, tags=${info.tags}")
                    }
                } else {
                    Log.e(TAG, "\u274c No workers with tag 'UpdateSyncWorker' found!")
                }
            }
        }
        
        /**
         * Runs one sync immediately and sets up periodic sync every 15 minutes
         */
        fun setupPeriodicSync(context: Context) {
            // Empty constraints, so neither request waits for network or charging; the periodic
            // request's 5-minute flex lets each run start only in the last 5 minutes of its
            // 15-minute period.
            val constraints = Constraints.Builder()
                .build()
                
            // Define a OneTimeWorkRequest to execute immediately
            val initialWork = OneTimeWorkRequestBuilder<UpdateSyncWorker>()
                .setConstraints(constraints)
                .addTag("UpdateSyncWorker")
                .build()
                
            // Enqueue the immediate sync
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "initial_sync_run", // Different name from periodic work
                    ExistingWorkPolicy.REPLACE,
                    initialWork
                )
                
            // Also create a PeriodicWorkRequest to run every 15 minutes
            val work = PeriodicWorkRequestBuilder<UpdateSyncWorker>(15, TimeUnit.MINUTES,
                    5, TimeUnit.MINUTES)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("UpdateSyncWorker")
                .build()
                
            // Enqueue the periodic sync
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    UNIQUE_WORK_NAME,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    work
                )
        }
    }
    
    override suspend fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        Log.d(TAG, "\uD83D\uDD04 Starting sync work at ${DateFormat.format("HH:mm:ss", System.currentTimeMillis())}")
        
        // Get database and client
        val database = AppDatabase.getDatabase(context)
        val client = HttpClientProvider.getInstance(context).client
        val syncService = UpdateSyncService(database, client)
        
        // Check if this is a manual sync request - we can pass a flag to ignore time limits
        val isManualSync = inputData.getBoolean("ignoreTimeLimit", false)
        
        if (isManualSync) {
            Log.d(TAG, "\uD83D\uDD04 Manual sync requested - ignoring time limits")
        }
        
        try {
            // Actually perform the sync using UpdateSyncService
            val syncResult = syncService.syncUpdates(isManualSync)
            // The duration is measured from before the database and client were fetched, so it
            // includes that setup.
            val syncDuration = System.currentTimeMillis() - startTime
            // Success is returned even when syncResult.success is false, so only a thrown
            // exception leads to a retry.
            Log.d(TAG, "\u2705 Sync completed with result: ${syncResult.success}, message: ${syncResult.message}, duration: ${syncDuration}ms")
            // Return success regardless of sync details
            return Result.success()
        } catch (e: Exception) {
            // Log error and retry up to 3 times
            Log.e(TAG, "\u274c Sync failed with error: ${e.message}", e)
            // runAttemptCount is 0 on the first run, so attempts 0 through 3 retry and the fifth
            // failing attempt ends the work; the wait before each retry follows the backoff of
            // whichever request is running.
            return if (runAttemptCount <= 3) Result.retry() else Result.failure()
        }
    }
}
