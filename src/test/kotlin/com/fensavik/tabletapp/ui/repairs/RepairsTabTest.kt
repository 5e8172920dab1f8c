/*
 * Exercises the Repairs tab of property 2001 under Robolectric with native graphics, against a
 * stub server. Each test starts the server, seeds two products and one repair details row, builds
 * a host activity, selects the property and waits until the fragment's view model has loaded the
 * repair. Tests drive the UI by clicking views and dialog buttons and read results back through
 * the DAOs on the IO dispatcher. They push local changes with UpdateSyncService and read the
 * server's copy of the repair through its login endpoint. waitFor alternates short virtual-time
 * steps of the main looper with real sleeps, because both the background work and the main-thread
 * callbacks must advance.
 */
package com.fensavik.tabletapp.ui.repairs

import androidx.core.content.FileProvider
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.ProductEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.NetworkUtils
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.data.remote.UpdateSyncService
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Hosts the Repairs tab the way AuthenticatedActivity does: its view model first, then the fragment. */
class RepairsHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the fragment's views inflate with the app
        // theme.
        setTheme(R.style.Theme_tabletapp)
        super.onCreate(savedInstanceState)
        // Creates the view model with the database factory before the fragment exists, so later
        // lookups without a factory return this instance.
        ViewModelProvider(this, AuthenticatedViewModel.Factory(AppDatabase.getDatabase(this)))[AuthenticatedViewModel::class.java]
        // Only on a fresh start: after recreation the fragment manager restores the tagged
        // fragment itself, and adding it again would make a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, RepairsFragment.newInstance(), "repairs").commitNow()
    }
}

