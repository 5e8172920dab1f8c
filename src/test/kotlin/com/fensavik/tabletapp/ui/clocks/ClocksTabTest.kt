/*
 * Robolectric UI tests of the clocks tab on a landscape tablet configuration. The Workspace seeds
 * two clocks, inserted out of number order, and two zones for clock c1, then opens tab 2. The
 * tests check that the list is ordered by clock number, that edits to a zone's run time and to the
 * station count are stored and flagged for sync, and that translating the clock name and saving
 * the details keep the fields that were not touched. Each interaction is followed by settle before
 * the database is queried.
 */
package com.fensavik.tabletapp.ui.clocks

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.ui.information.Workspace
import com.fensavik.tabletapp.ui.information.exec
import com.fensavik.tabletapp.ui.views.DaySelectorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ClocksTabTest {
    private val workspace = Workspace("Maple Court") {
        // c2 is inserted before c1, so the list's order can only come from controller_number.
        for ((id, number, name) in listOf(Triple("c2", 2, "Pool"), Triple("c1", 1, "Front Yard"))) {
            exec("INSERT INTO clocks (id, company, created, property_id, created_by, controller_name, controller_number, num_zones, mfg, prog_a_start, prog_a_days) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, "co", "2024", "p1", "u1", name, number, 2, "Hunter", "05:00", "MWF")
        }
        // Zones c1-01 and c1-02, both Spray with a run time of 10 and zone numbers 1 and 2; clock
        // c2 has none.
        zoneDao().insertZones((1..2).map { ZoneEntity("c1-0$it", "co", "2024", "p1", "u1", "c1", "Zone $it", "Spray", 10, it, null, null) })
    }.apply { tab(2) }

    /**
     * Looked up on each access, so a test always sees the current view.
     */
    private val clocks get() = workspace.view<RecyclerView>(R.id.clocksRecyclerView)

    private fun clickInClockRow(position: Int, id: Int) {
        // The row at that position must already be bound, or the !! fails the test.
        clocks.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
        workspace.settle()
    }

    /**
     * Throws NoSuchElementException when the spinner has no entry equal to item.
     */
    private fun Spinner.pick(item: String) = setSelection((0 until count).first { getItemAtPosition(it) == item })

    @After
    fun close() = workspace.close()

    @Test
    fun listsThePropertysClocksByNumber() {
        assertEquals(2, clocks.adapter!!.itemCount)
        val texts = workspace.texts()
        // Checks both that "Front Yard" is present and that it comes before "Pool", i.e. clock 1
        // is listed first.
        assertTrue(texts.indexOf("Front Yard") in 0 until texts.indexOf("Pool"))
        assertTrue(texts.containsAll(listOf("#1", "#2")))
    }

    @Test
    fun zoneRunTimeAndStationCountAreStoredFlaggedForSync() {
        clickInClockRow(0, R.id.zonesButton)
        val zones = workspace.view<RecyclerView>(R.id.zonesRecyclerView)
        assertEquals(2, zones.adapter!!.itemCount)
        // Position 15 of the run-time spinner is expected to store a zone_time of 15.
        zones.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Spinner>(R.id.zoneTimeSpinner)!!.setSelection(15)
        workspace.settle()
        val zone = workspace.query { zoneDao().getZoneById("c1-01")!! }
        assertEquals(15, zone.zone_time)
        assertNotNull(zone.lastUpdate)

        workspace.view<View>(R.id.headerDetailsButton).performClick()
        // Raising the station count from 2 to 3 must add zone c1-03, named "Zone 3", raise
        // num_zones and flag clock c1 alone.
        workspace.view<Spinner>(R.id.stationsSpinner).pick("3")
        workspace.settle()
        val added = workspace.query { zoneDao().getZoneById("c1-03") }
        assertEquals("Zone 3" to "c1", added?.zone_name to added?.controller_id)
        assertNotNull(added!!.lastUpdate)
        assertEquals(3, workspace.query { clockDao().getClockById("c1")!! }.num_zones)
        assertTrue(workspace.query { clockDao().getUpdatedClocks().map { it.id } } == listOf("c1"))
        assertEquals(3, zones.adapter!!.itemCount)
        // The activity's view model also records that clocks or zones changed.
        assertEquals(true, workspace.activity.viewModel.clocksOrZonesModified.value)
    }

    @Test
    fun translatingFillsTheSpanishNameFromTheGlossaryAndSaveKeepsUnsetFields() {
        clickInClockRow(0, R.id.detailsButton)
        workspace.view<View>(R.id.nameTranslationButton).performClick()
        workspace.settle()
        // The translated name is shown in the field and already saved on the clock before Save is
        // pressed.
        assertEquals("Delantero Patio", workspace.view<EditText>(R.id.clockNameEsInput).text.toString())
        assertEquals("Delantero Patio", workspace.query { clockDao().getClockById("c1")!! }.controller_name_es)

        val programB = workspace.view<android.view.ViewGroup>(R.id.programBDays).getChildAt(0) as DaySelectorView
        programB.selectedDays = "TTh"
        workspace.view<Spinner>(R.id.programBHourSpinner).pick("06")
        workspace.view<Spinner>(R.id.waterSourceSpinner).pick("Well")
        workspace.view<View>(R.id.saveButton).performClick()
        workspace.settle()
        val clock = workspace.query { clockDao().getClockById("c1")!! }
        // Program A and the manufacturer keep their seeded values, program B and the water source
        // take the new ones.
        assertEquals(listOf("05:00", "MWF", "06:00", "TTh", "Well", "Hunter"),
            listOf(clock.prog_a_start, clock.prog_a_days, clock.prog_b_start, clock.prog_b_days, clock.water_source, clock.mfg))
        // The rain sensor was never set, and saving leaves it null.
        assertNull(clock.rain_sensor)
        assertNotNull(clock.lastUpdate)
    }
}
