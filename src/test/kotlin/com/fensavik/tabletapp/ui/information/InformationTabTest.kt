/*
 * Tests the Information tab through a Workspace whose one property gets extra fields and two
 * contacts, one of them with only a name. The first test checks what is shown; the second checks
 * that spinner and text edits are written to the property row and flag it for sync.
 */
package com.fensavik.tabletapp.ui.information

import android.widget.EditText
import android.widget.Spinner
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.ContactEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InformationTabTest {
    private val workspace = Workspace("Maple Court") {
        // No WHERE clause is needed, as the workspace holds only p1.
        exec("UPDATE properties SET acct_mgr_name = ?, main_meter_loc = ?, mins_per_rotor = ?", "Dana Lee", "Curb box", 6)
        contactDao().insertContacts(listOf(
            ContactEntity("c1", "p1", "Pat Gomez", "pat@example.com", "541-555-0111", "HOA manager"),
            ContactEntity("c2", "p1", "Sam Ortiz", null, null, null)
        ))
    }

    @After
    fun close() = workspace.close()

    @Test
    fun showsSelectedPropertyAndItsContacts() {
        val texts = workspace.texts()
        assertTrue(texts.containsAll(listOf("Maple Court", "Dana Lee", "Pat Gomez", "HOA manager", "Sam Ortiz")))
        assertEquals("Curb box", workspace.view<EditText>(R.id.mainMeterLocEditText).text.toString())
        // Position 6 matches the stored 6 minutes per rotor.
        assertEquals(6, workspace.view<Spinner>(R.id.rotorTimeSpinner).selectedItemPosition)
    }

    @Test
    fun spinnerAndLocationEditsStoreThePropertyFlaggedForSync() {
        workspace.view<Spinner>(R.id.sprayTimeSpinner).setSelection(9)
        workspace.settle()
        workspace.view<EditText>(R.id.shutOffValveEditText).setText("Behind the gate")
        // The text edit is given 1500 ms, longer than settle's 800 ms default, before the row is
        // read.
        workspace.settle(1500)
        val property = workspace.query { propertyDao().getPropertyById("p1")!! }
        assertEquals(9, property.mins_per_spray)
        // Fields that were not edited keep their seeded values.
        assertEquals(6, property.mins_per_rotor)
        assertEquals("Behind the gate", property.shut_off_valve_loc)
        assertEquals("Curb box", property.main_meter_loc)
        assertNotNull(property.lastUpdate)
        // Only p1 is reported as changed.
        assertEquals(listOf("p1"), workspace.query { propertyDao().getUpdatedProperties().map { it.id } })
    }
}