/** The Repairs tab of a seed property against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w1280dp-h800dp-land-mdpi")
class RepairsTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)
    private lateinit var server: StubServer
    /**
     * A getter, so it reads the port of whichever server setUp started.
     */
    private val base get() = "http://127.0.0.1:${server.port}"
    private lateinit var controller: ActivityController<RepairsHostActivity>
    private lateinit var activity: RepairsHostActivity
    /**
     * Looked up on each use, so it follows the new activity after a recreate.
     */
    private val fragment get() = activity.supportFragmentManager.findFragmentByTag("repairs") as RepairsFragment

    @Before
    fun setUp() {
        // FileProvider keeps each authority's roots in a static map: drop the roots of an earlier test's files dirs
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = StubServer.start(app)
        StubServer.connect(app)
        NetworkUtils.initialize(app)
        runBlocking(Dispatchers.IO) {
            db.clearAllTables()
            db.productDao().insertProducts(listOf(ProductEntity("601", "4in spray head"), ProductEntity("602", "Rotor head")))
            db.repairDetailsDao().insertRepairDetails(RepairDetails("7001", "2001", "2026-05-01 08:00:00", "Old notes", 2, 1, 1.5f, "0", "3", ""))
        }
        // setup() takes the activity through create, start and resume, which runs the host's
        // onCreate and adds the fragment.
        controller = Robolectric.buildActivity(RepairsHostActivity::class.java).setup()
        activity = controller.get()
        ViewModelProvider(activity)[AuthenticatedViewModel::class.java].setSelectedProperty("2001")
        // Tests assume the seeded repair 7001 is loaded before they begin.
        waitFor { fragment.viewModel.repairDetails.value != null }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickingTwoPartsAddsThemFlaggedForSync() {
        // Opens the picker; its list must show exactly the two seeded products.
        click(R.id.pickRepairItemsBtn)
        val picker = activity.supportFragmentManager.findFragmentByTag("repair_item_picker") as RepairItemPickerDialog
        val list = picker.requireView().requireViewById<RecyclerView>(R.id.productsRecyclerView)
        waitFor { list.childCount == 2 }
        (0..1).forEach { list.getChildAt(it).requireViewById<View>(R.id.quantityPlusBtn).performClick() }
        // Row 0 gets one tap and row 1 two, which gives spray head 1 and rotor head 2 in the
        // asserted map, provided the rows follow insertion order.
        list.getChildAt(1).requireViewById<View>(R.id.quantityPlusBtn).performClick()
        picker.requireView().requireViewById<View>(R.id.submitButton).performClick()
        // Counting items that are flagged as updated checks that both were stored pending sync,
        // not just stored.
        waitFor { runBlocking(Dispatchers.IO) { db.repairItemDao().getUpdatedRepairItems() }.size == 2 }
        val stored = runBlocking(Dispatchers.IO) { db.repairItemDao().getAllItemsForRepair("7001") }
        assertEquals(mapOf("4in spray head" to 1, "Rotor head" to 2), stored.associate { it.product_name to it.qty })
        waitFor { fragment.viewModel.repairItems.value.size == 2 }
        // The view model must expose the same stored rows, matched by id.
        assertEquals(stored.map { it.id }.toSet(), fragment.viewModel.repairItems.value.map { it.id }.toSet())
    }

    @Test
    fun crewHoursAndNotesAreStored() {
        // Switches tabs before editing, so the inputs of that tab are on screen.
        click(R.id.crewTabButton)
        fragment.binding.crewHoursInput.setText("2.5")
        fragment.binding.numTechsInput.setText("4")
        click(R.id.notesTabButton)
        fragment.binding.crewNotesInput.setText("Replaced two heads")
        // Only the notes, set last, are waited on; the hours and tech count are expected to be
        // stored by then.
        waitFor { details()?.crew_notes == "Replaced two heads" }
        val stored = details()!!
        assertEquals(2.5f, stored.crew_hours)
        assertEquals(4, stored.num_tech)
        // A set lastUpdate marks the row for the next sync.
        assertNotNull(stored.lastUpdate)
    }

    @Test
    fun photoWithDrawingIsUploadedBySyncAndDeletingItRemovesItAtTheNextSync() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.photosTabButton)
        click(R.id.addPhotoButton)
        // The camera intent is only recorded; the test writes the photo itself and then delivers
        // the result.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        fragment.tempPhotoFile!!.outputStream().use {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        // A RESULT_OK reply makes the fragment open the drawing dialog on the captured photo.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        idle()
        val drawing = ShadowDialog.getLatestDialog().requireViewById<DrawingView>(R.id.drawingView)
        // Touch coordinates are only meaningful once the view has been laid out.
        waitFor { drawing.height > 0 }
        val y = drawing.height / 2f
        // A horizontal stroke at mid-height from 30% to 70% of the width crosses the centre, so in
        // the 800x600 image pixel (400,300) lies on it.
        listOf(MotionEvent.ACTION_DOWN to 0.3f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.7f).forEach { (action, x) ->
            drawing.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, drawing.width * x, y, 0))
        }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.saveDrawingButton).performClick()
        waitFor { photos().isNotEmpty() }
        val photo = photos().single()
        val saved = BitmapFactory.decodeFile(File(app.getExternalFilesDir("repair_photos"), "${photo.file_path}.jpg").path)
        // The photo was pure white, so a high red and low green at the centre can only come from
        // the stroke.
        assertTrue("the stroke is in the saved photo", Color.red(saved.getPixel(400, 300)) > 200 && Color.green(saved.getPixel(400, 300)) < 100)

        // sync() returns the success flag of one UpdateSyncService pass.
        assertTrue(sync())
        assertEquals(listOf(photo.file_path), serverPhotos())
        // After sync the server must serve the file under the property's path.
        assertEquals(200, get("$base/files/company/101/property/2001/${photo.file_path}.jpg"))

        val list = fragment.binding.photosRecyclerView
        waitFor { list.childCount == 1 }
        // Tapping the photo reopens the drawing dialog, which is dismissed before deleting.
        list.getChildAt(0).performClick()
        idle()
        ShadowDialog.getLatestDialog().let { assertTrue(it.isShowing && it.findViewById<View>(R.id.drawingView) != null); it.dismiss() }
        list.getChildAt(0).requireViewById<View>(R.id.deletePhotoButton).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting after confirmation only marks the row; it stays until the next sync.
        waitFor { photos().singleOrNull()?.marked_for_delete == true }
        assertTrue(sync())
        // That sync removes the photo both locally and on the server.
        assertTrue(photos().isEmpty())
        assertEquals(emptyList<String>(), serverPhotos())
    }

    @Test
    fun aMarkedPhotoWhoseFlagAnOverlappingSyncClearedIsStillDeleted() {
        // A small file under the name the photo row points to, so sync has something to upload.
        File(app.getExternalFilesDir("repair_photos"), "repair_photo_d.jpg").writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2))
        // lastUpdate = 1 flags the photo as pending upload.
        runBlocking(Dispatchers.IO) { db.repairPhotoDao().insertRepairPhoto(RepairPhoto(repair_id = "7001", property_id = "2001", file_path = "repair_photo_d", file_type = "jpg", lastUpdate = 1)) }
        assertTrue(sync())
        assertEquals(listOf("repair_photo_d"), serverPhotos())
        val id = photos().single().id
        runBlocking(Dispatchers.IO) {
            db.repairPhotoDao().markPhotoForDeletion(id)
            db.repairPhotoDao().clearLastUpdate(listOf(id)) // a sync that read the photos before the mark ends
        }
        // The flag is cleared, yet this sync must still delete the photo, so deletion has to
        // follow marked_for_delete alone.
        assertTrue(sync())
        assertTrue(photos().isEmpty())
        assertEquals(emptyList<String>(), serverPhotos())
    }

    @Test
    fun thePickerAndTheProductNameDialogCloseWhenTheScreenIsRecreated() {
        // mapOf keeps insertion order, so the picker is checked first and the name dialog after
        // it.
        val open = mapOf("repair_item_picker" to { click(R.id.pickRepairItemsBtn) }, "edit_name_dialog" to {
            fragment.binding.partsContainer.repairItemsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.nameInput).performClick()
            idle()
        })
        open.forEach { (tag, show) ->
            show()
            assertNotNull(activity.supportFragmentManager.findFragmentByTag(tag))
            // Recreating replaces the activity, so the field is reassigned and the fragment getter
            // follows it.
            activity = controller.recreate().get()
            idle()
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag(tag))
            // Besides removing the fragment, no dialog may still be showing after recreation.
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        }
    }

    @Test
    fun generatingTheProposalPostsTheRepairAndShowsTheLinkTheServerReturned() {
        File(app.getExternalFilesDir("repair_photos"), "repair_photo_p.jpg").writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2))
        runBlocking(Dispatchers.IO) {
            db.repairItemDao().insertRepairItem(RepairItem(repair_id = "7001", property_id = "2001", product_name = "Rotor head", qty = 3))
            db.repairPhotoDao().insertRepairPhoto(RepairPhoto(repair_id = "7001", property_id = "2001", file_path = "repair_photo_p", file_type = "jpg"))
        }
        // Reloads the property, so the view model picks up the rows inserted directly.
        fragment.setPropertyId("2001")
        waitFor { fragment.viewModel.repairItems.value.isNotEmpty() }
        click(R.id.generateProposalButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The second dialog only appears after the server replies, so the test waits for its
        // message text.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.contains("Would you like to open it") == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the second dialog starts a view intent carrying the proposal link.
        val url = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(url, url.startsWith("$base/proposals/"))
        // ISO_8859_1 maps each byte to one character, so the ASCII product name is found whatever
        // the page's encoding.
        assertTrue(String(URL(url).readBytes(), Charsets.ISO_8859_1).contains("Rotor head"))
        waitFor { details()?.ponum?.isNotEmpty() == true }
        // The PO number returned by the server must be both stored and shown.
        waitFor { fragment.binding.poNum.text.toString() == details()!!.ponum }
        // Generating the proposal also uploads the repair's photo.
        assertEquals(200, get("$base/files/company/101/property/2001/repair_photo_p.jpg"))
    }

    @Test
    fun aServerErrorOnGeneratingIsReportedAndTheRepairKept() {
        runBlocking(Dispatchers.IO) { db.repairItemDao().insertRepairItem(RepairItem(repair_id = "7001", property_id = "2001", product_name = "Rotor head", qty = 3)) }
        fragment.setPropertyId("2001")
        waitFor { fragment.viewModel.repairItems.value.isNotEmpty() }
        // With the server stopped before confirming, the post fails and an error dialog must
        // follow.
        server.stop()
        click(R.id.generateProposalButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.startsWith("Error:") == true }
        // The PO number stays empty and the item stays stored, so a failed post keeps the repair
        // unchanged.
        assertEquals("", details()!!.ponum)
        assertEquals(1, runBlocking(Dispatchers.IO) { db.repairItemDao().getAllItemsForRepair("7001") }.size)
    }

    @Test
    fun resetEmptiesTheRepair() {
        runBlocking(Dispatchers.IO) {
            db.repairItemDao().insertRepairItem(RepairItem(repair_id = "7001", property_id = "2001", product_name = "Rotor head", qty = 3, lastUpdate = 1))
            db.repairPhotoDao().insertRepairPhoto(RepairPhoto(repair_id = "7001", property_id = "2001", file_path = "repair_photo_x", file_type = "jpg"))
        }
        // Syncing first puts the items and photo on the server, so the later sync must clear data
        // that exists there.
        assertTrue(sync())
        click(R.id.resetButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { details()?.crew_notes == null && photos().isEmpty() }
        val reset = details()!!
        assertEquals(listOf(null, null, null, null), listOf(reset.zones, reset.num_irr, reset.num_tech, reset.crew_hours))
        assertTrue(runBlocking(Dispatchers.IO) { db.repairItemDao().getAllItemsForRepair("7001") }.isEmpty())
        // The reset sets lastUpdate, which is what lets the next sync send it.
        assertNotNull(reset.lastUpdate)
        // the next sync clears the repair on the server too
        assertTrue(sync())
        val repair = serverRepair()
        // The server must hold JSON nulls, not empty strings, for each cleared field.
        assertEquals(listOf(true, true, true, true, true), listOf("crew_notes", "num_irr", "num_tech", "crew_hours", "zones").map(repair::isNull))
        assertEquals("[]", repair.getString("repair_items"))
    }

    /**
     * DAO reads run on the IO dispatcher, since the database is not queried on the main thread
     * here.
     */
    private fun details() = runBlocking(Dispatchers.IO) { db.repairDetailsDao().getRepairDetailsDirectById("7001") }
    private fun photos() = runBlocking(Dispatchers.IO) { db.repairPhotoDao().getRepairPhotosForPropertyDirect("2001") }
    private fun sync() = runBlocking(Dispatchers.IO) { UpdateSyncService(db, HttpClientProvider.getInstance(app).client).syncUpdates(true) }.success

    private fun click(id: Int) {
        // Looks the view up in the whole activity, so only ids unique on screen can be used.
        activity.requireViewById<View>(id).performClick()
        idle()
    }

    /** File paths of the property's photos that the server hands out at the next login (its open repair). */
    private fun serverPhotos(): List<String> {
        // repair_photos is a JSON array held as a string, so it is parsed a second time.
        val photos = JSONArray(serverRepair().getString("repair_photos"))
        return (0 until photos.length()).map { photos.getJSONObject(it).getString("file_path") }
    }

    /** The property's open repair as the server hands it out at the next login. */
    private fun serverRepair(): JSONObject {
        val conn = URL("$base/inspectionapp/simplelogin").openConnection() as HttpURLConnection
        conn.doOutput = true
        // Logs in with a form-encoded body; only the user name is URL-encoded.
        conn.outputStream.use { it.write("user=${URLEncoder.encode("crew1", "UTF-8")}&pwd=pass1".toByteArray()) }
        val props = JSONObject(conn.inputStream.readBytes().decodeToString()).getJSONArray("properties")
        // first throws if the login reply lacks property 2001, which fails the test.
        val prop = (0 until props.length()).map { props.getJSONObject(it) }.first { it.getString("id") == "2001" }
        // open_repair is also a string holding a JSON array, and its first element is the repair.
        return JSONArray(prop.getString("open_repair")).getJSONObject(0)
    }

    /**
     * Returns only the status code, so a missing file shows up as something other than 200.
     */
    private fun get(url: String) = (URL(url).openConnection() as HttpURLConnection).responseCode

    /**
     * Advances the looper's virtual clock by 100 ms, running each task that falls due, including
     * delayed ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (virtual time) while the app's background work proceeds, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Allows 15 seconds of real time. Unlike a quiet timeout, it fails the test with "timed
        // out", and it returns as soon as the condition holds, without a final idle.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }
}
