package com.fensavik.tabletapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.fensavik.tabletapp.data.work.UpdateSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabletApplicationTest {
    @Test
    fun onCreateStartsWorkManagerPeriodicSyncAndMonitors() {
        val app = RuntimeEnvironment.getApplication() as TabletApplication
        // initialised by onCreate itself (no library initializer is merged), with the app's configuration
        val workManager = WorkManagerImpl.getInstance()
        assertNotNull(workManager)
        assertEquals(app.workManagerConfiguration.minimumLoggingLevel, workManager!!.configuration.minimumLoggingLevel)
        val periodic = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateSyncWorker.UNIQUE_WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, periodic.state)
        assertTrue("UpdateSyncWorker" in periodic.tags)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("initial_sync_run").get().size)
        // NetworkUtils watches the network, BatteryMonitor the battery
        assertTrue(shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks.isNotEmpty())
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
    }
}
