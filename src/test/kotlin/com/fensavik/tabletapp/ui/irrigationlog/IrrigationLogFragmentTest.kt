/*
 * Drives the irrigation log screen end to end under Robolectric against a local stub server. Two
 * repair proposals are posted over HTTP, the local database is cleared, and a single property row
 * is written into it. The fragment is then hosted in a bare activity whose shared view model
 * already has that property selected. The test pumps the main looper until the adapter fills, then
 * checks the order, the hours, an expanded row's items and photos, and the toast. Finally it stops
 * the server and pauses and resumes the activity to check that the shown logs survive a failed
 * refresh.
 */
package com.fensavik.tabletapp.ui.irrigationlog

import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class IrrigationLogFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)
    /**
     * Started as the test instance is constructed, so the server runs before the test method;
     * tearDown stops it afterwards.
     */
    private val server = StubServer.start(app)

    @After
    fun tearDown() = server.stop()

    /** A repair proposal submitted to the server, from which it derives an irrigation log. */
    private fun submitRepair(ponum: String, items: String, photos: String, hours: String = "3") {
        // Items and photos are spliced in as raw JSON text, so callers must pass valid JSON
        // arrays; hours and every other field go out as strings.
        val updated = JSONObject("""{"property_id": "2001", "ponum": "$ponum", "crew_notes": "Fixed heads", "num_irr": "1",
            "num_tech": "2", "crew_hours": "$hours", "zones": "1,2", "repair_items": $items, "repair_photos": $photos}""")
        val request = Request.Builder().url("http://127.0.0.1:${server.port}/inspectionapp/receivegeneraterepair")
            .post(FormBody.Builder().add("updated", updated.toString()).build()).build()
        // check fails the test on any non-2xx reply, and use closes the response body.
        HttpClientProvider.getInstance(app).client.newCall(request).execute().use { check(it.isSuccessful) }
    }

    /**
     * Polls for up to ten seconds of wall time, draining the main looper between polls so results
     * posted to the main thread are delivered. On timeout it returns quietly and leaves the
     * following assertion to fail. The last idle runs even after success, so callbacks queued with
     * the met condition still run.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun selectingAPropertyListsItsLogsNewestFirstAndOpeningOneShowsItsItemsAndPhotos() {
        // The same PNG resource, Base64-encoded with flag 0 (DEFAULT), serves as the image data of
        // both photos.
        val png = Base64.encodeToString(File("src/main/res/drawable/error_image.png").readBytes(), 0)
        submitRepair("24001", """[{"product_name": "Rotor head", "qty": 2}, {"product_name": "1in valve", "qty": 1}]""",
            """[{"id": "p1", "file_path": "repair_photo_a", "file_type": "png", "image_data": "$png"},
                {"id": "p2", "file_path": "repair_photo_b", "file_type": "png", "image_data": "$png"}]""")
        Thread.sleep(1100) // the server dates its logs to the second
        // Submitted over a second after the first with no items or photos, so this log must be
        // listed first.
        submitRepair("24002", "[]", "[]", hours = "2.5")
        // Room rejects this call on the main thread, hence the IO dispatcher; since the database
        // is emptied after posting, any logs shown must come from the server.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        db.openHelper.writableDatabase.execSQL("INSERT INTO properties (id, name) VALUES (?, ?)", arrayOf("2001", "Maple Court HOA"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // Selected through the activity-scoped view model before the fragment is added, so the
        // property is already chosen when the fragment starts.
        ViewModelProvider(activity, AuthenticatedViewModel.Factory(db)).get(AuthenticatedViewModel::class.java)
            .setSelectedProperty("2001")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, IrrigationLogFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvIrrigationLogs)!!
        val adapter = list.adapter as IrrigationLogExpandedAdapter
        waitFor { adapter.itemCount == 2 }

        assertEquals(listOf("24002", "24001"), adapter.currentList.map { it.job_number })
        assertEquals("Hours: 3", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.hours_text)!!.text.toString())
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Expands row 1, the older log 24001, which is the one holding the two items and two
        // photos.
        row.performClick()
        waitFor { row.findViewById<RecyclerView>(R.id.photos_recycler_view)!!.adapter!!.itemCount == 2 }
        assertEquals("Selected: Maple Court HOA", ShadowToast.getTextOfLatestToast())
        val items = row.findViewById<RecyclerView>(R.id.items_recycler_view)!!
        // Rows must keep the submitted order, with each quantity shown as plain text.
        assertEquals(listOf("Rotor head" to "2", "1in valve" to "1"), (0 until items.childCount).map { i ->
            items.getChildAt(i).let { it.findViewById<TextView>(R.id.tv_item_name)!!.text.toString() to
                it.findViewById<TextView>(R.id.tv_item_qty)!!.text.toString() } })
        assertEquals(2, row.findViewById<RecyclerView>(R.id.photos_recycler_view)!!.childCount)

        server.stop() // a refresh with the server unreachable keeps the stored logs
        // Pausing and resuming starts a refresh; waiting for the progress bar to become GONE marks
        // the refresh's end.
        controller.pause().resume()
        waitFor { activity.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE to 2, list.visibility to adapter.itemCount)
    }
}
