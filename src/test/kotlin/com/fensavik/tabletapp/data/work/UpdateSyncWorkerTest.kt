/*
 * Runs UpdateSyncWorker through WorkManager under Robolectric, against a local StubServer. setUp
 * first waits for the start-up sync to finish, then clears the shared database and seeds one row
 * with lastUpdate 1 in each synced table, plus a photo file for the note and an image file for the
 * sitemap. The tests check that each seeded value and the photo reach the server and that the
 * flags are cleared, that a photo over one megabyte arrives byte for byte, that a clock edited
 * mid-push stays flagged, and that an unreachable server leaves every flag in place. flagged
 * counts rows whose lastUpdate is not null.
 */
package com.fensavik.tabletapp.data.work

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.StubServer
import com.fensavik.tabletapp.data.remote.UpdateSyncService
import com.fensavik.tabletapp.data.remote.applyUpdates
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateSyncWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same database instance serves every test, which is why setUp clears all tables.
     */
    private val db = AppDatabase.getDatabase(app)
    /**
     * Each listed table has a lastUpdate column, read by flagged; the inspections row is seeded
     * without one and is not checked.
     */
    private val tables = listOf("properties", "clocks", "zones", "inspection_items", "inspection_notes", "repair_details",
        "repair_items", "sitemap")
    /**
     * A short byte array written both as the note's photo and as the sitemap image.
     */
    private val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4, 5)
    /**
     * Assigned only by tests that keep their server running, so tearDown stops only those; the
     * server-down test stops its own, and the clock test starts none.
     */
    private var server: StubServer? = null

    @Before
    fun setUp() {
        // the start-up sync TabletApplication queued runs first, offline
        await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("initial_sync_run").get() }
        StubServer.connect(app)
        runBlocking(Dispatchers.IO) { db.clearAllTables() } // the database outlives a test
        val w = db.openHelper.writableDatabase
        // lastUpdate 1 marks each seeded row as changed and due for the next sync.
        w.execSQL("INSERT INTO properties (id, name, lastUpdate) VALUES (?, ?, ?)", arrayOf("2001", "Maple Court North", 1))
        w.execSQL("INSERT INTO clocks (id, company, created, property_id, created_by, controller_name, lastUpdate) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("3001", "101", "", "2001", "11", "Clubhouse East", 1))
        w.execSQL("INSERT INTO zones (id, company, created, property_id, created_by, controller_id, zone_name, zone_type, " +
            "zone_time, zone_number, lastUpdate) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf("3001-01", "101", "", "2001", "11", "3001", "Front lawn", "Rotor", 35, 1, 1))
        w.execSQL("INSERT INTO inspections (id, visit_date, property_id, status, proposal_id) VALUES (?, ?, ?, ?, ?)",
            arrayOf("i1", "2026-05-01", "2001", "0", ""))
        w.execSQL("INSERT INTO inspection_items (id, cid, zid, company, created, property_id, inspection_id, controller_id, " +
            "zone_id, r_rotor, extra_hours, lastUpdate) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf("it1", "3001", "3001-01", "101", "", "2001", "i1", "3001", "3001-01", 2, "0", 1))
        // The file name is the note's file_path plus its file_type, which is the name the server
        // later serves at the URL built in the first test.
        File(app.getExternalFilesDir("inspection_photos"), "inspection_note_n1.jpg").writeBytes(photo)
        w.execSQL("INSERT INTO inspection_notes (id, property_id, inspection_id, file_path, file_type, notes, marked_for_delete, " +
            "lastUpdate) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("n1", "2001", "i1", "inspection_note_n1", "jpg", "Broken head", 0, 1))
        w.execSQL("INSERT INTO repair_details (repair_id, property_id, visit_date, status, ponum, needs_sync, lastUpdate) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("r1", "2001", "2026-05-01", "0", "PO-7", 0, 1))
        w.execSQL("INSERT INTO repair_items (repair_id, property_id, product_name, qty, lastUpdate) VALUES (?, ?, ?, ?, ?)",
            arrayOf("r1", "2001", "Rotor head", 2, 1))
        // Unlike the note, whose file_path is a bare base name, the sitemap row stores the image's
        // full path.
        val map = File(app.filesDir, "sitemap_sm1.png").apply { writeBytes(photo) }
        w.execSQL("INSERT INTO sitemap (id, company, created, created_by, property_id, name, file_path, file_type, lastUpdate, " +
            "markedDeleted) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf("sm1", "101", 0, "11", "2001", "North plan", map.path, "png", 1, 0))
    }

    @After
    fun tearDown() { server?.stop() }

    @Test
    fun syncPostsEveryChangedEntityAndClearsTheirFlags() {
        // also stores the server in the field, so tearDown stops it even when an assertion fails.
        val server = StubServer.start(app).also { server = it }
        assertEquals(WorkInfo.State.SUCCEEDED, runManualSync().state)

        assertEquals("Maple Court North", server.query("SELECT name FROM properties WHERE id = ?", "2001"))
        assertEquals("Clubhouse East", server.query("SELECT controller_name FROM clocks WHERE id = ?", "3001"))
        assertEquals("35", server.query("SELECT zone_time FROM zones WHERE id = ?", "3001-01"))
        assertEquals("2", server.query("SELECT r_rotor FROM inspection_items WHERE id = ?", "it1"))
        assertEquals("Broken head", server.query("SELECT notes FROM inspection_notes WHERE id = ?", "n1"))
        // The server keeps repairs in "repairs" and sitemaps in "sitemaps", and the repair's
        // repair_id is read back as its id.
        assertEquals("PO-7", server.query("SELECT ponum FROM repairs WHERE id = ?", "r1"))
        assertEquals("Rotor head", server.query("SELECT product_name FROM repair_items WHERE repair_id = ?", "r1"))
        assertEquals("North plan", server.query("SELECT name FROM sitemaps WHERE id = ?", "sm1"))
        // 101 and 2001 are the seeded company and property ids.
        val url = "http://127.0.0.1:${server.port}/files/company/101/property/2001/inspection_note_n1.jpg"
        assertArrayEquals(photo, OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
        // Every local table listed ends with no flagged rows.
        tables.forEach { assertEquals(it, 0, flagged(it)) }
    }

    @Test
    fun aNotePhotoOverOneMegabyteReachesTheServerWhole() {
        val server = StubServer.start(app).also { server = it }
        // 1536 KiB is 1.5 MiB, over one megabyte; the bytes vary by position, so a truncated or
        // reordered upload would fail the comparison.
        val large = ByteArray(1536 * 1024) { (it % 251).toByte() }
        File(app.getExternalFilesDir("inspection_photos"), "inspection_note_n1.jpg").writeBytes(large)
        assertEquals(WorkInfo.State.SUCCEEDED, runManualSync().state)
        val url = "http://127.0.0.1:${server.port}/files/company/101/property/2001/inspection_note_n1.jpg"
        assertArrayEquals(large, OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }

    @Test
    fun aClockEditedWhileItsPushIsUnderWayStaysQueued() {
        // Snapshot of the flagged clocks taken before the edit, standing in for a push that is
        // already under way.
        val sent = runBlocking(Dispatchers.IO) { db.clockDao().getUpdatedClocks() }
        runBlocking(Dispatchers.IO) {
            // The edit moves lastUpdate from 1 to 2 after the snapshot; applying the push result
            // for the old snapshot must then leave the clock flagged.
            db.clockDao().updateClock(sent.single().copy(controller_name = "Clubhouse West", lastUpdate = 2))
            UpdateSyncService(db, OkHttpClient()).applyUpdates(mapOf("clocks" to sent), emptyMap())
        }
        assertEquals(1, flagged("clocks"))
    }

    @Test
    fun serverDownKeepsTheFlags() {
        // Started and stopped at once, so the sync runs with no server answering.
        StubServer.start(app).stop()
        // The work still ends SUCCEEDED, so a failed push does not fail the worker; each table
        // keeps its one flagged row.
        assertEquals(WorkInfo.State.SUCCEEDED, runManualSync().state)
        tables.forEach { assertEquals(it, 1, flagged(it)) }
    }

    private fun flagged(table: String) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE lastUpdate IS NOT NULL").use { it.moveToFirst(); it.getInt(0) }

    /** The menu's manual sync: UpdateSyncWorker with ignoreTimeLimit, run by WorkManager. */
    private fun runManualSync(): WorkInfo {
        // ignoreTimeLimit true is the input the manual sync passes.
        val request = OneTimeWorkRequestBuilder<UpdateSyncWorker>().setInputData(workDataOf("ignoreTimeLimit" to true)).build()
        WorkManager.getInstance(app).enqueue(request)
        // listOfNotNull hands await an empty list while the work info is not yet available.
        return await { listOfNotNull(WorkManager.getInstance(app).getWorkInfoById(request.id).get()) }
    }

    /**
     * Idles the main looper and polls up to 600 times, 50 ms apart (about 30 seconds of sleep),
     * until every info has finished, then returns the last one; otherwise it throws.
     */
    private fun await(infos: () -> List<WorkInfo>): WorkInfo {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            infos().takeIf { it.isNotEmpty() && it.all { info -> info.state.isFinished } }?.let { return it.last() }
            Thread.sleep(50)
        }
        error("work did not finish")
    }
}
