package com.fensavik.tabletapp.ui.inspection

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.data.remote.UpdateSyncService
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import com.fensavik.tabletapp.ui.login.LoginState
import com.fensavik.tabletapp.ui.login.LoginViewModel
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
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The Inspection tab of the workspace after a seed user's login against the replacement server (jobs 29-37). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InspectionTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)
    private val server = StubServer.start(app)
    private lateinit var activity: AuthenticatedActivity
    private val fragment get() = activity.supportFragmentManager.findFragmentByTag("f5") as InspectionFragment

    @Before
    fun openInspectionTab() {
        StubServer.connect(app)
        val login = LoginViewModel().apply { initialize(PrefsManager.getInstance(app), db, app); login("crew1", "pass1") }
        waitFor { login.loginState.value is LoginState.Success }
        activity = Robolectric.buildActivity(AuthenticatedActivity::class.java).setup().get()
        waitFor { activity.adapter.itemCount == 2 }
        rows(activity.binding.recyclerView).first { it.requireViewById<TextView>(R.id.propertyName).text == "Maple Court HOA" }.performClick()
        activity.binding.tabLayoutMainExpanded.getTabAt(5)!!.select()
        waitFor { activity.supportFragmentManager.findFragmentByTag("f5") != null && fragment.viewModel.selectedInspection.value != null && grid().size == 3 }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun countsOnTheSeedClockAreStoredTotalledFlaggedAndReset() {
        assertEquals("Zones for Clock:\nClubhouse", (fragment.binding.headerContainer.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("1. Front lawn", "2. Entry beds", "3. Shrubs east"), grid().map { (it.getChildAt(0) as TextView).text.toString() })
        assertEquals("Rotor", headerCell(5).let { (it.getChildAt(0) as TextView).text.toString() })

        count(zoneRow = 0, column = 5, number = 2)
        waitFor { item()?.r_rotor == 2 && (headerCell(5).getChildAt(1) as TextView).text == "2" }
        assertNotNull("flagged for sync", item()!!.lastUpdate)
        assertEquals("2", (grid()[0].getChildAt(5) as TextView).text.toString())
        assertEquals(2, io { db.openHelper.readableDatabase.query("SELECT r_rotor FROM inspection_counts WHERE property_id = '2001'").use { it.moveToFirst(); it.getInt(0) } })

        fragment.binding.resetButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { item() == null && (grid()[0].getChildAt(5) as TextView).text.isEmpty() }
    }

    @Test
    fun finalizeShowsTheServersTotalsAndSubmitStoresTheProposalWhosePdfOpens() {
        count(zoneRow = 0, column = 5, number = 2)
        waitFor { item()?.r_rotor == 2 }
        fragment.binding.refinalizeButton.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.sendReviewButton) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // two rotors at 28.00; (2 x 20 + 6 rotor-zone) minutes = 0.77 h at the seed company's 65.00/h
        assertEquals(listOf("56.00", "50.05", "106.05", "1500.00"),
            listOf(R.id.materialsEst, R.id.laborTotalEst, R.id.totalEst, R.id.limitEst).map { dialog.findViewById<TextView>(it)!!.text.toString() })

        dialog.findViewById<View>(R.id.sendReviewButton)!!.performClick()
        val inspectionId = fragment.viewModel.selectedInspection.value!!.id
        waitFor { io { db.inspectionDao().getInspectionById(inspectionId) }?.proposal_id?.isNotEmpty() == true }
        val proposalId = io { db.inspectionDao().getInspectionById(inspectionId) }!!.proposal_id
        assertEquals(server.query("SELECT proposal_id FROM inspections WHERE id = '$inspectionId'"), proposalId)

        waitFor { fragment.viewModel.selectedInspection.value?.proposal_id == proposalId }
        fragment.binding.viewButton.performClick()
        var opened: Intent? = null
        waitFor { opened = shadowOf(app).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
        assertEquals("http://127.0.0.1:${server.port}/proposals/$proposalId.pdf", opened!!.dataString)
    }

    @Test
    fun aNoteWithACameraPhotoIsStoredAndUploaded() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        fragment.binding.notesTab.performClick()
        fragment.binding.addNoteButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.noteEditText)!!.setText("Broken head by the gate")
        dialog.findViewById<View>(R.id.attachPhotoButton)!!.performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("NOTE_") }
        photo.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        waitFor { notes().singleOrNull()?.file_path != null }
        val note = notes().single()
        assertEquals("Broken head by the gate", note.notes)
        assertTrue(app.getExternalFilesDir("inspection_photos")!!.resolve("${note.file_path}.jpg").isFile)

        assertTrue(io { UpdateSyncService(db, HttpClientProvider.getInstance(app).client).syncUpdates(true) }.success)
        assertEquals(note.file_path, server.query("SELECT file_path FROM inspection_notes WHERE id = '${note.id}'"))
        val uuid = note.file_path!!.removePrefix("inspection_note_")
        val image = URL("http://127.0.0.1:${server.port}/files/company/101/property/2001/$uuid.jpg").openConnection() as HttpURLConnection
        assertEquals(200, image.responseCode)
    }

    private fun count(zoneRow: Int, column: Int, number: Int) {
        grid()[zoneRow].getChildAt(column).performClick()
        fragment.binding.numbersContainer.getChildAt(number).performClick()
    }

    private fun headerCell(column: Int) = fragment.binding.headerContainer.getChildAt(column) as LinearLayout

    private fun grid() = rows(fragment.binding.inspectionRecyclerView).map { it as LinearLayout }

    private fun item() = io { db.inspectionItemDao().getInspectionItemByClockAndZone("3001", "3001-01") }

    private fun notes() = io { db.inspectionNoteDao().getNotesForInspectionSuspend(fragment.viewModel.selectedInspection.value!!.id) }

    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(1200, 800); rv.layout(0, 0, 1200, 800)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Runs the main looper in virtual time, so the pager lays out and delayed posts run, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
