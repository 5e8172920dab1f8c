/*
 * Runs the test server as a separate python3 process and points the app at it. start picks a free
 * port, launches the script with its own database and log in a temporary directory, and waits
 * until the port accepts connections. The companion also holds helpers the tests share: marking
 * the emulated network online, running database work off the main thread, and running the looper
 * until a condition holds. An instance drives the login screen against the server, reads the
 * server's database directly, and stops the process.
 */
package com.fensavik.tabletapp.data.remote

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.ui.login.LoginActivity
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The replacement server (stubs/server/server.py) on a free local port, with the app's base URL setting pointed at it;
 * its request log is [log].
 */
class StubServer private constructor(val port: Int, private val dir: File, private val process: Process) {
    companion object {
        fun start(context: Context): StubServer {
            // Binding port 0 lets the system pick a free port. The socket is closed at once so the
            // server process can bind it.
            val port = ServerSocket(0).use { it.localPort }
            val dir = Files.createTempDirectory("stub-server").toFile()
            // The script path is relative to the working directory. The server's output and its
            // errors both go to the log file.
            val process = ProcessBuilder("python3", "stubs/server/server.py", "--host", "127.0.0.1", "--port", "$port",
                "--db", File(dir, "data.db").path).redirectErrorStream(true).redirectOutput(File(dir, "log")).start()
            // Tries to connect up to 100 times, 100 ms apart, which gives the server about ten
            // seconds to start listening. The first success points the app's base URL at it and
            // returns.
            repeat(100) {
                try { Socket("127.0.0.1", port).close(); return StubServer(port, dir, process).also { it.use(context) } }
                catch (e: IOException) { Thread.sleep(100) }
            }
            process.destroy()
            // After the last try, the process is killed and the log's text is thrown as the error
            // message.
            error("stub server did not start: " + File(dir, "log").readText())
        }

        /**
         * Robolectric's network has no internet capability; the sync services skip without it. The app's
         * network callbacks hear it come online, as Android tells them.
         */
        fun connect(context: Context) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        }

        /** Database work off the main thread, as Room requires. */
        fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

        /** Runs the main looper, its clock going as the app's background work does, until [done] or 20 s. */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            // Each round checks done first, then moves the looper 50 ms and sleeps 50 ms. A
            // timeout returns quietly rather than failing, and the closing idle still runs what is
            // already due.
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Every request the app makes goes under this path on the chosen port.
     */
    val baseUrl = "http://127.0.0.1:$port/inspectionapp"
    val log = File(dir, "log")

    fun use(context: Context) = PrefsManager.getInstance(context).saveBaseUrl(baseUrl)

    /** Logs in through the login screen and returns what it started (null if nothing). */
    fun login(user: String, password: String): Pair<LoginActivity, Intent?> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.usernameEditText)!!.setText(user)
        activity.findViewById<EditText>(R.id.passwordEditText)!!.setText(password)
        activity.findViewById<View>(R.id.loginButton)!!.performClick()
        var started: Intent? = null
        // Each poll takes the next started intent off the queue, so the intent that ends the wait
        // is the one returned. If the error text shows first, started holds null.
        waitFor {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null || activity.findViewById<View>(R.id.errorTextView)!!.visibility == View.VISIBLE
        }
        return activity to started
    }

    /** First column of the first row the server's own database gives for [sql] with [args]. */
    fun query(sql: String, vararg args: String): String? =
        SQLiteDatabase.openDatabase(File(dir, "data.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { if (it.moveToFirst()) it.getString(0) else null }
        }

    /**
     * Waits for the process to exit, so its files are no longer written once this returns.
     */
    fun stop() { process.destroy(); process.waitFor() }
}
