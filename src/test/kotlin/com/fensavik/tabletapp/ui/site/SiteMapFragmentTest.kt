/*
 * Robolectric tests for SiteMapFragment that run it against a local stub server and the app
 * database. setUp seeds two properties and company id 101, connects to the server, hosts the
 * fragment in a plain activity with AuthenticatedViewModel on property 2001, and waits until the
 * server's maps fill the adapter. Each test then drives the fragment through its views, dialogs
 * and lifecycle. It checks the adapter, the local sitemaps DAO, the intents started and, after a
 * sync, the server's own table. Background work reaches the assertions only through waitFor, which
 * idles the main looper between checks.
 */
package com.fensavik.tabletapp.ui.site

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.data.remote.UpdateSyncService
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SiteMapFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)
    /**
     * Started when each test instance is built, and JUnit builds one instance per test, so every
     * test gets its own server, stopped in tearDown.
     */
    private val server = StubServer.start(app)
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: SiteMapFragment
    private lateinit var workspace: AuthenticatedViewModel

    @Before
    fun setUp() {
        // Room refuses clearAllTables on the main thread, hence Dispatchers.IO.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        db.openHelper.writableDatabase.execSQL("INSERT INTO properties (id, name) VALUES (?, ?), (?, ?)",
            arrayOf("2001", "Maple Court HOA", "2002", "Riverside Office Park"))
        // Company 101 reappears in every server file path the tests expect.
        PrefsManager.getInstance(app).saveCompanyId("101")
        StubServer.connect(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Owned by the activity, so an activity-scoped lookup gets this instance. The property is
        // set before the fragment is added, so it starts on 2001.
        workspace = ViewModelProvider(activity, AuthenticatedViewModel.Factory(db)).get(AuthenticatedViewModel::class.java)
        workspace.setSelectedProperty("2001")
        fragment = SiteMapFragment.newInstance()
        // commitNow attaches the fragment at once, so requireView works right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.siteMapAdapter.itemCount > 0 }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Never fails on timeout; the assertion that follows does.
     */
    private fun waitFor(ms: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!condition() && System.currentTimeMillis() < end) {
            // Each pass runs posted main-thread work, then sleeps 20 ms so IO threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle even when the condition held on the first check or the deadline passed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view(id: Int) = fragment.requireView().findViewById<TextView>(id)!!

    private fun stored() = runBlocking(Dispatchers.IO) { db.siteMapDao().getSiteMapsForPropertySuspend("2001") }

    /**
     * Builds a fresh UpdateSyncService on the shared HTTP client and reports only whether the sync
     * succeeded.
     */
    private fun sync() = runBlocking(Dispatchers.IO) { UpdateSyncService(db, HttpClientProvider.getInstance(app).client).syncUpdates(true) }.success

    /** The name over the map on display (the list rows hold views of the same id). */
    private fun shown() = fragment.requireView().findViewById<View>(R.id.siteMapDisplayContainer)!!
        .findViewById<TextView>(R.id.siteMapName)!!.takeIf { it.isShown }?.text

    @Test
    fun selectingAPropertyListsItsMapsFromTheServer() {
        // single() also asserts the server returned exactly one map for 2001.
        val map = fragment.siteMapAdapter.currentList.single()
        assertEquals("Maple Court site plan", map.name)
        assertEquals("/files/company/101/property/2001/sitemap_sm-2001.png", map.file_path)
        assertEquals("Maple Court site plan", view(R.id.siteMapName).text)
        // The fetched map was written to the local database too.
        assertEquals(listOf("sm-2001"), stored().map { it.id })

        // Another property picked while the tab is in the background, then the tab shown again: its own first map shows
        for ((id, name) in listOf("2002" to "Riverside site plan", "2001" to "Maple Court site plan")) {
            // Capping at STARTED keeps the fragment visible but not resumed while the property
            // changes, as when the tab is in the background.
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
            workspace.setSelectedProperty(id)
            waitFor { fragment.siteMapAdapter.currentList.singleOrNull()?.name == name }
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
            // A fixed one-second settle, since the condition is never true.
            waitFor(1_000) { false }
            // Adapter names plus the displayed name. Two equal names mean the list holds only this
            // property's map and the display shows it. A hidden display adds null.
            assertEquals(listOf(name, name), fragment.siteMapAdapter.currentList.map { it.name } + shown())
        }
    }

    @Test
    fun theFullScreenViewOpensAServerMapFromTheImageHostOfTheBaseUrlSetting() {
        val url = "http://127.0.0.1:${server.port}/files/company/101/property/2001/sitemap_sm-2001.png"
        // Gives Robolectric's package manager an activity for this VIEW intent, so the click has
        // something to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" } })
        fragment.requireView().findViewById<View>(R.id.siteMapImage)!!.performClick()
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aMapAddedFromThePickedImageIsStoredForSyncShownAndCanBeMarkedForDeletion() {
        // A real non-empty image file, read from the module's resources folder relative to the
        // working directory.
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(File("src/main/res/drawable/placeholder_image.png").readBytes()) }
        view(R.id.addMapButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.galleryButton)!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Delivers the file URI as the picked image, which opens the name dialog.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val nameDialog = ShadowDialog.getLatestDialog() as AlertDialog
        nameDialog.findViewById<EditText>(R.id.nameInput)!!.setText("Back lawn")
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { view(R.id.siteMapName).text == "Back lawn" }

        val added = stored().single { it.name == "Back lawn" }
        assertNotNull(added.lastUpdate)
        assertTrue(File(added.file_path).length() > 0)
        // A new map carries lastUpdate and is the only row pending upload.
        assertEquals(added.id, runBlocking(Dispatchers.IO) { db.siteMapDao().getUpdatedSiteMaps() }.single().id)
        assertEquals(2, fragment.siteMapAdapter.itemCount)
        // A local map opens through a FileProvider content URI with an image type, not through the
        // server URL.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", File(added.file_path))
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "Viewer" } })
        fragment.requireView().findViewById<View>(R.id.siteMapImage)!!.performClick()
        assertEquals(uri, shadowOf(activity).nextStartedActivity.data)

        assertTrue(sync())
        // A successful upload clears lastUpdate on every row.
        waitFor { fragment.siteMapAdapter.currentList.all { it.lastUpdate == null } }
        assertEquals(listOf("Maple Court site plan", "Back lawn"), fragment.siteMapAdapter.currentList.map { it.name })
        assertEquals("Back lawn", shown())
        assertEquals("Back lawn", server.query("SELECT name FROM sitemaps WHERE id = ?", added.id))

        // The button now marks the shown map for deletion.
        view(R.id.deleteMapButton).performClick()
        waitFor { fragment.siteMapAdapter.itemCount == 1 }
        // The map leaves the list but stays on display, and the button turns to Undelete.
        assertEquals("Back lawn" to "Undelete", shown() to view(R.id.deleteMapButton).text.toString())
        assertEquals(listOf(added.id), runBlocking(Dispatchers.IO) { db.siteMapDao().getSiteMapsMarkedForDeletion() }.map { it.id })
        assertTrue(sync())
        assertEquals(listOf("sm-2001"), stored().map { it.id })
        // group_concat joins every id left for 2001, so one id means the server row was removed.
        assertEquals("sm-2001", server.query("SELECT group_concat(id) FROM sitemaps WHERE property_id = ?", "2001"))
    }
}
