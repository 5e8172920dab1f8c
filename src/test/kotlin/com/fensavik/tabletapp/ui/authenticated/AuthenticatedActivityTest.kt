/*
 * Logs a seed user in against the stub server and drives AuthenticatedActivity on a landscape
 * tablet configuration. Each test gets a new server, started when the class is constructed and
 * stopped after the test. Before each test, login clears the shared database, logs in as crew1,
 * builds the activity from the returned intent, and waits until the property list has its two rows
 * and the welcome line shows. Helpers lay out RecyclerViews, tap rows and popup-menu items, and
 * mark the server log so a test reads only lines written after that point.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.MainActivity
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.data.remote.StubServer.Companion.io
import com.fensavik.tabletapp.data.remote.StubServer.Companion.waitFor
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu

/** The workspace after a real login of a seed user against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class AuthenticatedActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)
    private val server = StubServer.start(app)
    private lateinit var activity: AuthenticatedActivity

    @Before
    fun login() {
        StubServer.connect(app)
        io { db.clearAllTables() }
        // Only the second part of the login result is used, as the intent the activity is built
        // with.
        val started = server.login("crew1", "pass1").second
        activity = Robolectric.buildActivity(AuthenticatedActivity::class.java, started).setup().get()
        // Both the list and the welcome line load asynchronously; an itemCount of 2 matches the
        // two seed properties.
        waitFor { activity.adapter.itemCount == 2 && activity.binding.tvUserName.text.contains("Crew") }
    }

    @After
    fun stop() = server.stop()

    /**
     * Measuring and laying out at 1000 × 1000 makes the RecyclerView bind its rows. Only rows that
     * fit are returned, and each must contain a view with the given id or the !! throws.
     */
    private fun rows(rv: RecyclerView, id: Int): List<View> {
        rv.measure(1000, 1000); rv.layout(0, 0, 1000, 1000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(id)!! }
    }

    private fun texts(rv: RecyclerView, id: Int) = rows(rv, id).map { (it as TextView).text.toString() }

    private fun select(name: String) {
        // The click goes to the name view's parent, the row; the helper then waits for the tabs'
        // content area to show.
        rows(activity.binding.recyclerView, R.id.propertyName).first { (it as TextView).text == name }.let { (it.parent as View).performClick() }
        waitFor { activity.binding.mainContentArea.visibility == View.VISIBLE }
    }

    /**
     * Opens the dropdown, then calls the latest popup's item-click listener directly with the
     * chosen menu item, instead of clicking a view inside the popup.
     */
    private fun menu(itemId: Int) {
        activity.binding.dropdownMenu.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    /** Whether the server logged [text] since the log had [mark] characters. */
    private fun serverLogHas(text: String, mark: Int) = server.log.readText().drop(mark).contains(text)

    /**
     * The current length of the log text; passing it to serverLogHas makes lines written before
     * this point ignored.
     */
    private fun logMark() = server.log.readText().length

    @Test
    fun listsTheSeedPropertiesAndTheWelcomeLine() {
        // Sorted, since the list's order is not what this test checks.
        assertEquals(listOf("Maple Court HOA", "Riverside Office Park"), texts(activity.binding.recyclerView, R.id.propertyName).sorted())
        assertEquals("Welcome, Crew One!", activity.binding.tvUserName.text.toString())
    }

    @Test
    fun selectingAPropertyOpensItsTabsOnInformation() {
        select("Maple Court HOA")
        assertEquals("2001", activity.viewModel.selectedPropertyId.value)
        assertEquals(View.GONE, activity.binding.recyclerViewContainer.visibility)
        // Seven tabs; index 5, used by later tests, is the Inspection tab.
        assertEquals(7, activity.binding.tabLayoutMainExpanded.tabCount)
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertEquals("Information", activity.binding.tabLayoutMainExpanded.getTabAt(0)!!.text)
        waitFor { activity.binding.propertyName.text == "Maple Court HOA" }
        assertEquals("Maple Court HOA", activity.binding.propertyName.text.toString())
    }

    @Test
    fun expandingAgainKeepsOneListenerOnTheExpandedTabs() {
        select("Maple Court HOA")
        // Collapsing and picking again twice means the expanded strip has been set up three times;
        // a count above 2 would mean each expansion added another listener.
        repeat(2) { activity.binding.collapsedRecyclerTab.performClick(); select("Maple Court HOA") }
        // Clears earlier log lines so only this selection's lines are counted.
        ShadowLog.clear()
        activity.binding.tabLayoutMainExpanded.getTabAt(5)!!.select()
        // one check from each strip's listener
        assertEquals(2, ShadowLog.getLogsForTag("TabSelection").count { it.msg == "Inspection tab selected" })
    }

    @Test
    fun inspectionTabWithoutClocksSwitchesToClocks() {
        // Removes the clocks of 2002, the Riverside property, before it is selected. With no
        // clocks, the Inspection tab gives way to page 2.
        io { db.openHelper.writableDatabase.execSQL("DELETE FROM clocks WHERE property_id = ?", arrayOf("2002")) }
        select("Riverside Office Park")
        activity.binding.tabLayoutMainExpanded.getTabAt(5)!!.select()
        waitFor { activity.binding.viewPager.currentItem == 2 }
        assertEquals(2, activity.binding.viewPager.currentItem)
    }

    @Test
    fun inspectionTabCreatesTheMissingInspectionFromTheServersId() {
        // With 2001's inspection deleted locally, opening the Inspection tab must fetch one from
        // the server. The server's id is 5001, and the log must show the refresh request with
        // userid 11.
        io { db.openHelper.writableDatabase.execSQL("DELETE FROM inspections WHERE property_id = ?", arrayOf("2001")) }
        val mark = logMark()
        select("Maple Court HOA")
        activity.binding.tabLayoutMainExpanded.getTabAt(5)!!.select()
        waitFor { io { db.inspectionDao().getInspectionForProperty("2001") } != null }
        assertEquals("5001", io { db.inspectionDao().getInspectionForProperty("2001") }?.id)
        assertTrue(serverLogHas("refreshinspection?property_id=2001&userid=11", mark))
        // the refresh keeps the tabs' pages, so they follow the next property
        activity.binding.collapsedRecyclerTab.performClick()
        select("Riverside Office Park")
        // Reads the name on the fragment tagged f0, the first page, which must now show the second
        // property.
        val shown = { activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<TextView>(R.id.propertyName)?.text.toString() }
        waitFor { shown() == "Riverside Office Park" }
        assertEquals("Riverside Office Park", shown())
    }

    @Test
    fun agendaOpensTheSettingsServer() {
        activity.binding.btnAgenda.performClick()
        // The agenda link points at the server's base URL with the logged-in user's id, 11.
        assertEquals("${server.baseUrl}/agenda?userid=11", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun viewUpdatesListsALocallyChangedRecord() {
        // Changes irrigation settings of 2002 in the local database, which gives exactly one
        // changed record for the dialog to list.
        io { db.propertyDao().updateIrrigationSettings("2002", "900", 5, 3, 6) }
        menu(R.id.action_view_updates)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerViewUpdates)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Properties"), texts(list, R.id.tvEntityName))
        // Tapping the single row's details container expands it; idling the main looper then lets
        // the nested list bind.
        rows(list, R.id.detailsContainer).single().performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val details = list.getChildAt(0).findViewById<RecyclerView>(R.id.rvEntityDetails)!!
        assertEquals("Property: Riverside Office Park", texts(details, R.id.tvEntityDetail).single())
    }

    @Test
    fun logoutSyncsWipesTheDataAndReturnsToLogin() {
        io { db.propertyDao().updateIrrigationSettings("2002", "900", 5, 3, 6) }
        val mark = logMark()
        menu(R.id.action_logout)
        var next: String? = null
        // nextStartedActivity hands each started intent out only once, so the class name is kept
        // in next as soon as one appears.
        waitFor { next = shadowOf(app).nextStartedActivity?.component?.className; next != null }
        assertEquals(MainActivity::class.java.name, next)
        assertNull(PrefsManager.getInstance(app).getAuthToken())
        assertTrue(io { db.propertyDao().getAllProperties().first() }.isEmpty())
        // The log must show the pending change posted with status 200 after the mark taken before
        // logout.
        assertTrue(serverLogHas("POST /inspectionapp/receivetabletupdates 200", mark))
    }

    @Test
    fun logoutWithTheServerDownKeepsTheUnsyncedData() {
        io { db.propertyDao().updateIrrigationSettings("2002", "900", 5, 3, 6) }
        // With the server stopped the sync cannot post, so logout still returns to the login
        // screen but leaves the local rows in place.
        server.stop()
        menu(R.id.action_logout)
        var next: String? = null
        waitFor { next = shadowOf(app).nextStartedActivity?.component?.className; next != null }
        assertEquals(MainActivity::class.java.name, next)
        assertTrue(io { db.propertyDao().getAllProperties().first() }.isNotEmpty())
    }
}
