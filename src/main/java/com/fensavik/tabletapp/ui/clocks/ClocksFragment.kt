/*
 * Shows the clocks of the property picked in the activity-wide AuthenticatedViewModel and edits
 * one clock at a time. When the selected property id changes, the fragment clears the selection,
 * hides both panels and asks ClocksViewModel to load that property's clocks. The picked clock id
 * lives in ClocksAdapter, and currentClock finds that clock again in the loaded list before any
 * save, remove or translate. Saving differs by part: the details form is written when Save is
 * tapped, the station count as soon as it is picked, and zone times, types and names through
 * ZonesAdapter callbacks. Each spinner keeps its stored values in its tag, set by setup and read
 * back by value.
 */
package com.fensavik.tabletapp.ui.clocks

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.ClockEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.databinding.FragmentClocksBinding
import com.fensavik.tabletapp.databinding.ItemDaySelectorBinding
import com.fensavik.tabletapp.ui.adapters.ClocksAdapter
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import com.fensavik.tabletapp.ui.views.DaySelectorView
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

/**
 * Clocks & Stations tab: the property's clocks, and for the picked one either its details form
 * (name, manufacturer, programs A-D, water source, meter, rain sensor, station count) or its zones.
 */
class ClocksFragment : Fragment() {
    /**
     * This is non-null only between onCreateView and onDestroyView. Reading binding outside that
     * window throws.
     */
    private var _binding: FragmentClocksBinding? = null
    internal val binding get() = _binding!!

    /**
     * This view model is shared with the activity. It supplies the selected property id, and the
     * fragment passes it to the ClocksViewModel factory.
     */
    private val authenticatedViewModel: AuthenticatedViewModel by activityViewModels()
    /**
     * Lazily yields this fragment as the owner handed to the store, extras and factory providers
     * below.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer { this })
    internal val viewModel: ClocksViewModel by createViewModelLazy(
        ClocksViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        CreationExtrasProvider(null, ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate)
    )

    /**
     * These are assigned in onViewCreated and setupDetailsForm. Observers that use them are
     * registered only after that point.
     */
    private lateinit var clocksAdapter: ClocksAdapter
    private lateinit var zonesAdapter: ZonesAdapter
    /**
     * Holds programs A to D in that order. bindClock indexes this list and saveClock destructures
     * it, so both rely on the order and on there being four entries.
     */
    private lateinit var programs: List<Program>
    /**
     * This keeps the last property whose clocks were loaded, and it outlives the view. When
     * LiveData re-delivers the same id after the view is recreated, no reload happens.
     */
    private var currentPropertyId: String? = null

    /**
     * Groups one program's day selector with its hour and minute spinners. label is the string
     * resource shown as the first item of the hour spinner.
     */
    private class Program(val days: DaySelectorView, val hour: Spinner, val minute: Spinner, val label: Int)

    companion object {
        private const val TAG = "ClocksFragment"
        /**
         * Entries are matched by index: "1" is shown as Yes and "0" as No.
         */
        private val YES_NO = listOf("1", "0")
        private val YES_NO_NAMES = listOf("Yes", "No")
        private val WATER_SOURCES = listOf("City", "Well", "Reclaimed")
        /**
         * Station counts run from 1 to 48. Hours and minutes are two-digit strings so that they
         * match the padded values bindClock parses out of a start time.
         */
        private val STATIONS = (1..48).map { it.toString() }
        private val HOURS = (0..23).map { "%02d".format(it) }
        private val MINUTES = (0..59).map { "%02d".format(it) }

        fun newInstance(): ClocksFragment {
            return ClocksFragment()
        }
    }

