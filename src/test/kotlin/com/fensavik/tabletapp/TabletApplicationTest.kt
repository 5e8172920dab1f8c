/*
 * Starts the real TabletApplication and checks what its onCreate leaves behind: WorkManager set up
 * from the app's own configuration, a periodic sync and an initial run queued, a network callback
 * and a battery receiver registered, and a status log once the looper has run five seconds. It
 * then runs the manifest's App Startup provider and checks for the start-up sync that provider
 * queues.
 */
package com.fensavik.tabletapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.fensavik.tabletapp.data.work.UpdateSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabletApplicationTest {
    @Test
    fun onCreateStartsWorkManagerPeriodicSyncAndMonitors() {
        val app = RuntimeEnvironment.getApplication() as TabletApplication
        // initialised by onCreate itself (no library initializer is merged), with the app's configuration
        val workManager = WorkManagerImpl.getInstance()
        assertNotNull(workManager)
        // Matching logging levels show the instance was built from the application's configuration
        // and not a default one.
        assertEquals(app.workManagerConfiguration.minimumLoggingLevel, workManager!!.configuration.minimumLoggingLevel)
        // single fails unless exactly one work is queued under that unique name.
        val periodic = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateSyncWorker.UNIQUE_WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, periodic.state)
        assertTrue("UpdateSyncWorker" in periodic.tags)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("initial_sync_run").get().size)
        // NetworkUtils watches the network, BatteryMonitor the battery
        assertTrue(shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks.isNotEmpty())
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
        // 5 s later the status check logs each work it finds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The log line can arrive after the looper step. This polls up to 100 times, 50 ms apart,
        // running the looper each time, before the assertion below.
        repeat(100) { if (ShadowLog.getLogsForTag("UpdateSyncWorker").none { "state=ENQUEUED" in it.msg }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(ShadowLog.getLogsForTag("UpdateSyncWorker").any { "state=ENQUEUED" in it.msg })
        // the manifest's App Startup provider runs UpdateSyncInitializer, which queues its start-up sync
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("entity_sync_work").get().size)
    }
}
