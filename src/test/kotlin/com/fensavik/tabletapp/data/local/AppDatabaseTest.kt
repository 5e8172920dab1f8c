package com.fensavik.tabletapp.data.local

import android.app.Application
import androidx.room.Room
import com.fensavik.tabletapp.data.local.entity.InspectionEntity
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity
import com.fensavik.tabletapp.data.local.entity.RepairDetails
import com.fensavik.tabletapp.data.local.entity.RepairItem
import com.fensavik.tabletapp.data.local.entity.RepairPhoto
import com.fensavik.tabletapp.data.local.entity.SiteMapEntity
import com.fensavik.tabletapp.data.local.entity.UpdateTrackable
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.data.util.EntityUpdateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The database alone: a plain Application, so TabletApplication's sync worker does not run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    private fun exec(sql: String, vararg args: Any) = db.openHelper.writableDatabase.execSQL(sql, args)

    private fun <T : UpdateTrackable> marked(entity: T) = entity.also { EntityUpdateHelper.markAsUpdated(it) }

    /** One row in each table the sync reads, every one marked updated the way the app marks it. */
    private suspend fun seed(): Pair<Long, Long> {
        db.clearAllTables()
        exec("INSERT INTO properties (id, name) VALUES (?, ?)", "p1", "Park")
        db.propertyDao().updateIrrigationSettings("p1", "60", 2, 1, 3)
        exec("INSERT INTO clocks (id, company, created, property_id, created_by) VALUES (?, ?, ?, ?, ?)", "c1", "co", "2024", "p1", "u1")
        db.clockDao().updateClock(marked(db.clockDao().getClockById("c1")))
        db.zoneDao().insertZone(marked(ZoneEntity("z1", "co", "2024", "p1", "u1", "c1", "Front", "spray", 5, 1, null, null)))
        db.inspectionDao().insertInspection(marked(InspectionEntity("i1", "2024-05-01", "p1")))
        exec("INSERT INTO inspection_items (id, cid, zid, company, created, property_id, inspection_id, controller_id, zone_id, extra_hours) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "ii1", "c1", "z1", "co", "2024", "p1", "i1", "c1", "z1", "0")
        db.inspectionItemDao().insertItem(marked(db.inspectionItemDao().getItemById("ii1")!!))
        db.inspectionNoteDao().insertNote(marked(InspectionNoteEntity("n1", "co", null, "u1", "p1", "i1", null, null, "leak", false)))
        db.repairDetailsDao().insertRepairDetails(marked(RepairDetails("r1", "p1", "2024-05-01", null, 1, 1, 1.5f, "open", null, "")))
        val itemId = db.repairItemDao().insertRepairItem(marked(RepairItem(repair_id = "r1", property_id = "p1", product_name = "Spray head", qty = 2)))
        val photoId = db.repairPhotoDao().insertRepairPhoto(marked(RepairPhoto(repair_id = "r1", property_id = "p1", file_path = "a.jpg", file_type = "jpg")))
        db.siteMapDao().insertSiteMap(SiteMapEntity("s1", property_id = "p1", name = "Map").copy(lastUpdate = System.currentTimeMillis()))
        return itemId to photoId
    }

    @Test
    fun databaseOpensAndGivenSchemaValidates() = runBlocking(Dispatchers.IO) {
        // Without room_master_table, opening the file runs the given AppDatabase_Impl's onValidateSchema on
        // every table; a second handle does it, so the shared instance stays open.
        val path = db.openHelper.writableDatabase.path!!
        exec("DROP TABLE IF EXISTS room_master_table")
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, path).build()
            .run { openHelper.writableDatabase; close() }
        val reads = listOf(db.contactDao().getAllContacts().first(), db.productDao().getAllProducts().first(),
            listOfNotNull(db.userDao().getUser()), db.uiFieldDao().getAllUIFields().first(),
            db.inspectionSelectionDao().getSelectionsForProperty("p0").first(),
            db.inspectionProductDao().getAllInspectionProducts().first(), db.manufacturerDao().getAllManufacturersList(),
            listOfNotNull(db.inspectionCountDao().getCountsForProperty("p0").first()),
            db.irrigationLogDao().getAllIrrigationLogsForProperty("p0"),
            db.irrigationLogItemDao().getItemsByPropertyIdSuspend("p0"),
            db.irrigationLogPhotoDao().getPhotosByPropertyIdSuspend("p0"))
        assertTrue(reads.all { it.isEmpty() })
    }

    @Test
    fun markedRowsArePendingUntilTheSyncClearsThem() = runBlocking(Dispatchers.IO) {
        val (itemId, photoId) = seed()
        val tables: List<Triple<String, suspend () -> List<Any>, suspend () -> Unit>> = listOf(
            Triple("properties", { db.propertyDao().getUpdatedProperties() }, { db.propertyDao().clearLastUpdate(listOf("p1")) }),
            Triple("clocks", { db.clockDao().getUpdatedClocks() }, { db.clockDao().clearLastUpdate(listOf("c1")) }),
            Triple("zones", { db.zoneDao().getUpdatedZones() }, { db.zoneDao().clearLastUpdate(listOf("z1")) }),
            Triple("inspections", { db.inspectionDao().getUpdatedInspections() }, { db.inspectionDao().clearLastUpdate(listOf("i1")) }),
            Triple("inspection_items", { db.inspectionItemDao().getUpdatedItems() }, { db.inspectionItemDao().clearLastUpdate(listOf("ii1")) }),
            Triple("inspection_notes", { db.inspectionNoteDao().getUpdatedNotes() }, { db.inspectionNoteDao().clearLastUpdateString(listOf("n1")) }),
            Triple("repair_details", { db.repairDetailsDao().getUpdatedRepairDetails() }, { db.repairDetailsDao().clearLastUpdate(listOf("r1")) }),
            Triple("repair_items", { db.repairItemDao().getUpdatedRepairItems() }, { db.repairItemDao().clearLastUpdate(listOf(itemId)) }),
            Triple("repair_photos", { db.repairPhotoDao().getUpdatedRepairPhotos() }, { db.repairPhotoDao().clearLastUpdate(listOf(photoId)) }),
            Triple("sitemap", { db.siteMapDao().getUpdatedSiteMaps() }, { db.siteMapDao().clearLastUpdate(listOf("s1")) }))
        for ((table, pending, clear) in tables) {
            assertEquals(table, 1, pending().size)
            clear()
            assertEquals(table, 0, pending().size)
        }
    }

    @Test
    fun deletionMarksAreFoundByTheSyncAndClearable() = runBlocking(Dispatchers.IO) {
        val (_, photoId) = seed()
        db.inspectionNoteDao().markNoteForDeletion("n1")
        assertEquals(listOf("n1"), db.inspectionNoteDao().getNotesMarkedForDeletion().map { it.id })
        db.repairPhotoDao().markPhotoForDeletion(photoId)
        assertEquals(listOf(photoId), db.repairPhotoDao().getPhotosMarkedForDeletion().map { it.id })
        db.repairPhotoDao().clearDeletionFlag(listOf(photoId))
        assertTrue(db.repairPhotoDao().getPhotosMarkedForDeletion().isEmpty())
        db.siteMapDao().markSiteMapDeleted("s1", 1)
        assertEquals(listOf("s1"), db.siteMapDao().getSiteMapsMarkedForDeletion().map { it.id })
        assertTrue(db.siteMapDao().getSiteMapsForProperty("p1").first().isEmpty())
    }
}