    /**
     * The getter runs on every read and fetches the database each time, so it needs the fragment
     * to be attached. The factory receives the clock, zone and manufacturer DAOs together with the
     * shared view model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppDatabase.getDatabase(requireContext()).let { db ->
            ClocksViewModel.Factory(db.clockDao(), db.zoneDao(), db.manufacturerDao(), authenticatedViewModel)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        _binding = FragmentClocksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clocksAdapter = ClocksAdapter(
            onDetailsClick = { showClock(it, showZones = false) },
            onZonesClick = { showClock(it, showZones = true) }
        )
        binding.clocksRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.clocksRecyclerView.adapter = clocksAdapter
        zonesAdapter = ZonesAdapter(
            onTimeChanged = { zone, minutes -> viewModel.updateZoneTime(zone, minutes) },
            onTypeChanged = { zone, type -> viewModel.updateZoneType(zone, type) },
            onNamesClick = ::showZoneNamesDialog
        )
        binding.zonesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.zonesRecyclerView.adapter = zonesAdapter
        // The header buttons switch panels only while the list holds a picked clock. Otherwise a
        // tap does nothing.
        binding.headerDetailsButton.setOnClickListener { if (currentClock() != null) showPanel(false) }
        binding.headerZonesButton.setOnClickListener { if (currentClock() != null) showPanel(true) }
        // setupDetailsForm must run before the selectedClock observer is registered, because
        // bindClock indexes programs. After setup, the fragment starts with both panels hidden.
        setupDetailsForm()
        showPanel(null)

        // A null id or a repeat of the current id is ignored. A new id clears the old selection
        // first, so no stale clock is bound while the new list loads.
        authenticatedViewModel.selectedPropertyId.observe(viewLifecycleOwner) { propertyId ->
            if (propertyId != null && propertyId != currentPropertyId) {
                currentPropertyId = propertyId
                viewModel.clearSelectedClock()
                showPanel(null)
                viewModel.loadClocksForProperty(propertyId)
            }
        }
        viewModel.clocks.observe(viewLifecycleOwner) { clocksAdapter.submitList(it) }
        // A null selection (the list reloads after every save) leaves the form as the user sees it.
        viewModel.selectedClock.observe(viewLifecycleOwner) { clock -> clock?.let { bindClock(it) } }
        viewModel.zones.observe(viewLifecycleOwner) { zonesAdapter.submitList(it) }
    }

    /**
     * Marks the clock in the list, selects it in the view model and sets the zones header. For
     * example, number 3 named Front gives the zones string followed by ": #3 Front". A missing
     * number or name shows as empty.
     */
    private fun showClock(clock: ClockEntity, showZones: Boolean) {
        clocksAdapter.setSelectedClock(clock.id)
        viewModel.selectClock(clock)
        binding.zonesHeader.text = "${getString(R.string.zones)}: #${clock.controller_number ?: ""} ${clock.controller_name ?: ""}"
        showPanel(showZones)
    }

    /** Shows the details form (false), the zones (true) or neither (null). */
    private fun showPanel(showZones: Boolean?) {
        // Passing null hides both containers; true and false each show exactly one of them.
        binding.clockDetailsContainer.isVisible = showZones == false
        binding.zonesContainer.isVisible = showZones == true
    }

    /** The picked clock as the list now holds it; the view model's selection is cleared on each reload. */
    private fun currentClock(): ClockEntity? =
        viewModel.clocks.value?.find { it.id == clocksAdapter.getSelectedClockId() }

