/*
 * Checks the login screen against the stub server. A good password must store the token, user and
 * company ids in preferences, fill the database with the reply, enqueue the sync worker, start the
 * authenticated activity and finish the login activity. A wrong password must show the server's
 * error text and store nothing. The database and token are cleared before each test, so both cases
 * start logged out.
 */
package com.fensavik.tabletapp.ui.login

import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.data.remote.StubServer.Companion.io
import com.fensavik.tabletapp.data.work.UpdateSyncWorker
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefsManager.getInstance(app)
    private val db = AppDatabase.getDatabase(app)
    private val server = StubServer.start(app)

    @Before
    fun clear() {
        io { db.clearAllTables() }
        prefs.clearAuthToken()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun seedUserLogsInStoresTheReplyAndOpensTheWorkspace() {
        // Cancelled work stays recorded as CANCELLED, so an ENQUEUED entry afterwards can only
        // come from this login.
        WorkManager.getInstance(app).cancelAllWork().result.get() // as a logout before leaves it
        // Returns the login activity and the intent it started, which is null when no activity was
        // started.
        val (activity, started) = server.login("crew1", "pass1")
        // get() blocks on the WorkManager future until the work list is ready.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateSyncWorker.UNIQUE_WORK_NAME).get().any { it.state == WorkInfo.State.ENQUEUED })
        assertEquals(AuthenticatedActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
        // Token, user id and company id must match the values in the server's reply.
        assertEquals("1", prefs.getAuthToken())
        assertEquals("11", prefs.getUserId())
        assertEquals("101", prefs.getCompanyId())
        io {
            assertEquals(listOf("Maple Court HOA", "Riverside Office Park"), db.propertyDao().getAllProperties().first().map { it.name }.sorted())
            val clocks = db.clockDao().getClocksForProperty("2001").first()
            // Every clock must carry company 101, the same company id stored in preferences above.
            assertTrue(clocks.isNotEmpty() && clocks.all { it.company == "101" })
            assertTrue(db.zoneDao().getZonesForClock(clocks[0].id).first().isNotEmpty())
            assertEquals("Curb box at entry", db.propertyDao().getPropertyById("2001")?.main_meter_loc)
            assertEquals("120 Maple Ct", db.propertyDao().getPropertyById("2001")?.address)
            assertEquals("5001", db.inspectionDao().getInspectionForProperty("2001")?.id)
            assertEquals("Crew One", db.userDao().getUser()?.name)
        }
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStoresNothing() {
        val (activity, started) = server.login("crew1", "wrong")
        assertNull(started)
        assertEquals("Invalid credentials", activity.findViewById<TextView>(R.id.errorTextView)!!.text.toString())
        assertNull(prefs.getAuthToken())
        // io returns its block's value, so the emptiness check runs on the list it read.
        assertTrue(io { db.propertyDao().getAllProperties().first() }.isEmpty())
    }
}
