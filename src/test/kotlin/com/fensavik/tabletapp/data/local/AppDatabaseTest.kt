/*
 * Opens the app's Room database and makes Room check its schema against the database file. It then
 * runs a read through each of a set of DAOs, which shows the tables exist and start empty.
 */
package com.fensavik.tabletapp.data.local

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

    /**
     * Runs SQL directly on the underlying SQLite handle, bypassing Room. args bind to ?
     * placeholders.
     */
    private fun exec(sql: String, vararg args: Any) = db.openHelper.writableDatabase.execSQL(sql, args)

    @Test
    fun databaseOpensAndGivenSchemaValidates() = runBlocking(Dispatchers.IO) {
        // Without room_master_table, opening the file runs the given AppDatabase_Impl's onValidateSchema on
        // every table; a second handle does it, so the shared instance stays open.
        val path = db.openHelper.writableDatabase.path!!
        exec("DROP TABLE IF EXISTS room_master_table")
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, path).build()
            .run { openHelper.writableDatabase; close() }
        // "p0" is a property id that no row has, so the filtered queries must also come back
        // empty. Nullable single results are wrapped by listOfNotNull, so a missing row counts as
        // an empty list.
        val reads = listOf(db.contactDao().getAllContacts().first(), db.productDao().getAllProducts().first(),
            listOfNotNull(db.userDao().getUser()), db.uiFieldDao().getAllUIFields().first(),
            db.inspectionSelectionDao().getSelectionsForProperty("p0").first(),
            db.inspectionProductDao().getAllInspectionProducts().first(), db.manufacturerDao().getAllManufacturersList(),
            listOfNotNull(db.inspectionCountDao().getCountsForProperty("p0").first()),
            db.irrigationLogDao().getAllIrrigationLogsForProperty("p0"),
            db.irrigationLogItemDao().getItemsByPropertyIdSuspend("p0"),
            db.irrigationLogPhotoDao().getPhotosByPropertyIdSuspend("p0"))
        // A query that named a missing table or column would already have thrown. Reaching this
        // line confirms both the schema and that no rows were stored beforehand.
        assertTrue(reads.all { it.isEmpty() })
    }
}
