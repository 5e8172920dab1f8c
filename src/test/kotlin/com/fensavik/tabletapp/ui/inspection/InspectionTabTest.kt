/*
 * End-to-end Robolectric tests of the inspection tab against a StubServer. setUp logs in through
 * the server, starts AuthenticatedActivity with the returned intent, taps the first property until
 * the list gives way, moves the pager to page 5 and waits until the grid shows three zones and an
 * inspection is selected. The tests enter counts through the grid, keypad or view model, then read
 * the database on the IO dispatcher, the grid and header views, or the server's tables. waitFor
 * drives the main looper in short steps, with a 30 second limit, until a condition holds, because
 * both the app's coroutines and its sync work run in the background.
 */
package com.fensavik.tabletapp.ui.inspection

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.data.remote.UpdateSyncService
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The Inspection tab of seed property 2001 (Maple Court HOA), reached by logging in as crew1. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1280dp-h800dp-land-mdpi")
class InspectionTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)
    private lateinit var server: StubServer
    private lateinit var activity: AuthenticatedActivity
    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    /**
     * ViewPager2's FragmentStateAdapter tags each fragment "f" followed by its item id, so "f5" is
     * the page selected in setUp.
     */
    private val fragment get() = activity.supportFragmentManager.findFragmentByTag("f5") as InspectionFragment
    private val grid get() = fragment.binding.inspectionRecyclerView
    private val header get() = fragment.binding.headerContainer
    /**
     * Id of the inspection selected once setUp has finished.
     */
    private lateinit var inspectionId: String

    @Before
    fun setUp() {
        // Cleared before and after each test, because the cached roots would point at the previous
        // test's directories.
        clearFileProviderRoots()
        server = StubServer.start(app)
        StubServer.connect(app)
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // login sets the sync going on WorkManager, which the app's own Application sets up
        if (WorkManagerImpl.getInstance() == null) WorkManager.initialize(app, Configuration.Builder().build())
        // The second value of the login result is the intent that starts the authenticated
        // activity.
        val next = server.login("crew1", "pass1").second
        activity = Robolectric.buildActivity(AuthenticatedActivity::class.java, next).setup().also { controllers += it }.get()
        val properties = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        val list = activity.requireViewById<View>(R.id.recyclerViewContainer)
        // the list ignores a tap while its rows are rebound, so tap until it gives way to the tabs
        waitFor { if (list.isShown && properties.childCount == 2) properties.getChildAt(0).performClick(); !list.isShown }
        val pager = activity.requireViewById<ViewPager2>(R.id.viewPager)
        // setCurrentItem is repeated until the page's fragment has a view.
        waitFor { pager.setCurrentItem(5, false); activity.supportFragmentManager.findFragmentByTag("f5")?.view != null }
        // Three rows means the first clock's zones are bound.
        waitFor { (grid.adapter?.itemCount ?: 0) == 3 && fragment.viewModel.selectedInspection.value != null }
        inspectionId = fragment.viewModel.selectedInspection.value!!.id
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
        clearFileProviderRoots()
    }

    /** FileProvider keeps the roots it found in a static cache, but each Robolectric test has new directories. */
    private fun clearFileProviderRoots() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun gridShowsTheZonesAndRepairFieldsOfTheFirstClock() {
        assertTrue((header.getChildAt(0) as TextView).text.contains("Clubhouse"))
        // Header child 0 is the clock title; each later child is a field column with a label and a
        // total.
        assertEquals(listOf("Clean", "Fix", "4\"", "6\"", "Rotor", "Valve 1\"", "Wire"),
            (1 until header.childCount).map { label(it) })
        assertEquals(listOf("1. Front lawn", "2. Entry beds", "3. Shrubs east"),
            (0 until 3).map { (row(it).getChildAt(0) as TextView).text.toString() })
        // A zone label plus the seven field cells.
        assertEquals(8, row(0).childCount)
    }

    @Test
    fun pickingAnotherClockShowsItsZones() {
        fragment.binding.pickClockButton.performClick()
        // The dialog lists both clocks once its flexbox has two children.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.flexboxLayout)?.childCount == 2 }
        val clocks = ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(R.id.flexboxLayout)
        (0 until 2).map { clocks.getChildAt(it) as TextView }.single { it.text == "Pool (#2)" }.performClick()
        waitFor { grid.adapter?.itemCount == 2 && (row(0).getChildAt(0) as TextView).text == "1. Pool lawn" }
        assertTrue((header.getChildAt(0) as TextView).text.contains("Pool"))
    }

    @Test
    fun theCoverageTabShowsTheExtraFieldsThenExtraHoursAndNote() {
        fragment.binding.coverageTab.performClick()
        // After the switch, header and rows each have a label and three columns.
        waitFor { header.childCount == 4 && row(0).childCount == 4 }
        assertEquals(listOf("Raise", "Extra\nHours", "Note"), (1..3).map { label(it) })
    }

    @Test
    fun tappingACellAndANumberStoresTheCountUpdatesTheTotalsAndFlagsTheItemForSync() {
        val rotor = column("Rotor")
        cell(0, rotor).performClick()
        // Number button 2 stores 2, and button 0 (used below) clears the cell.
        fragment.binding.numbersContainer.getChildAt(2).performClick()
        waitFor { item("3001-01")?.r_rotor == 2 && total(rotor) == "2" }
        assertNotNull(item("3001-01")!!.lastUpdate)
        assertEquals("2", cell(0, rotor).text)

        cell(1, rotor).performClick()
        fragment.binding.showKeypadButton.performClick()
        val keypad = ShadowDialog.getLatestDialog()
        // Keys 1 and 2 and then Done enter 12, so the Rotor total becomes 2 + 12 = 14.
        listOf(R.id.btn1, R.id.btn2, R.id.btnDone).forEach { keypad.requireViewById<View>(it).performClick() }
        waitFor { item("3001-02")?.r_rotor == 12 && total(rotor) == "14" }

        cell(0, rotor).performClick()
        fragment.binding.numbersContainer.getChildAt(0).performClick()
        // Clearing the first zone takes its 2 out of the total, leaving 12, and blanks the cell.
        waitFor { item("3001-01")?.r_rotor == 0 && total(rotor) == "12" && cell(0, rotor).text.isEmpty() }
    }

    @Test
    fun aCountIsStoredForAZoneWhoseClockIsNoLongerStored() {
        // With the clock row gone, the new item is still stored, with a null controller_name.
        db.openHelper.writableDatabase.execSQL("DELETE FROM clocks WHERE id = ?", arrayOf("3001"))
        setRotors("3001-01", 2)
        assertEquals(null, item("3001-01")!!.controller_name)
    }

    @Test
    fun aNoteWithAPhotoIsStoredAndUploaded() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        fragment.binding.notesTab.performClick()
        fragment.binding.addNoteButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<EditText>(R.id.noteEditText).setText("Broken head by the gate")
        dialog.requireViewById<View>(R.id.attachPhotoButton).performClick()
        idle()
        // The camera intent the app started; the test writes a 400 by 300 JPEG into the single
        // file in Pictures, as a camera would, and then returns RESULT_OK.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single().outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        waitFor { notes().singleOrNull()?.file_path != null && fragment.binding.inspectionNotesRecyclerView.childCount == 1 }
        val note = notes().single()
        assertEquals("Broken head by the gate", note.notes)
        // The photo is kept under inspection_photos, named by the note's file_path with .jpg
        // appended.
        assertTrue(File(app.getExternalFilesDir(null), "inspection_photos/${note.file_path}.jpg").exists())

        assertTrue(runBlocking(Dispatchers.IO) { UpdateSyncService(db, HttpClientProvider.getInstance(app).client).syncUpdates(true) }.success)
        // On the server, the file is named by file_path with any "inspection_note_" prefix
        // removed.
        assertEquals(200, get("$base/files/company/101/property/2001/${note.file_path!!.removePrefix("inspection_note_")}.jpg"))
    }

    @Test
    fun finalizeShowsTheServerTotalsAndSubmittingForReviewStoresTheProposalWhosePdfOpens() {
        setRotors(zone = "3001-01", count = 2)
        fragment.binding.refinalizeButton.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.totalEst) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // the server's seed: 2 rotors at 28.00, 20 min each + 6 min for a rotor zone, 65.00 an hour
        assertEquals(listOf("0:46", "65.00", "50.05", "56.00", "106.05", "1500.00"),
            listOf(R.id.hoursEst, R.id.laborRateEst, R.id.laborTotalEst, R.id.materialsEst, R.id.totalEst, R.id.limitEst)
                .map { dialog.requireViewById<TextView>(it).text.toString() })

        dialog.requireViewById<View>(R.id.sendReviewButton).performClick()
        // Waits until sending for review has stored a proposal id locally, then checks that it
        // matches the server's id.
        waitFor { inspection().proposal_id.isNotEmpty() }
        assertEquals(server.query("SELECT proposal_id FROM inspections WHERE id = ?", inspectionId), inspection().proposal_id)
        assertEquals("1", server.query("SELECT is_review FROM inspections WHERE id = ?", inspectionId))

        waitFor { fragment.viewModel.selectedInspection.value?.proposal_id?.isNotEmpty() == true }
        fragment.binding.viewButton.performClick()
        var browser: Intent? = null
        // The view button must start an activity whose data is the proposal's PDF URL.
        waitFor { shadowOf(activity).nextStartedActivity?.also { browser = it } != null }
        assertEquals("$base/proposals/${inspection().proposal_id}.pdf", browser!!.dataString)

        // the actual repair closes the inspection: the tab moves onto the server's next one, which the next count reaches
        fragment.binding.refinalizeButton.performClick()
        // The new finalize dialog must be a different one from the review dialog and must offer
        // the actual-repair button.
        waitFor { ShadowDialog.getLatestDialog().let { it != dialog && it.findViewById<View>(R.id.sendActualButton) != null } }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.sendActualButton).performClick()
        waitFor { fragment.viewModel.selectedInspection.value?.id.let { it != null && it != inspectionId } }
        val next = fragment.viewModel.selectedInspection.value!!.id
        // The newly selected inspection is the server's only open one for the property.
        assertEquals(next, server.query("SELECT id FROM inspections WHERE property_id = ? AND closed = 0", "2001"))
        // The button returns to "Finalize" and the grid is empty for the new inspection.
        waitFor { fragment.binding.refinalizeButton.text == "Finalize" && cell(0, column("Rotor")).text.isEmpty() }
        setRotors(zone = "3001-01", count = 3)
        assertTrue(runBlocking(Dispatchers.IO) { UpdateSyncService(db, HttpClientProvider.getInstance(app).client).syncUpdates(true) }.success)
        // The count of 3 reaches the server on the new inspection's item.
        assertEquals("3", server.query("SELECT r_rotor FROM inspection_items WHERE inspection_id = ? AND zone_id = ?", next, "3001-01"))
        // the pages still follow the next property picked
        activity.binding.collapsedRecyclerTab.performClick()
        val properties = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // Reads the property name shown on page "f0", i.e. the pager's first page.
        val shown = { activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<TextView>(R.id.propertyName)?.text.toString() }
        waitFor { if (properties.isShown && properties.childCount == 2) properties.getChildAt(1).performClick(); shown() == "Riverside Office Park" }
    }

    @Test
    fun resetClearsTheCounts() {
        val rotor = column("Rotor")
        setRotors(zone = "3001-01", count = 2)
        waitFor { cell(0, rotor).text == "2" && total(rotor) == "2" }
        // Synced first, so the reset's zero has to be flagged again on its own.
        assertTrue(runBlocking(Dispatchers.IO) { UpdateSyncService(db, HttpClientProvider.getInstance(app).client).syncUpdates(true) }.success)
        fragment.binding.resetButton.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { item("3001-01")?.r_rotor == 0 && cell(0, rotor).text.isEmpty() && total(rotor).isEmpty() }
        // the zeroed item is flagged for the next sync, and the keypad opens at 0
        assertNotNull(item("3001-01")!!.lastUpdate)
        // The selections are cleared too, so the keypad for that cell opens at 0.
        waitFor { fragment.viewModel.getClickCount("3001", "3001-01", "r_rotor") == 0 }
    }

    @Test
    fun exportWritesTheZoneCountsAndOpensTheFile() {
        setRotors(zone = "3001-01", count = 2)
        fragment.binding.exportButton.performClick()
        // The confirmation summarises one zone with one positive field, the single rotor count.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.contains("Zones: 1, Fields: 1") == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var view: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW to "application/json", view!!.action to view!!.type)
        val file = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.single()
        // The name carries company 101 and a millisecond time.
        assertTrue(file.name, file.name.matches(Regex("inspection_data_101_\\d+\\.json")))
        // Exporting also pushed the count to the server.
        assertEquals("2", server.query("SELECT r_rotor FROM inspection_items WHERE zone_id = ?", "3001-01"))
    }

    private fun setRotors(zone: String, count: Int) {
        // Drives the view model directly: selects the Rotor cell of the zone on clock 3001, then
        // stores the count.
        fragment.viewModel.handleCellClick("3001", zone, "r_rotor", 0)
        fragment.viewModel.setNumberForCurrentCell(count)
        waitFor { item(zone)?.r_rotor == count }
    }

    private val base get() = "http://127.0.0.1:${server.port}"
    /**
     * Database reads run on the IO dispatcher and block the test thread until they return.
     */
    private fun item(zone: String): InspectionItemEntity? = runBlocking(Dispatchers.IO) { db.inspectionItemDao().getInspectionItemByClockAndZone("3001", zone) }
    private fun notes() = runBlocking(Dispatchers.IO) { db.inspectionNoteDao().getNotesForInspectionSuspend(inspectionId) }
    private fun inspection() = runBlocking(Dispatchers.IO) { db.inspectionDao().getInspectionById(inspectionId)!! }
    private fun get(url: String) = (URL(url).openConnection() as HttpURLConnection).responseCode
    /**
     * Field columns start at header child 1, since child 0 is the clock title.
     */
    private fun column(label: String) = (1 until header.childCount).first { label(it) == label }
    /**
     * A header column holds its label first and its total second.
     */
    private fun total(column: Int) = ((header.getChildAt(column) as ViewGroup).getChildAt(1) as TextView).text.toString()
    private fun cell(row: Int, column: Int) = row(row).getChildAt(column) as TextView
    private fun label(column: Int) = ((header.getChildAt(column) as ViewGroup).getChildAt(0) as TextView).text.toString()
    private fun row(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
    /**
     * Advances the main looper by 100 ms of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper while the app's background work proceeds, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // check throws IllegalStateException "timed out" once 30 seconds have passed.
        val end = System.currentTimeMillis() + 30000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }
}
