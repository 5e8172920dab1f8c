package com.fensavik.tabletapp.data.remote

import com.fensavik.tabletapp.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getDatabase(app)
    private val server = StubServer.start(app)

    @After
    fun tearDown() = server.stop()

    @Test
    fun finalizeSyncReturnsTheTotalsTheServerComputed() {
        StubServer.connect(app)
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        val w = db.openHelper.writableDatabase
        w.execSQL("INSERT INTO inspections (id, visit_date, property_id, status, proposal_id) VALUES ('i1', '2026-05-01', '2001', '0', '')")
        w.execSQL("INSERT INTO inspection_items (id, cid, zid, company, created, property_id, inspection_id, controller_id, " +
            "zone_id, r_rotor, extra_hours, zone_type, lastUpdate) VALUES ('it1', '3001', '3001-01', '101', '', '2001', 'i1', '3001', " +
            "'3001-01', 2, '0', 'Rotor', 1)")
        val manager = SyncManagerFactory.create(db, HttpClientProvider.getInstance(app).client, app)

        val result = runBlocking { manager.syncUpdates(true, "i1", "2001", "101") }

        assertTrue(result.message, result.success)
        val data = result.data!!
        assertEquals("i1", data.getString("inspection_id"))
        assertEquals(56.0, data.getDouble("mats"), 0.001) // two rotors at 28.00 in the seed catalogue
        assertEquals(data.getDouble("labor") + 56.0, data.getDouble("inspection_total"), 0.001)
        assertEquals(0, db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM inspection_items WHERE lastUpdate IS NOT NULL")
            .use { it.moveToFirst(); it.getInt(0) })
    }
}
