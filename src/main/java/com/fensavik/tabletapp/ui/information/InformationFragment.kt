/*
 * Shows one property's details and writes the user's edits back through InformationViewModel. A
 * new id from the activity-scoped AuthenticatedViewModel triggers loadProperty, and each property
 * that selectedProperty then emits is copied into the views while isSettingInitialValues is true,
 * so the listeners do not echo those values back as edits. Text fields wait for 500 ms with no
 * further typing before saving, and spinner picks save at once. Contacts come from a flow
 * collected into ContactAdapter. The RecyclerView is set up before the observers because the
 * contact collector uses contactsAdapter, and the spinner adapters are attached before LiveData
 * first delivers once the view reaches STARTED.
 */
package com.fensavik.tabletapp.ui.information

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.databinding.FragmentInformationBinding
import com.fensavik.tabletapp.ui.adapters.ContactAdapter
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InformationFragment : Fragment() {
    private var _binding: FragmentInformationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    internal val viewModel: InformationViewModel by viewModels()
    private val authenticatedViewModel: AuthenticatedViewModel by activityViewModels()

    /**
     * Read by every spinner and text listener and by both update methods, so values written by
     * code are not saved as user edits.
     */
    private var isSettingInitialValues = false
    private var contactLoadingJob: Job? = null
    /**
     * Epoch milliseconds taken when the fragment instance is constructed; clearPropertyLastUpdate
     * compares against it.
     */
    private val sessionStartTime = System.currentTimeMillis()
    /**
     * Remembers the last id passed to loadProperty, so a repeated emission of the same id does not
     * reload the property or clear its lastUpdate again.
     */
    private var currentPropertyId: String? = null
    private var textChangeJob: Job? = null
    private var repairLimitJob: Job? = null
    internal lateinit var contactsAdapter: ContactAdapter

    companion object {
        private const val TAG = "InformationFragment"

        fun newInstance(): InformationFragment {
            return InformationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContactsRecyclerView()
        setupPropertyObservers()
        setupSettingsFields()



    }
    private fun setupPropertyObservers() {
        authenticatedViewModel.selectedPropertyId.observe(viewLifecycleOwner) { propertyId ->
            if (propertyId != null && propertyId != currentPropertyId) {
                currentPropertyId = propertyId
                clearPropertyLastUpdate(propertyId)
                viewModel.loadProperty(propertyId)
            }
        }

        viewModel.selectedProperty.observe(viewLifecycleOwner) { property ->
            if (property == null) return@observe
            clearPropertyLastUpdate(property.id)

            // Set before any view is touched and reset in the finally block, so setText and
            // setSelection below run with every listener muted even if one of them throws.
            isSettingInitialValues = true
            try {
                // Clear listeners to avoid cascading updates
                binding.rotorTimeSpinner.onItemSelectedListener = null
                binding.sprayTimeSpinner.onItemSelectedListener = null
                binding.dripTimeSpinner.onItemSelectedListener = null
                binding.doubleCheckLocEditText.removeTextChangedListener(null)
                binding.mainMeterLocEditText.removeTextChangedListener(null)
                binding.mainLineBallValveEditText.removeTextChangedListener(null)
                binding.pointOfConnectionEditText.removeTextChangedListener(null)
                binding.shutOffValveEditText.removeTextChangedListener(null)
                binding.pressureVacuumBreakerEditText.removeTextChangedListener(null)
                binding.repairLimitEditText.removeTextChangedListener(null)

                binding.propertyName.text = property.name
                binding.lastVisit.text = property.lastVisit ?: "No visits"
                binding.plannedVisits.text = property.plannedVisits ?: "None planned"
                binding.accountManager.text = property.acct_mgr_name
                binding.managerPhone.text = property.acct_mgr_phone ?: "No phone"
                binding.managerEmail.text = property.acct_mgr_email ?: "No email"
                binding.doubleCheckLocEditText.setText(property.double_check_loc ?: "")
                binding.mainMeterLocEditText.setText(property.main_meter_loc ?: "")
                binding.mainLineBallValveEditText.setText(property.main_line_ball_valve_loc ?: "")
                binding.pointOfConnectionEditText.setText(property.point_of_connection_loc ?: "")
                binding.shutOffValveEditText.setText(
                    property.shut_off_valve_loc ?: "")
                binding.pressureVacuumBreakerEditText.setText(property.pressure_vacuum_breaker_loc ?: "")

                // A focused field keeps what the user is typing, so a property re-emitted after a
                // save does not overwrite it mid-edit. An unfocused field with no stored value
                // shows "0.00".
                if (!binding.repairLimitEditText.hasFocus()) {
                    binding.repairLimitEditText.setText(property.irrigation_not_to_exceed ?: "0.00")
                }

                // Spinner position equals minutes, so the stored value is used as the index after
                // clamping; for example, 75 becomes position 60 and null becomes 0.
                setSpinnerValue(binding.rotorTimeSpinner, property.mins_per_rotor)
                setSpinnerValue(binding.sprayTimeSpinner, property.mins_per_spray)
                setSpinnerValue(binding.dripTimeSpinner, property.mins_per_drip)


                setupLocationTextListeners()

                setupSpinnerListeners()
            } catch (e: Exception) {
                // Any exception while filling views is only logged; the finally block still runs.
                Log.e(TAG, "❌ Error updating UI", e)
            } finally {
                isSettingInitialValues = false
                // Cancels the previous property's contact collection, so only the newest property
                // feeds the adapter. The job lives in the fragment's lifecycleScope, not the
                // view's, which is why onDestroyView cancels it explicitly.
                contactLoadingJob?.cancel()
                contactLoadingJob = lifecycleScope.launch {
                    viewModel.getContactsFlow(property.id).collect { contacts ->
                        contactsAdapter.submitList(contacts)
                    }
                }
            }
        }
    }
    private fun setupSettingsFields() {
        // Setup timing adapters
        val timeOptions = (0..60).map { "$it mins" }
        // One adapter instance backs all three spinners.
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            timeOptions
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        binding.rotorTimeSpinner.apply {
            setAdapter(adapter)
        }

        binding.sprayTimeSpinner.apply {
            setAdapter(adapter)
        }

        binding.dripTimeSpinner.apply {
            setAdapter(adapter)
        }

        // The dropdown views open their spinner's popup by forwarding the click.
        binding.rotorTimeDropdown.setOnClickListener {
            binding.rotorTimeSpinner.performClick()
        }

        binding.sprayTimeDropdown.setOnClickListener {
            binding.sprayTimeSpinner.performClick()
        }

        binding.dripTimeDropdown.setOnClickListener {
            binding.dripTimeSpinner.performClick()
        }

        // Setup spinner listeners
        setupSpinnerListeners()

        setupLocationTextListeners()

        val repairLimitEditText = binding.repairLimitEditText
        repairLimitEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Debounce: each change cancels the pending job, so a save happens only after 500 ms
            // without typing. Typing "1", "2" and "5" quickly produces one save, for "125".
            override fun afterTextChanged(s: Editable?) {
                if (!isSettingInitialValues) {
                    repairLimitJob?.cancel()
                    // repairLimitJob is separate from the location fields' job, so a keystroke in
                    // one does not cancel a save still pending from the other.
                    repairLimitJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        // The cursor is read after the delay and restored in a posted runnable,
                        // clamped to the current text length; for example, position 5 with text
                        // now three characters long becomes 3.
                        val cursorPosition = repairLimitEditText.selectionStart
                        // Called with no minute arguments, so all three minute values come from
                        // the loaded property and only the repair limit text changes.
                        updateIrrigationSettings()
                        repairLimitEditText.post {
                            try {
                                // Keep cursor at same position during update
                                repairLimitEditText.setSelection(
                                    cursorPosition.coerceIn(0, repairLimitEditText.text.length)
                                )
                            } catch (e: Exception) {
                                Log.e(TAG, "Error restoring cursor position", e)
                            }
                        }
                    }
                }
            }
        })
    }


    private fun setupLocationTextListeners() {
        listOf(
            binding.doubleCheckLocEditText,
            binding.mainMeterLocEditText,
            binding.mainLineBallValveEditText,
            binding.pointOfConnectionEditText,
            binding.shutOffValveEditText,
            binding.pressureVacuumBreakerEditText
        ).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!isSettingInitialValues) {
                        // One job is shared by all six fields, so an edit in a second field within
                        // 500 ms cancels the first field's pending save. No text is lost, because
                        // updateLocationData reads all six fields together.
                        textChangeJob?.cancel()
                        textChangeJob = viewLifecycleOwner.lifecycleScope.launch {
                            delay(500) // Debounce
                            val cursorPosition = editText.selectionStart
                            updateLocationData()
                            editText.post {
                                try {
                                    editText.setSelection(
                                        cursorPosition.coerceIn(0, editText.text.length)
                                    )
                                } catch (e: Exception) {
                                    Log.e(TAG, "Error restoring cursor position", e)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Wraps a callback that receives the spinner position and skips it while initial values are
     * being set. onNothingSelected does nothing.
     */
    private fun createSpinnerListener(onItemSelected: (Int) -> Unit) =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!isSettingInitialValues) {
                    onItemSelected(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    private fun setupSpinnerListeners() {
        // The selected position is passed as the minute value for that spinner only; the other two
        // are filled in by updateIrrigationSettings.
        binding.rotorTimeSpinner.onItemSelectedListener = createSpinnerListener { position ->
            updateIrrigationSettings(minsPerRotor = position)
        }

        binding.sprayTimeSpinner.onItemSelectedListener = createSpinnerListener { position ->
            updateIrrigationSettings(minsPerSpray = position)
        }

        binding.dripTimeSpinner.onItemSelectedListener = createSpinnerListener { position ->
            updateIrrigationSettings(minsPerDrip = position)
        }
    }


    private fun setSpinnerValue(spinner: Spinner, value: Int?) {
        // The false argument selects without animation. The call still runs while the flag is set,
        // so any resulting onItemSelected is ignored.
        spinner.setSelection(value?.coerceIn(0, 60) ?: 0, false)
    }
    /**
     * Each minute argument left null falls back to the loaded property's stored value. The repair
     * limit is always read from its field and trimmed. For example, picking 15 on the rotor
     * spinner sends rotor 15 with the property's existing spray and drip values.
     */
    private fun updateIrrigationSettings(
        minsPerRotor: Int? = null,
        minsPerSpray: Int? = null,
        minsPerDrip: Int? = null
    ) {
        if (isSettingInitialValues) return

        // Nothing is saved if no property has been loaded yet.
        viewModel.selectedProperty.value?.let { property ->
            val notToExceed = binding.repairLimitEditText.text?.toString()?.trim()

            viewModel.updateIrrigationSettings(
                id = property.id,
                minsPerRotor = minsPerRotor ?: property.mins_per_rotor,
                minsPerSpray = minsPerSpray ?: property.mins_per_spray,
                minsPerDrip = minsPerDrip ?: property.mins_per_drip,
                notToExceed = notToExceed
            )
        }
    }
    /**
     * Sends the trimmed text of all six location fields for the loaded property on every call, not
     * just the field that changed. It does nothing while initial values are being set or when no
     * property is loaded.
     */
    internal fun updateLocationData() {
        viewModel.selectedProperty.value?.let { property ->
            if (!isSettingInitialValues) {
                viewModel.updateLocations(
                    id = property.id,
                    doubleCheckLoc = binding.doubleCheckLocEditText.text?.toString()?.trim(),
                    mainMeterLoc = binding.mainMeterLocEditText.text?.toString()?.trim(),
                    mainLineBallValveLoc = binding.mainLineBallValveEditText.text?.toString()?.trim(),
                    pointOfConnectionLoc = binding.pointOfConnectionEditText.text?.toString()?.trim(),
                    shutOffValveLoc = binding.shutOffValveEditText.text?.toString()?.trim(),
                    pressureVacuumBreakerLoc = binding.pressureVacuumBreakerEditText.text?.toString()?.trim(),
                    skipRefresh = true
                )
            }
        }
    }


    /**
     * Must run before the property observer starts collecting contacts, because that collector
     * calls submitList on contactsAdapter.
     */
    private fun setupContactsRecyclerView() {
        contactsAdapter = ContactAdapter()
        binding.contactsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contactsAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Runs on a coroutine. It reads the property row and, if its lastUpdate is null or older than
     * sessionStartTime, sets the column to NULL with a bound-parameter UPDATE. For example, with
     * sessionStartTime 1000, a lastUpdate of 900 is cleared and 1200 is kept. A missing row also
     * takes the UPDATE branch, which then matches no row.
     */
    private fun clearPropertyLastUpdate(propertyId: String) {
        lifecycleScope.launch {
            try {
                val database = AppDatabase.getDatabase(requireContext())
                val property = database.propertyDao().getPropertyById(propertyId)

                if (property?.lastUpdate == null || property.lastUpdate!! < sessionStartTime) {
                    database.openHelper.writableDatabase.execSQL(
                        "UPDATE properties SET lastUpdate = NULL WHERE id = ?",
                        arrayOf(propertyId)
                    )
                }
            } catch (e: Exception) {
                // Any failure, including the database lookup, is logged and not rethrown.
                Log.e(TAG, "Error handling lastUpdate: ${e.message}", e)
            }
        }
    }
    private fun setTextIfNotFocused(editText: AppCompatEditText, text: String) {
        if (!editText.hasFocus()) {
            editText.setText(text)
        }
    }

    /**
     * The debounce jobs belong to viewLifecycleOwner's scope and are cancelled with the view. The
     * contact job belongs to the fragment's scope, so it is cancelled here before the binding is
     * released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contactLoadingJob?.cancel()
        _binding = null
    }
}
