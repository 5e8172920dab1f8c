package com.fensavik.tabletapp.data.remote

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.fensavik.tabletapp.data.PrefsManager
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The replacement server (stubs/server/server.py) on a free local port, with the app's base URL setting pointed at it. */
class StubServer private constructor(val port: Int, private val dir: File, private val process: Process) {
    companion object {
        fun start(context: Context): StubServer {
            val port = ServerSocket(0).use { it.localPort }
            val dir = Files.createTempDirectory("stub-server").toFile()
            val process = ProcessBuilder("python3", "stubs/server/server.py", "--host", "127.0.0.1", "--port", "$port",
                "--db", File(dir, "data.db").path).redirectErrorStream(true).redirectOutput(File(dir, "log")).start()
            repeat(100) {
                try { Socket("127.0.0.1", port).close(); return StubServer(port, dir, process).also { it.use(context) } }
                catch (e: IOException) { Thread.sleep(100) }
            }
            process.destroy()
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
    }

    fun use(context: Context) = PrefsManager.getInstance(context).saveBaseUrl("http://127.0.0.1:$port/inspectionapp")

    /** First column of the first row the server's own database gives for [sql] with [args]. */
    fun query(sql: String, vararg args: String): String? =
        SQLiteDatabase.openDatabase(File(dir, "data.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { if (it.moveToFirst()) it.getString(0) else null }
        }

    fun stop() { process.destroy(); process.waitFor() }
}
