/*
 * Sets up AuthenticatedActivity over the app's shared database for a UI test. The constructor
 * clears every table, inserts property p1 with the given name, runs the seed block, builds the
 * activity, waits for the name to show in the list and taps it. Tests then read and change the
 * database with query and let work finish with settle. They find views by id or text by walking
 * the window's view tree, which is rebuilt on every call and yields only shown views. close stops
 * the stub server started here and must be called after each test.
 */
package com.fensavik.tabletapp.ui.information

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The arguments go to the SQL as bind parameters, in the order given.
 */
fun AppDatabase.exec(sql: String, vararg args: Any?) = openHelper.writableDatabase.execSQL(sql, args)

/**
 * The workspace (AuthenticatedActivity) on the app's database, seeded by [seed], with [property] picked from its
 * list; the other tabs' server calls go to the replacement server.
 */
class Workspace(property: String, seed: suspend AppDatabase.() -> Unit) {
    val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    private val server = StubServer.start(RuntimeEnvironment.getApplication())
    val activity: AuthenticatedActivity

    init {
        // Seeding finishes before the activity is built, so the list it loads already has the
        // rows.
        query { clearAllTables(); exec("INSERT INTO properties (id, name) VALUES (?, ?)", "p1", property); seed() }
        activity = Robolectric.buildActivity(AuthenticatedActivity::class.java).setup().get()
        // Waits up to 10 s for the property name to show.
        settle(10000) { views().any { it is TextView && it.text.toString() == property && it.isShown } }
        tap(property)
        settle(10000) { activity.binding.mainContentArea.isShown }
    }

    fun close() = server.stop()

    // Blocks the calling thread until block finishes on the IO dispatcher, with the database as
    // its receiver.
    fun <T> query(block: suspend AppDatabase.() -> T): T = runBlocking(Dispatchers.IO) { db.block() }

    /** Lets the database threads and the main looper (its clock too) run for [ms], or until [done]. */
    fun settle(ms: Long = 800, done: () -> Boolean = { false }) {
        // The limit is wall-clock time. Each round advances the looper's clock by 20 ms and sleeps
        // 20 ms so other threads run. done is checked before every round, so a condition that is
        // already true returns at once; with the default 800 ms and no done there are at most
        // about 40 rounds.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    fun tab(position: Int) {
        // Uses the main tab strip, tabLayoutMain.
        activity.binding.tabLayoutMain.getTabAt(position)!!.select()
        settle()
    }

    fun tap(text: String) {
        var v: View = views().first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs from the text to the nearest view with a click listener; if no ancestor has one,
        // the cast fails at the top of the tree.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T = views().first { it.id == id && it.isShown } as T

    // In depth-first order, so positions in the list follow the tree.
    fun texts(): List<String> = views().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    // Visits each parent before its children.
    private fun views(v: View = activity.window.decorView): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
