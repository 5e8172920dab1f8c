package com.fensavik.tabletapp.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.work.UpdateSyncWorker
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration

/** The replacement server (stubs/server), started once per test run on a free port; its request log is [log]. */
object StubServer {
    val log: File = File.createTempFile("stub-server", ".log")
    val port = ServerSocket(0).use { it.localPort }
    val baseUrl = "http://127.0.0.1:$port/inspectionapp"
    private val process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "$port")
        .redirectErrorStream(true).redirectOutput(log).start()

    init {
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure && System.currentTimeMillis() < end) Thread.sleep(100)
    }

    /** Database work off the main thread, as Room requires. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Runs the main looper, its clock going as the app's background work does, until [done] or 20 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in through the login screen and returns what it started (null if nothing). */
    fun login(user: String, password: String): Pair<LoginActivity, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        PrefsManager.getInstance(app).saveBaseUrl(baseUrl)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.usernameEditText)!!.setText(user)
        activity.findViewById<EditText>(R.id.passwordEditText)!!.setText(password)
        activity.findViewById<View>(R.id.loginButton)!!.performClick()
        var started: Intent? = null
        waitFor {
            started = shadowOf(app).nextStartedActivity
            started != null || activity.findViewById<View>(R.id.errorTextView)!!.visibility == View.VISIBLE
        }
        return activity to started
    }
}

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefsManager.getInstance(app)
    private val db = AppDatabase.getDatabase(app)

    @Before
    fun clear() {
        StubServer.io { db.clearAllTables() }
        prefs.clearAuthToken()
    }

    @Test
    fun seedUserLogsInStoresTheReplyAndOpensTheWorkspace() {
        WorkManager.getInstance(app).cancelAllWork().result.get() // as a logout before leaves it
        val (activity, started) = StubServer.login("crew1", "pass1")
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateSyncWorker.UNIQUE_WORK_NAME).get().any { it.state == WorkInfo.State.ENQUEUED })
        assertEquals(AuthenticatedActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("1", prefs.getAuthToken())
        assertEquals("11", prefs.getUserId())
        assertEquals("101", prefs.getCompanyId())
        StubServer.io {
            assertEquals(listOf("Maple Court HOA", "Riverside Office Park"), db.propertyDao().getAllProperties().first().map { it.name }.sorted())
            val clocks = db.clockDao().getClocksForProperty("2001").first()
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
        val (activity, started) = StubServer.login("crew1", "wrong")
        assertNull(started)
        assertEquals("Invalid credentials", activity.findViewById<TextView>(R.id.errorTextView)!!.text.toString())
        assertNull(prefs.getAuthToken())
        assertTrue(StubServer.io { db.propertyDao().getAllProperties().first() }.isEmpty())
    }
}