    /**
     * Builds programs A to D in order, inflating a day selector into each program's day container.
     * It then wires the form's buttons and the station spinner.
     */
    private fun setupDetailsForm() = with(binding.clockDetailsContent) {
        programs = listOf(
            Program(addDaySelector(programADays), programAHourSpinner, programAMinSpinner, R.string.program_a_label),
            Program(addDaySelector(programBDays), programBHourSpinner, programBMinSpinner, R.string.program_b_label),
            Program(addDaySelector(programCDays), programCHourSpinner, programCMinSpinner, R.string.program_c_label),
            Program(addDaySelector(programDDays), programDHourSpinner, programDMinSpinner, R.string.program_d_label)
        )
        saveButton.setOnClickListener { saveClock() }
        // Remove and translate act on the clock currently picked in the list and do nothing when
        // there is none.
        removeButton.setOnClickListener { currentClock()?.let(::confirmRemoveClock) }
        nameTranslationButton.setOnClickListener { currentClock()?.let(::translateName) }
        // Writes the station count as soon as it is picked. The label row gives a null value and
        // is skipped. A count equal to the stored num_zones is also skipped, so when setup selects
        // the clock's own count, nothing is written.
        stationsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val count = stationsSpinner.value()?.toIntOrNull() ?: return
                val clock = currentClock() ?: return
                if (count != clock.num_zones) viewModel.updateZonesForClockStations(clock.id, count)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Inflates one day selector, attaches it to the container and returns its root
     * DaySelectorView.
     */
    private fun addDaySelector(container: ViewGroup): DaySelectorView =
        ItemDaySelectorBinding.inflate(layoutInflater, container, true).root

    /**
     * Fills the form from the stored clock. Manufacturers are taken from whatever the view model
     * holds at this moment, or an empty list if it holds nothing.
     */
    private fun bindClock(clock: ClockEntity) = with(binding.clockDetailsContent) {
        clockNameInput.setText(clock.controller_name ?: "")
        clockNameEsInput.setText(clock.controller_name_es ?: "")
        mfgSpinner.setup(getString(R.string.mfg), viewModel.manufacturers.value ?: emptyList(), clock.mfg)
        subscriptionSpinner.setup(getString(R.string.subscription_question), YES_NO, clock.subscribed, YES_NO_NAMES)
        waterSourceSpinner.setup(getString(R.string.water_source), WATER_SOURCES, clock.water_source)
        waterMeterSpinner.setup(getString(R.string.water_meter_question), YES_NO, clock.has_water_meter, YES_NO_NAMES)
        rainSensorSpinner.setup(getString(R.string.rain_sensor), YES_NO, clock.rain_sensor, YES_NO_NAMES)
        stationsSpinner.setup(getString(R.string.stations_count), STATIONS, clock.num_zones?.toString())
        listOf(
            clock.prog_a_start to clock.prog_a_days, clock.prog_b_start to clock.prog_b_days,
            clock.prog_c_start to clock.prog_c_days, clock.prog_d_start to clock.prog_d_days
        ).forEachIndexed { i, (start, days) ->
            val (hour, minute) = (start ?: "").split(":").map { it.trim().take(2).padStart(2, '0') } + listOf("", "")
            // A null or blank start leaves both spinners on their label row, even though parsing
            // an empty start yields hour "00".
            programs[i].hour.setup(getString(programs[i].label), HOURS, hour.takeIf { !start.isNullOrBlank() })
            programs[i].minute.setup(getString(R.string.min_label), MINUTES, minute.takeIf { !start.isNullOrBlank() })
            // Null days are bound as an empty string.
            programs[i].days.selectedDays = days ?: ""
        }
    }

    private fun saveClock() = with(binding.clockDetailsContent) {
        // Does nothing when no clock is picked in the list.
        val clock = currentClock() ?: return@with
        // A program without an hour keeps its stored start time.
        val (aStart, bStart, cStart, dStart) = programs.map { p ->
            p.hour.value()?.let { "$it:${p.minute.value() ?: "00"}" }
        }
        // Destructuring reads the first four programs in order A to D.
        val (aDays, bDays, cDays, dDays) = programs.map { it.days.selectedDays }
        // Start times are sent as hour:minute, and an unset minute becomes 00. For example, hour
        // 07 with the minute on its label gives "07:00". Names are trimmed, so a blank field is
        // sent as an empty string rather than null.
        viewModel.updateClock(
            clock.id,
            clockNameInput.text?.toString()?.trim(),
            clockNameEsInput.text?.toString()?.trim(),
            mfgSpinner.value(),
            subscriptionSpinner.value(),
            null, // the station count is saved as it is picked
            aDays, bDays, cDays, dDays,
            aStart, bStart, cStart, dStart,
            waterSourceSpinner.value(),
            waterMeterSpinner.value(),
            rainSensorSpinner.value()
        )
    }

    /**
     * Asks for confirmation, then deletes the clock and hides both panels. Cancel changes nothing.
     */
    private fun confirmRemoveClock(clock: ClockEntity) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.remove_clock)
            .setPositiveButton(R.string.remove_clock_button) { _, _ ->
                viewModel.deleteClock(clock)
                showPanel(null)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** English to Spanish when there is an English name, else Spanish to English. */
    private fun translateName(clock: ClockEntity) = with(binding.clockDetailsContent) {
        // Nothing happens when both name fields are empty. A non-empty English name always wins,
        // so it is translated to Spanish even when a Spanish name is already filled in.
        val english = clockNameInput.text?.toString()?.trim() ?: ""
        val spanish = clockNameEsInput.text?.toString()?.trim() ?: ""
        if (english.isEmpty() && spanish.isEmpty()) return@with
        val toSpanish = english.isNotEmpty()
        val translator = Translation.getClient(
            TranslatorOptions.Builder()
                .setSourceLanguage(if (toSpanish) TranslateLanguage.ENGLISH else TranslateLanguage.SPANISH)
                .setTargetLanguage(if (toSpanish) TranslateLanguage.SPANISH else TranslateLanguage.ENGLISH)
                .build()
        )
        // The button stays disabled while the language model is fetched. It is re-enabled here
        // only when the download fails.
        nameTranslationButton.isEnabled = false
        val onModelReady: (Void?) -> Unit =
            if (toSpanish) TranslateNameEnglishToSpanish(translator, english, this@ClocksFragment, clock)
            else TranslateNameSpanishToEnglish(translator, spanish, this@ClocksFragment, clock)
        // On failure, the error is logged, the button comes back, and the translator is closed to
        // release it.
        translator.downloadModelIfNeeded()
            .addOnSuccessListener(onModelReady)
            .addOnFailureListener { e ->
                Log.e(TAG, "Translation model unavailable", e)
                nameTranslationButton.isEnabled = true
                translator.close()
            }
    }

    /**
     * Edits a zone's English and Spanish names in a dialog, pre-filled from the zone. Save trims
     * both values and passes them to the view model; cancel discards them.
     */
    private fun showZoneNamesDialog(zone: ZoneEntity) {
        val view = layoutInflater.inflate(R.layout.dialog_zone_names, null)
        val nameInput = view.findViewById<EditText>(R.id.etZoneName).apply { setText(zone.zone_name ?: "") }
        val nameEsInput = view.findViewById<EditText>(R.id.etZoneNameEs).apply { setText(zone.zone_name_es ?: "") }
        AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(R.string.save) { _, _ ->
                viewModel.updateZoneNames(zone, nameInput.text.toString().trim(), nameEsInput.text.toString().trim())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * The first item is the field's label and stands for "not set"; [names] are shown for [values];
     * a stored value off the list is kept. The values are held in the spinner's tag for value().
     */
    private fun Spinner.setup(label: String, values: List<String>, current: String?, names: List<String> = values) {
        // A stored value that is not among the choices is appended so that it survives a save. For
        // example, water source "Pond" gives the tag null, City, Well, Reclaimed, Pond, and
        // selects position 4.
        val extra = listOfNotNull(current?.takeIf { it.isNotEmpty() && it !in values })
        tag = listOf(null) + values + extra
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, listOf(label) + names + extra).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // A null or empty value is not in the list, so indexOf returns the label's index 0, whose
        // tag entry is null. Passing false selects without animation.
        setSelection((tag as List<*>).indexOf(current?.takeIf { it.isNotEmpty() }), false)
    }

    /**
     * Returns the stored value at the selected position, or null for the label row or a spinner
     * that setup has not filled. For example, "No" at position 2 of a yes/no spinner gives "0".
     */
    private fun Spinner.value(): String? = (tag as? List<*>)?.getOrNull(selectedItemPosition) as String?

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by the fragment, which can
        // outlive it.
        _binding = null
    }
}
