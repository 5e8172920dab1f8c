/*
 * Runs the inspection screen for the property chosen in the activity-scoped
 * AuthenticatedViewModel. It loads that property's clocks, selects the first one (or one picked
 * from a grid dialog) and shows its zones in a RecyclerView under a header of field cells;
 * currentTab decides whether repair, coverage or note content is shown. Cell taps, the 0–10 number
 * row and the keypad write counts through InspectionViewModel, and its LiveData drives the
 * adapters and header handlers. Finalizing first runs a sync, then opens a cost dialog built from
 * the sync result, then posts the inspection as a form field. selectedClockId and currentTab are
 * shared state that most loaders read, and binding exists only between onCreateView and
 * onDestroyView.
 */
package com.fensavik.tabletapp.ui.inspection

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity
import com.fensavik.tabletapp.data.local.entity.ZoneEntity
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.remote.SyncManagerFactory
import com.fensavik.tabletapp.data.util.LineBreakTextView
import com.fensavik.tabletapp.databinding.FragmentInspectionBinding
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

/**
 * Fragment that owns the screen state (binding, selected clock, current tab) and hands loading,
 * syncing, PDF fetching, reset and photo work to InspectionViewModel and helper classes. It passes
 * itself to those helpers so they can reach its views and methods.
 */
class InspectionFragment : Fragment() {

    /**
     * Set to the clock-selection dialog when that dialog is shown. It is separate from the
     * companion's activeDialog, so dismissActiveDialog does not close it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Reloads the clocks for the selected property, selects the first one again and reloads that
     * clock's zones, then refreshes whatever the current tab shows. It can be called from outside
     * the fragment.
     */
    fun refresh() {
        Log.d("InspectionFragment", "External refresh requested")
        val authViewModel = ViewModelProvider(requireActivity()).get(AuthenticatedViewModel::class.java)
        // With no selected property, this only logs and returns, and nothing on screen changes.
        val propertyId = authViewModel.selectedPropertyId.value ?: run {
            Log.e("InspectionFragment", "Cannot refresh - no property selected")
            return
        }

        lifecycleScope.launch {
            try {
                // Reset clock selection so we'll pick the first clock
                selectedClockId = null

                // Reload clocks and load the first one
                Log.d("InspectionFragment", "Reloading all clocks for property: $propertyId")
                // Every clock is read again. The old selection is dropped first, so the first
                // clock in the returned list wins, even if another clock was shown before.
                val clocks = viewModel.getClocksForProperty(propertyId)

                if (clocks.isNotEmpty()) {
                    Log.d("InspectionFragment", "Found ${clocks.size} clocks after refresh")
                    val firstClock = clocks.first()
                    selectedClockId = firstClock.id
                    // loadZonesForClock starts its own coroutine and returns at once, so the steps
                    // below do not wait for the zones or the header to finish building.
                    loadZonesForClock(firstClock.id)

                    // Ensure notes tab is properly reloaded if active
                    if (currentTab == "notes") {
                        // Only the notes are reloaded here. The notes list itself is refreshed
                        // through the inspectionNotes observer set up in setupNotesRecyclerView.
                        viewModel.selectedInspection.value?.let { inspection ->
                            viewModel.loadNotesForInspection(inspection.id)
                        }
                    }
                    // For the coverage and repairs tabs, the matching header builder runs on the
                    // main thread.
                    if (currentTab == "coverage" || currentTab == "repairs") {
                        // Reload content for the current tab
                        withContext(Dispatchers.Main) {
                            if (currentTab == "coverage") setupExtraHeader() else setupReferenceHeader()
                        }
                    }
                } else {
                    // An empty clock list ends the refresh after a toast, and the adapter notify
                    // below is skipped.
                    Log.d("InspectionFragment", "No clocks found for property after refresh")
                    withContext(Dispatchers.Main) {
                        showNoClocksToast()
                    }
                    return@launch
                }

                // Update UI on main thread
                withContext(Dispatchers.Main) {
                    // Notifies whichever adapter is attached at this moment. The new adapter may
                    // be attached later by the loadZonesForClock coroutine.
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // Catches failures from loading the clocks and from the UI steps above, and shows
                // the message as a short toast.
                Log.e("InspectionFragment", "Error refreshing clocks: ${e.message}")
                withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), "Error refreshing data: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private var _binding: FragmentInspectionBinding? = null
    /**
     * Throws NullPointerException through !! whenever _binding is null, that is, before
     * onCreateView or after onDestroyView. Coroutines that outlive the view and touch binding fail
     * in this way.
     */
    val binding get() = _binding!!
    /**
     * Read by onCellClicked, setupHeader and setupRecyclerView. null means no clock is chosen. It
     * is cleared when the property changes, when inspection data is cleared, and at the start of
     * refresh.
     */
    var selectedClockId: String? = null
    private var numberPickerContainer: LinearLayout? = null
    private var zoneDetailInfo: LinearLayout? = null
    /**
     * Assigned in onCreate with a factory, so it is scoped to this fragment rather than to the
     * activity.
     */
    lateinit var viewModel: InspectionViewModel
    private lateinit var recyclerView: RecyclerView
    lateinit var prefsManager: PrefsManager
    /**
     * Takes one of "repairs", "coverage" or "notes" when a tab is clicked. loadZonesForClock uses
     * it to pick the header fields, and refresh uses it to decide what to reload.
     */
    var currentTab: String = "repairs" // or "coverage"

    /**
     * Collects the selected inspection id and property id, builds a sync manager, and runs
     * InspectionFragmentSyncBeforeExceedTest with onComplete so the caller gets an
     * InspectionSyncResult.
     */
    private fun syncBeforeExceedTest(onComplete: (InspectionSyncResult) -> Unit) {
        val inspection = viewModel.selectedInspection.value
        // If no inspection is selected, the method returns without calling onComplete, so no
        // finalize dialog appears.
        val inspectionId = inspection?.id ?: return
        // A missing property id also returns silently, in the same way as a missing inspection.
        val propertyId = requireActivity()
            .let { ViewModelProvider(it).get(AuthenticatedViewModel::class.java) }
            .selectedPropertyId
            .value ?: return

        // A new sync manager is created on each call from the shared database, the shared HTTP
        // client and the context.
        val syncManager = SyncManagerFactory.create(
            viewModel.database,
            HttpClientProvider.getInstance(requireContext()).client,
            requireContext()
        )

        lifecycleScope.launch {
            // Runs inside lifecycleScope, so the work is cancelled if the fragment is destroyed.
            // The fragment is passed in as well as the callback.
            InspectionFragmentSyncBeforeExceedTest(syncManager, inspectionId, propertyId, this@InspectionFragment, onComplete).run()
        }
        // Logs as soon as the coroutine is launched, before the sync has finished.
        Log.d("UpdateSync", "sync before exceed test started")
    }

    /**
     * Builds and shows the finalize dialog. Its estimate column comes from the sync result, and
     * its actual column is recalculated as the crew buttons and hour/minute spinners change. It
     * ends by submitting the inspection either for review or as an actual repair.
     */
    fun prepareSubmitInspection(syncResult: InspectionSyncResult) {
        try {
            // Closes the tracked companion dialog. The dialog built here is shown with show() and
            // not through showSafeDialog, so activeDialog does not track it.
            dismissActiveDialog()

            // --- Inflate dialog layout ---
            val dialogView = layoutInflater.inflate(R.layout.dialog_inspection_finalize, null)

            // --- Setup dialog builder ---
            val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .create()

            // --- Adjust dialog width ---
            dialog.setOnShowListener {
                // The width is set in the show listener so it applies to the window once it
                // exists. For example, a 1200px-wide screen gives a 960px dialog.
                val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
                dialog.window?.apply {
                    // Clears no-limits layout so the window keeps to the screen bounds when the
                    // layout is set.
                    clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }

            // --- Reference views ---
            val coverRepair = dialogView.findViewById<FrameLayout>(R.id.coverRepair)
            // coverRepair is a FrameLayout covering the actual-repair section. This button hides
            // the cover and uncovers that section.
            val enterActualRepairButton = dialogView.findViewById<Button>(R.id.enterActualRepairButton)

            enterActualRepairButton.setOnClickListener {
                coverRepair.visibility = View.GONE
            }

            // The first five children of this container are the crew-size buttons handled in the
            // loop below.
            val superClicksContainer = dialogView.findViewById<LinearLayout>(R.id.superClicksContainer)

            // --- Initial estimates for a crew of one ---
            val defaultCrew = 1
            dialogView.findViewById<TextView>(R.id.crewCountEst).text = defaultCrew.toString()
            dialogView.findViewById<TextView>(R.id.crewCountHoursEst).text = defaultCrew.toString()
            // For a crew of one, the hours per crew equal the total labor hours. For example, 6.0
            // hours shows as "6:00".
            val hoursPerCrew = syncResult.laborHours / defaultCrew
            dialogView.findViewById<TextView>(R.id.hoursEst).text = formatTime(hoursPerCrew)
            dialogView.findViewById<TextView>(R.id.laborRateEst).text = formatMoney(syncResult.laborCostHour)
            dialogView.findViewById<TextView>(R.id.laborTotalEst).text = formatMoney(syncResult.labor)
            dialogView.findViewById<TextView>(R.id.materialsEst).text = formatMoney(syncResult.mats)
            dialogView.findViewById<TextView>(R.id.totalEst).text = formatMoney(syncResult.inspectionTotal)
            // The limit is shown in both columns. The crew click handler compares it with the
            // estimated total.
            dialogView.findViewById<TextView>(R.id.limitEst).text = formatMoney(syncResult.limit)

            // --- Wire up SuperClick buttons ---
            for (i in 0 until 5) {
                // Each of the first five children must be a TextView. The cast throws when this
                // builds the dialog, and the outer catch reports it as a toast.
                val clickView = superClicksContainer.getChildAt(i) as TextView
                clickView.setOnClickListener {
                    // Reset all borders
                    for (j in 0 until 5) {
                        // Every one of the five buttons returns to the plain background before the
                        // tapped one is highlighted. This keeps one highlighted button, which the
                        // Send Review handler looks for.
                        superClicksContainer.getChildAt(j).background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.number_button_background)
                    }

                    // Highlight selected
                    clickView.background = ContextCompat.getDrawable(requireContext(), R.drawable.selected_number_background)

                    // The button text must be an integer. toInt() throws here inside the click,
                    // which runs outside the outer try.
                    val selectedCrew = clickView.text.toString().toInt()
                    // Total hours are divided among the crew. For example, 6.0 hours with a crew
                    // of 3 gives 2.0 hours each, shown as "2:00".
                    val selectedHoursPerCrew = syncResult.laborHours / selectedCrew

                    // --- Update estimate UI ---
                    dialogView.findViewById<TextView>(R.id.crewCountEst).text = selectedCrew.toString()
                    dialogView.findViewById<TextView>(R.id.crewCountHoursEst).text = selectedCrew.toString()
                    dialogView.findViewById<TextView>(R.id.hoursEst).text = formatTime(selectedHoursPerCrew)

                    // hours per crew × crew × rate equals laborHours × rate for any crew size. For
                    // example, 6.0 × 50.00 = 300.00 whether the crew is 1 or 3.
                    val labor = selectedHoursPerCrew * selectedCrew * syncResult.laborCostHour
                    dialogView.findViewById<TextView>(R.id.laborTotalEst).text = formatMoney(labor)

                    // The estimated total adds materials to labor. For example, 300.00 + 120.00 =
                    // 420.00, and this is the value checked against the limit below.
                    val total = labor + syncResult.mats
                    dialogView.findViewById<TextView>(R.id.totalEst).text = formatMoney(total)

                    // --- Update actuals ---
                    dialogView.findViewById<TextView>(R.id.crewCountActual).text = selectedCrew.toString()

                    // The rate is read back from its own label. formatMoney writes plain digits
                    // such as "50.00"; the replace calls also accept text with "$" or commas.
                    val laborCostText = dialogView.findViewById<TextView>(R.id.laborRateEst).text.toString()
                        .replace("$", "").replace(",", "")
                    val laborCost = laborCostText.toDoubleOrNull() ?: 0.0

                    // Spinner values must parse as integers. An empty or non-numeric selection
                    // counts as 0.
                    val hourPickerValue = dialogView.findViewById<Spinner>(R.id.hourChoice).selectedItem?.toString()?.toIntOrNull() ?: 0
                    val minutePickerValue = dialogView.findViewById<Spinner>(R.id.minChoice).selectedItem?.toString()?.toIntOrNull() ?: 0
                    // Minutes become a fraction of an hour. For example, 1 h 45 min gives 1.75.
                    val hours = hourPickerValue + minutePickerValue / 60.0

                    // Actual labor multiplies time, rate and crew. For example, 1.75 × 40.00 × 2 =
                    // 140.00.
                    val calculatedLabor = hours * laborCost * selectedCrew
                    dialogView.findViewById<TextView>(R.id.alabor).text = formatMoney(calculatedLabor)

                    // --- Materials & Inspection Total ---
                    val materialsCostText = dialogView.findViewById<TextView>(R.id.amats).text.toString()
                        .replace("$", "").replace(",", "")
                    // An empty or unparsable materials field counts as 0.0 in the actual subtotal.
                    val materialCost = if (materialsCostText.isNotEmpty()) {
                        materialsCostText.toDoubleOrNull() ?: 0.0
                    } else {
                        0.0
                    }

                    // The actual subtotal is actual labor plus materials. For example, 140.00 +
                    // 120.00 = 260.00.
                    val actualSubtotal = calculatedLabor + materialCost 
                    dialogView.findViewById<TextView>(R.id.ainspectionCost).text = formatMoney(actualSubtotal)

                    // --- Limit ---
                    dialogView.findViewById<TextView>(R.id.alimit).text = dialogView.findViewById<TextView>(R.id.limitEst).text

                    // --- Check Limit ---
                    if (syncResult.limit < total) {
                        // Runs when the limit is below the estimated total, for example 400.00 <
                        // 420.00. The button that uncovers the actual section is hidden.
                        enterActualRepairButton.visibility = View.GONE

                        // A child count of 1 means only the layout's own child is present. The
                        // message is therefore added once, and repeated taps do not stack copies.
                        if (coverRepair.childCount == 1) {
                            val message = TextView(requireContext()).apply {
                                text = "Actual repair not available: Property limit is less than inspection total"
                                gravity = Gravity.CENTER
                                textSize = 16F
                                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark))
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    gravity = Gravity.CENTER
                                }
                            }
                            // The message becomes child index 1, which the other branch removes by
                            // that index.
                            coverRepair.addView(message)
                        }

                        // Leaves this click handler after the over-limit message is in place.
                        return@setOnClickListener
                    } else {
                        // When the limit covers the total, the button is shown again.
                        enterActualRepairButton.visibility = View.VISIBLE

                        if (coverRepair.childCount > 1) {
                            // Removes the over-limit message added earlier, which sits at index 1.
                            coverRepair.removeViewAt(1)
                        }

                        // Attaches the same uncover behavior as the listener set when the dialog
                        // was built.
                        enterActualRepairButton.setOnClickListener {
                            coverRepair.visibility = View.GONE
                        }

                    }

                }
            }

            // --- Setup the Hour and Minute spinners ---
            val hourSpinner = dialogView.findViewById<Spinner>(R.id.hourChoice)
            val minuteSpinner = dialogView.findViewById<Spinner>(R.id.minChoice)

            // The hour choices are the integers 0 through 23.
            val hoursSpinnerAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                (0..23).toList()
            )

            // The minute choices are the integers 0 through 60 inclusive, which makes 61 entries.
            val minutesSpinnerAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                (0..60).toList()
            )

            hoursSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            minutesSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // Once the adapters are set, both spinners start at position 0, so their selected
            // values read as 0.
            hourSpinner.adapter = hoursSpinnerAdapter
            minuteSpinner.adapter = minutesSpinnerAdapter

            // Initialize actual table to match estimate
            val laborRateEst = dialogView.findViewById<TextView>(R.id.laborRateEst)
            // The actual column starts as a copy of the estimate's rate, labor, materials and
            // limit texts.
            dialogView.findViewById<TextView>(R.id.alaborCost).text = laborRateEst.text
            // This copied labor value is overwritten right away by the initial
            // updateLaborCalculation call below.
            dialogView.findViewById<TextView>(R.id.alabor).text = dialogView.findViewById<TextView>(R.id.laborTotalEst).text
            dialogView.findViewById<TextView>(R.id.amats).text = dialogView.findViewById<TextView>(R.id.materialsEst).text
            dialogView.findViewById<TextView>(R.id.alimit).text = dialogView.findViewById<TextView>(R.id.limitEst).text
            
            // --- Set up listeners to update actual labor when spinners change ---
            val updateLaborCalculation = {
                val hours = hourSpinner.selectedItem?.toString()?.toIntOrNull() ?: 0
                val minutes = minuteSpinner.selectedItem?.toString()?.toIntOrNull() ?: 0
                val totalHours = hours + (minutes / 60.0)
                val laborRate = laborRateEst.text.toString()
                    .replace("$", "").replace(",", "")
                    .toDoubleOrNull() ?: 0.0

                dialogView.findViewById<TextView>(R.id.alabor).text = formatMoney(totalHours * laborRate)
            }
            
            // Both spinners share one recalculation: hours plus minutes/60, multiplied by the
            // estimate rate with no crew factor. For example, 2 h 30 min at 40.00 shows 100.00,
            // and with both spinners at 0 the call writes 0.00.
            hourSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updateLaborCalculation()
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            minuteSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updateLaborCalculation()
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            
            // Initial calculation
            updateLaborCalculation()

            // --- Send Review button ---
            val sendReviewButton = dialogView.findViewById<Button>(R.id.sendReviewButton)
            
            // Submits for review. The crew size is found by matching each child's background
            // constant state against selected_number_background. If no button is highlighted, the
            // value falls back to 1.
            sendReviewButton.setOnClickListener {

                // Get the selected crew count from super clicks
                val selectedCrewCount = (superClicksContainer.children
                    .firstOrNull { it.background.constantState == ContextCompat.getDrawable(requireContext(), R.drawable.selected_number_background)?.constantState }
                    as? TextView)
                    ?.text?.toString()?.toIntOrNull()
                    ?: 1

                // Dismiss the dialog and submit the inspection
                dialog.dismiss()
                
                // Reviews are sent with hours and minutes set to 0. The server receives is_review
                // = true.
                submitInspectionFinal(
                    inspectionId = syncResult.inspectionId,
                    propertyId = syncResult.propertyId,
                    hours = 0,  // Not needed for review
                    minutes = 0,  // Not needed for review
                    isReview = true
                )
            }

            // --- Submit Now button ---
            dialogView.findViewById<Button>(R.id.sendActualButton)?.apply {
                // Sends the chosen spinner hours and minutes as an actual repair, with is_review =
                // false.
                setOnClickListener {
                    val hour = hourSpinner.selectedItem?.toString()?.toIntOrNull() ?: 0
                    val minute = minuteSpinner.selectedItem?.toString()?.toIntOrNull() ?: 0
                    // The dialog closes before the network call starts. Results appear later as
                    // toasts and in the indicator.
                    dialog.dismiss()

                    submitInspectionFinal(
                        inspectionId = syncResult.inspectionId,
                        propertyId = syncResult.propertyId,
                        hours = hour,
                        minutes = minute,
                        isReview = false
                    )
                }
            }

            // --- Close button ---
            dialogView.findViewById<Button>(R.id.closeButton).setOnClickListener {
                // Close only dismisses the dialog, and nothing is submitted.
                dialog.dismiss()
            }
            
            // Show the dialog
            dialog.show()
        } catch (e: Exception) {
            // Covers only errors raised while building and showing the dialog. Click handlers run
            // later, outside this try.
            Log.e("InspectionFragment", "Error showing finalize dialog: ${e.message}")
            Toast.makeText(requireContext(), "Error showing finalize dialog", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts the final inspection to the server. On success it shows a toast, may start a restore
     * task with the ids returned in the response, and marks the indicator finalized. Failures are
     * reported as toasts.
     */
    private fun submitInspectionFinal(inspectionId: String, propertyId: String, hours: Int, minutes: Int, isReview: Boolean) {
        lifecycleScope.launch {
            try {
                // --- Check notes in database BEFORE finalizing
                val notesBeforeFinalize = viewModel.database.inspectionNoteDao()
                    .getNotesForInspectionSuspend(inspectionId)
                // The stored notes are read only so their count can be logged. They are not added
                // to the payload.
                Log.d("SubmitInspectionFinal", "Found ${notesBeforeFinalize.size} notes for inspection before submission")

                // --- Build the JSON payload ---
                val json = JSONObject().apply {
                    // The payload keys are hours, mins, property_id, inspection_id, is_review,
                    // company, userid and preserve_notes. Reviews carry hours and mins set to 0.
                    put("hours", hours)
                    put("mins", minutes)
                    put("property_id", propertyId)
                    put("inspection_id", inspectionId)
                    put("is_review", isReview)
                    put("company", prefsManager.getCompanyId())
                    put("userid", prefsManager.getUserId())
                    put("preserve_notes", true) // Flag to indicate server should preserve existing notes
                }

                // --- Send the POST request to the server ---
                val client = HttpClientProvider.getInstance(requireContext()).client
                val baseUrl = prefsManager.getInspectionUrl()
                // The endpoint is the stored inspection URL with "/receiveinspection" appended.
                val endpoint = "$baseUrl/receiveinspection"

                // The JSON text travels as the single form field "updated" in a url-encoded body,
                // not as a JSON request body.
                val requestBody = FormBody.Builder()
                    .add("updated", json.toString())
                    .build()

                val request = Request.Builder()
                    .url(endpoint)
                    .post(requestBody)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                    .build()

                Log.d("SubmitInspectionFinal", "Sending sync request to: $endpoint")
                Log.d("SubmitInspectionFinal", "Request JSON: $json")

                try {
                    // execute() blocks, so it runs on the IO dispatcher. The body is read inside
                    // the same block because an OkHttp response body can be consumed only once.
                    val (response, responseBody) = withContext(Dispatchers.IO) {
                        val response = client.newCall(request).execute()
                        response to (response.body?.string() ?: "")
                    }

                    // Success means an HTTP 2xx code. Any other code goes to the failure toast
                    // below.
                    if (response.isSuccessful) {
                        // Show success toast based on whether it was a review or not
                        val successMessage = if (isReview) "Successfully submitted for review" else "Successfully submitted actual repair"
                        Toast.makeText(requireContext(), successMessage, Toast.LENGTH_SHORT).show()
                        try {
                            // A parse failure here is only logged. The success toast has already
                            // been shown and the indicator is still set below.
                            val responseJson = JSONObject(responseBody)
                            val proposalId = responseJson.optString("proposal_id")
                            // This local shadows the parameter: it holds the inspection id
                            // returned by the server, which is the one passed to the restore task.
                            val inspectionId = responseJson.optString("inspection_id")
                            // The restore task starts on the IO dispatcher only when both the
                            // proposal id and the inspection id are non-empty.
                            if (proposalId.isNotEmpty() && inspectionId.isNotEmpty()) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    InspectionFragmentSubmitFinalRestore(this@InspectionFragment, inspectionId, proposalId).run()
                                }
                            } else {
                                // If either id is missing, the indicator is cleared but kept
                                // visible. The updateFinalizationIndicator(true) call below then
                                // sets it to the finalized text anyway.
                                binding.finalizedIndicatorText.text = ""
                                binding.finalizedIndicatorText.visibility = View.VISIBLE
                                Log.w("SubmitInspectionFinal", "Response missing proposal_id or inspection_id")
                            }
                        } catch (e: Exception) {
                            Log.e("InspectionFragment", "Error parsing response or updating database: ${e.message}")
                        }
                        // Dismiss the dialog using the proper method
                        dismissActiveDialog()
                        // Update the finalization indicator
                        updateFinalizationIndicator(true)
                        // Refresh notes display if we're in notes tab
                        if (currentTab == "notes") {
                            // Redraws the notes list when that tab is active.
                            binding.inspectionNotesRecyclerView.adapter?.notifyDataSetChanged()
                        }
                    } else {
                        // A non-2xx response shows the status code and the raw response body in a
                        // long toast.
                        Toast.makeText(requireContext(), "Failed to submit: ${response.code} - $responseBody", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    // Catches execute() failures, such as no connection, and errors in the success
                    // handling above.
                    Log.e("SubmitInspectionFinal", "Network error: ${e.message}", e)
                    Toast.makeText(requireContext(), "Network error: ${e.message}", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Catches failures outside the network block, for example in the notes DAO call.
                Log.e("InspectionFragment", "Error submitting inspection: ${e.message}")
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        requireContext(),
                        "Error submitting inspection: ${e.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    // --- Finalization Indicator Update Function ---
    fun updateFinalizationIndicator(isFinalized: Boolean) {
        // The text switches between the previously_finalized string and empty. Visibility is
        // handled by the callers.
        if (isFinalized) {
            binding.finalizedIndicatorText.text = getString(R.string.previously_finalized)
        } else {
            binding.finalizedIndicatorText.text = ""
        }
    }

    /**
     * On resume, the indicator is made visible and set from the inspection's proposal_id. A
     * non-empty proposal_id counts as finalized.
     */
    override fun onResume() {
        super.onResume()
        // Always show the finalization indicator
        binding.finalizedIndicatorText.visibility = View.VISIBLE
        
        // Update indicator with current finalization state
        val currentInspection = viewModel.selectedInspection.value
        // With no inspection selected, the indicator text is left as it was.
        if (currentInspection != null) {
            updateFinalizationIndicator(currentInspection.proposal_id.isNotEmpty())
        }
    }


    /**
     * Releases the binding. After this, any access through binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Use the companion object's method to safely dismiss dialogs
        dismissActiveDialog()
    }

    /**
     * Turns decimal hours into "h:mm", cutting off seconds rather than rounding them. For example,
     * 2.5 gives "2:30" and 1.26 gives "1:15", since 0.26 × 60 = 15.6 becomes 15.
     */
    private fun formatTime(hours: Double): String {
        val hrs = hours.toInt()
        val mins = ((hours - hrs) * 60).toInt()
        return String.format(Locale.US, "%d:%02d", hrs, mins) // Zero-pad minutes to always show two digits
    }
    /**
     * Writes two decimals with a dot and no grouping or currency symbol. For example, 1234.5 gives
     * "1234.50".
     */
    fun formatMoney(amount: Double): String {
        return String.format(Locale.US, "%.2f", amount)
    }


    /**
     * Created in onCreate so it already exists when onActivityResult forwards camera results to
     * it.
     */
    private lateinit var photoHelper: InspectionPhotoHelper

    /**
     * Sets up the database-backed InspectionViewModel, the prefs and the photo helper before any
     * view exists. View setup happens in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val database = AppDatabase.getDatabase(requireContext())
        prefsManager = PrefsManager.getInstance(requireContext())
        val factory = InspectionViewModel.Factory(database, prefsManager)
        // The ViewModel is keyed to this fragment. The factory passes the database and prefs into
        // it.
        viewModel = ViewModelProvider(this, factory)[InspectionViewModel::class.java]
        // Initialize the photo helper
        photoHelper = InspectionPhotoHelper(this)
    }

    /**
     * Closes the tracked companion dialog when the fragment stops. Dialogs not registered through
     * showSafeDialog are not affected.
     */
    override fun onStop() {
        super.onStop()
        dismissActiveDialog()
    }

    /**
     * Pausing also closes the tracked dialog, so it does not stay on screen over another screen.
     */
    override fun onPause() {
        super.onPause()
        dismissActiveDialog()
    }

    /**
     * Holds the request codes, the factory and one static activeDialog slot that is shared by
     * every instance of the fragment.
     */
    companion object {
        private const val STORAGE_PERMISSION_CODE = 100
        /**
         * The camera code is declared here. The shown permission handling checks only
         * STORAGE_PERMISSION_CODE.
         */
        private const val CAMERA_PERMISSION_CODE = 1002

        @JvmStatic
        fun newInstance() = InspectionFragment()

        // Keep track of most recently shown dialog
        private var activeDialog: AlertDialog? = null

        // Safe way to show dialogs without leaking the window (WindowLeaked)
        fun showSafeDialog(dialog: AlertDialog) {
            // Clean up any existing dialog first
            try {
                // Before a new dialog is shown, the previous one is dismissed if it is still
                // showing, so at most one tracked dialog stays open.
                activeDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            } catch (e: Exception) {
                Log.e("DialogManager", "Error dismissing previous dialog: ${e.message}")
            }

            // Store reference to new dialog
            activeDialog = dialog

            // Show the dialog safely
            try {
                // If show() throws, the catch below clears the reference so no dialog that failed
                // to open is kept.
                dialog.show()

                // Auto-dismiss after a timeout
                Handler(Looper.getMainLooper()).postDelayed({
                    // After 10 seconds, the dialog closes only if it is still the active one and
                    // still showing. A dialog that a newer one has replaced is left alone.
                    try {
                        if (activeDialog === dialog && dialog.isShowing) {
                            dialog.dismiss()
                            // This is checked again after dismiss(), because the dismiss listener
                            // may already have cleared the slot.
                            if (activeDialog === dialog) {
                                activeDialog = null
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("DialogManager", "Error auto-dismissing dialog: ${e.message}")
                    }
                }, 10000) // 10 second timeout

                // Track when dialog is dismissed
                dialog.setOnDismissListener {
                    // Clears the slot only if this dialog still holds it, so dismissing an old
                    // dialog cannot clear a newer one.
                    if (activeDialog === dialog) {
                        activeDialog = null
                    }
                }
            } catch (e: Exception) {
                Log.e("DialogManager", "Failed to show dialog: ${e.message}")
                // The slot is cleared only when it still points to the dialog that failed to show.
                if (activeDialog === dialog) {
                    activeDialog = null
                }
            }
        }

        // Safe way to dismiss the current dialog
        fun dismissActiveDialog() {
            // Dismisses the tracked dialog if it is showing. The reference is cleared both on
            // success and on error.
            try {
                activeDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                activeDialog = null
            } catch (e: Exception) {
                Log.e("DialogManager", "Error dismissing dialog: ${e.message}")
                activeDialog = null
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container; the fragment manager adds
        // the root view itself.
        _binding = FragmentInspectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wires the views, observers and listeners. The property observer starts the first data load,
     * and the tab listeners switch content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        System.out.println("Inspection: Fragment onViewCreated")

        recyclerView = view.findViewById(R.id.inspectionRecyclerView)
        // This RecyclerView shows zones. setupRecyclerView replaces its adapter for each clock.
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Make the containers invisible initially
        numberPickerContainer = view.findViewById(R.id.numberPickerContainer)
        // The number picker starts hidden.
        numberPickerContainer?.visibility = View.GONE

        zoneDetailInfo = view.findViewById(R.id.zoneDetailInfo)
        // The zone detail panel also starts hidden.
        zoneDetailInfo?.visibility = View.GONE

        // Get property ID from the AuthenticatedViewModel
        val authViewModel = ViewModelProvider(requireActivity()).get(AuthenticatedViewModel::class.java)

        // Set up the "Pick Clock" button click listener
        val pickClockButton = view.findViewById<TextView>(R.id.pickClockButton)
        // Opens the grid of clocks for the current property.
        pickClockButton.setOnClickListener {
            showClockSelectionDialog()
        }

        // Observe when inspection data is cleared
        authViewModel.inspectionDataCleared.observe(viewLifecycleOwner) { timestamp ->
            Log.d("InspectionFragment", "Detected inspection data cleared event: $timestamp")

            // Reset UI components - 1. Clear selectedClockId
            selectedClockId = null

            // 2. Empty inspection recycler view
            (recyclerView.adapter as? ZoneInspectionAdapter)?.submitData(emptyList(), emptyList())

            // 3. Reload selected property and all clocks for that property
            authViewModel.selectedPropertyId.value?.let { propertyId ->
                loadAvailableClocks(propertyId)

                // Load inspection directly from server since it was just deleted
                loadOpenInspection(propertyId)
            }
        }

        // Observe inspection changes to update the finalization indicator
        viewModel.selectedInspection.observe(viewLifecycleOwner) { inspection ->
            if (inspection != null) {
                // Always show the finalization indicator
                binding.finalizedIndicatorText.visibility = View.VISIBLE
                // An inspection with a non-empty proposal_id is shown as previously finalized.
                updateFinalizationIndicator(inspection.proposal_id.isNotEmpty())
            }
        }

        // Get reference to buttons
        val finalizeButton = binding.refinalizeButton
        val viewButton = binding.viewButton
        val resetButton = binding.resetButton
        
        // Set both buttons to match finalize button width
        viewButton.layoutParams.width = finalizeButton.layoutParams.width
        // Copies the finalize button's width value into the other two buttons' layout params.
        resetButton.layoutParams.width = finalizeButton.layoutParams.width
        // Finalize runs the sync first, then opens the cost dialog with its result.
        binding.refinalizeButton.setOnClickListener {
            syncBeforeExceedTest { syncResult ->
                prepareSubmitInspection(syncResult)
            }
        }
        
        // Set up View button click listener
        viewButton.setOnClickListener {
            // The View button works only for an inspection that already has a proposal id.
            val inspection = viewModel.selectedInspection.value
            val proposalId = inspection?.proposal_id

            // A null or empty proposal id makes the tap do nothing.
            proposalId?.takeIf { it.isNotEmpty() }?.let { id ->
                try {
                    // Show loading dialog
                    val loadingDialog = AlertDialog.Builder(requireContext())
                        .setMessage("Loading...")
                        .setCancelable(false)
                        .create()
                    
                    // The non-cancelable loading dialog is handed to PdfUrlFetcher along with the
                    // URL and the client.
                    loadingDialog.show()
                    
                    // Get baseUrl from prefsManager
                    val baseUrl = prefsManager.getInspectionUrl()
                    // The proposal id is added as the id query parameter. For example, id 42 gives
                    // ".../testpdf?id=42".
                    val url = "$baseUrl/testpdf?id=$id"

                    // Create HTTP client
                    val client = HttpClientProvider.getInstance(requireContext()).client

                    // Use coroutine to fetch PDF
                    lifecycleScope.launch {
                        PdfUrlFetcher(url, loadingDialog, this@InspectionFragment, client).run()
                    }

                } catch (e: Exception) {
                    // Catches failures while setting up the request, before the fetch coroutine
                    // starts.
                    Log.e("InspectionFragment", "Error setting up request: ${e.message}")
                    Toast.makeText(requireContext(), "Error setting up request: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        
        // Set up Reset button click listener
        binding.resetButton.setOnClickListener {
            // Show confirmation dialog
            AlertDialog.Builder(requireContext())
                .setTitle("Reset Inspection")
                .setMessage("Are you sure you want to reset this inspection? All changes will be lost.")
                .setPositiveButton("Reset") { dialog, _ ->
                    // Call reset method in a coroutine
                    lifecycleScope.launch {
                       // The reset runs in InspectionResetTask. The confirmation dialog is
                       // dismissed at once, without waiting for the reset.
                       InspectionResetTask(this@InspectionFragment).run()
                    }
                    dialog.dismiss()
                }
                .setNegativeButton("Cancel", null)
                .show()
        }

        // Check if we have a selected property ID
        authViewModel.selectedPropertyId.observe(viewLifecycleOwner) { propertyId ->
            if (propertyId != null) {
                System.out.println("Inspection: Loading data for property ID: $propertyId")
                // A property change tells the ViewModel first. The clock selection and the zone
                // adapter are then cleared before clocks and the open inspection are loaded again.
                viewModel.setCurrentProperty(propertyId)
                // Reset selected clock when property changes
                selectedClockId = null

                // Clear the recycler view
                recyclerView.adapter = null

                // Load available clocks for this property
                loadAvailableClocks(propertyId)
                // Load open inspection if exists
                loadOpenInspection(propertyId)
            }
        }
        // Header with the r_ and c_ fields
        viewLifecycleOwner.lifecycleScope.launch {
            // An initial header with the r_ and c_ fields is built at once. The clock name is not
            // known yet, so the title may read "Zones" until a clock loads.
            val allUiFields = viewModel.getUIFields()

            // Filter only r_ and c_ fields.
            val uiFields = allUiFields.filter {
                // The field prefixes decide the tab: r_ and c_ for repairs, e_ for coverage.
                it.field_reference.startsWith("r_") || it.field_reference.startsWith("c_")
            }

            // Set up header with filtered fields
            setupHeader(uiFields)
        }

        // Set up number buttons
        setupNumberButtons()

        // Set up keypad button
        setupKeypadButton()
        
        // Set up export button if available in the layout
        view.findViewById<Button>(R.id.exportButton)?.setOnClickListener {
            // Before Android Q, export needs the storage permission, and on refusal it continues
            // in onRequestPermissionsResult.
            if (checkStoragePermission()) {
                exportData()
            } else {
                requestStoragePermission()
            }
        }

        // Debug the container's background
        val background = numberPickerContainer?.background
        // Logs the container's background drawable as set in the layout.
        System.out.println("Debug: Initial numberPickerContainer background: $background")

        // --- Tab highlight colors ---
        val repairsTab = view.findViewById<TextView>(R.id.repairsTab)
        val coverageTab = view.findViewById<TextView>(R.id.coverageTab)
        val notesTab = view.findViewById<TextView>(R.id.notesTab)
        // The three tab views are restyled together so exactly one looks selected.
        val tabs = listOf(repairsTab, coverageTab, notesTab)
        // Repairs starts highlighted, which matches the default currentTab of "repairs".
        repairsTab.setBackgroundColor(getThemeColor(com.google.android.material.R.attr.colorPrimary))
        repairsTab.setTextColor(Color.WHITE)
        coverageTab.setBackgroundColor(Color.WHITE)
        coverageTab.setTextColor(Color.BLACK)
        notesTab.setBackgroundColor(Color.WHITE)
        notesTab.setTextColor(Color.BLACK)

        tabs.forEach { tab ->
            tab.setOnClickListener {
                // Every tab is reset to white and black before the tapped tab is highlighted with
                // the theme's primary color.
                tabs.forEach { it.setBackgroundColor(Color.WHITE); it.setTextColor(Color.BLACK) }
                tab.setBackgroundColor(getThemeColor(com.google.android.material.R.attr.colorPrimary))
                tab.setTextColor(Color.WHITE)
                when (tab) {
                    repairsTab -> {
                        currentTab = "repairs"
                        // The header is rebuilt inside a coroutine because the header setup
                        // functions suspend.
                        lifecycleScope.launch { setupReferenceHeader() }
                    }
                    coverageTab -> {
                        currentTab = "coverage"
                        lifecycleScope.launch { setupExtraHeader() }
                    }
                    notesTab -> {
                        currentTab = "notes"
                        // The notes tab shows its own view immediately, without a coroutine.
                        showNotesTab()
                    }
                }
            }
        }
        // Set up the Submit button (finalize layout)
        binding.refinalizeButton.setOnClickListener {
            // setOnClickListener keeps only the latest listener, so this assignment is the
            // finalize handler in effect.
            syncBeforeExceedTest { syncResult ->
                prepareSubmitInspection(syncResult)
            }
        }
    }

    /**
     * Loads the property's clocks and loads zones for the first one. An empty list leaves the
     * screen as it is.
     */
    private fun loadAvailableClocks(propertyId: String) {
        lifecycleScope.launch {
            try {
                val clocks = viewModel.getClocksForProperty(propertyId)
                if (clocks.isNotEmpty()) {
                    // Select the first clock by default
                    val firstClock = clocks.first()
                    // Whatever clock the list returns first becomes the default.
                    selectedClockId = firstClock.id

                    // Load zones for the first clock
                    loadZonesForClock(firstClock.id)
                }
            } catch (e: Exception) {
                // Errors here are only printed to stdout.
                System.out.println("Error loading clocks: ${e.message}")
            }
        }
    }

    /**
     * Shows a flex grid of the property's clocks. Tapping a clock selects it, loads its zones and
     * closes the dialog.
     */
    private fun showClockSelectionDialog() {
        // Get all clocks for the current property
        lifecycleScope.launch {
            try {
                val authViewModel = ViewModelProvider(requireActivity()).get(AuthenticatedViewModel::class.java)
                // With no selected property, nothing is shown.
                val propertyId = authViewModel.selectedPropertyId.value ?: return@launch

                val clocks = viewModel.getClocksForProperty(propertyId)
                // If the property has no clocks, only a toast appears and no dialog opens.
                if (clocks.isEmpty()) {
                    // Show a message if no clocks are available
                    withContext(Dispatchers.Main) {
                        showNoClocksFoundToast()
                    }
                    return@launch
                }

                // get language from prefs
                val isSpanish = prefsManager.getLanguage() == "es"

                // Create a dialog to display the clocks in a grid
                val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_clock_selection, null)
                // The clock items are added to this FlexboxLayout from the dialog layout.
                val gridLayout = dialogView.findViewById<FlexboxLayout>(R.id.flexboxLayout)

                // Set dialog dimensions
                val displayMetrics = resources.displayMetrics
                // The dialog takes half the screen in each direction. For example, 1600×1000 gives
                // 800×500.
                val dialogWidth = (displayMetrics.widthPixels * 0.5).toInt()
                val dialogHeight = (displayMetrics.heightPixels * 0.5).toInt()

                // Create the dialog
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("Select Clock")
                    .setView(dialogView)
                    .setNegativeButton("Cancel", null)
                    .create()

                // Tint the cancel button when the dialog is shown
                dialog.setOnShowListener {
                    // The cancel button exists only once the dialog is shown, so its color is set
                    // in the show listener.
                    val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    negativeButton?.setTextColor(resources.getColor(R.color.maroon, null))
                }

                // The window size is set before show().
                dialog.window?.setLayout(dialogWidth, dialogHeight)
                // The dialog is kept in the fragment's own field, not in the companion's
                // activeDialog.
                this@InspectionFragment.dialog = dialog
                dialog.show()

                // Clock items are added after the dialog is already showing. Each item shows its
                // name and "(#number)" on one ellipsized line.
                for (clock in clocks) {
                    val clockItem = TextView(requireContext())
                    // In Spanish the Spanish name is used, unless it is null or blank, in which
                    // case the default name is used.
                    val displayName =  if (isSpanish && !clock.controller_name_es.isNullOrBlank()) clock.controller_name_es else clock.controller_name
                    clockItem.text = "$displayName (#${clock.controller_number})"
                    clockItem.setBackgroundColor(Color.parseColor("#EEEEEE"))
                    clockItem.setTextColor(Color.BLACK)
                    clockItem.ellipsize = TextUtils.TruncateAt.END
                    clockItem.maxLines = 1
                    clockItem.setPadding(32, 16, 32, 16)
                    clockItem.gravity = Gravity.CENTER

                    val layoutParams = FlexboxLayout.LayoutParams(
                        0,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Target ~4 items per row (considering margins)
                    layoutParams.setFlexBasisPercent(0.22f)
                    // These margins leave room for the flex basis to fit about four items per row.
                    layoutParams.setMargins(8, 8, 8, 8)
                    clockItem.layoutParams = layoutParams

                    // Tapping an item sets the clock before loading it, then dismisses the dialog.
                    clockItem.setOnClickListener {
                        selectedClockId = clock.id
                        loadZonesForClock(clock.id)
                        dialog.dismiss()
                    }

                    gridLayout.addView(clockItem)
                }


            } catch (e: Exception) {
                // Handle errors
                System.out.println("Error showing clock selection: ${e.message}")
            }
        }
    }

    /**
     * Replaces the zone header and list with the notes view, builds the notes list, and loads the
     * notes for the selected inspection.
     */
    private fun showNotesTab() {
        Log.d("InspectionFragment", "Showing notes tab")
        
        // First hide the RecyclerView for zones
        binding.headerContainer.visibility = View.GONE
        // The zone views are hidden rather than removed, so switching back only needs their
        // visibility restored.
        binding.inspectionRecyclerView.visibility = View.GONE
        
        // Then show the notes layout
        binding.noteEntryContainer.visibility = View.VISIBLE
        binding.inspectionNotesRecyclerView.visibility = View.VISIBLE
        
        // Setup the notes RecyclerView
        setupNotesRecyclerView()
        
        // Get current inspection and load notes
        viewModel.selectedInspection.value?.let { inspection ->
            Log.d("InspectionFragment", "Loading notes for inspection: ${inspection.id}")
            // Loaded notes arrive through the inspectionNotes observer.
            viewModel.loadNotesForInspection(inspection.id)
        } ?: run {
            // Without a selected inspection, the notes view is shown empty and a toast explains
            // why.
            Log.e("InspectionFragment", "No inspection selected, cannot load notes")
            Toast.makeText(requireContext(), "No inspection selected", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each call builds a new note adapter, rebinds the add button, and registers another
     * inspectionNotes observer tied to viewLifecycleOwner.
     */
    fun setupNotesRecyclerView() {
        Log.d("InspectionFragment", "Setting up notes RecyclerView")
        
        // Show the notes container immediately
        binding.noteEntryContainer.visibility = View.VISIBLE
        
        // Setup the RecyclerView
        val recyclerView = binding.inspectionNotesRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Fixed size tells the RecyclerView that content changes do not resize the view.
        recyclerView.setHasFixedSize(true)
        
        // Setup adapter
        val adapter = InspectionNoteAdapter(
            onDeleteClick = { note -> viewModel.deleteInspectionNote(note) },
            onUndeleteClick = { note -> lifecycleScope.launch { viewModel.undeleteInspectionNote(note) } }
        )
        // Delete goes straight to the ViewModel, while undelete runs in a coroutine.
        recyclerView.adapter = adapter
        
        // Setup add note button
        binding.addNoteButton.setOnClickListener {
            // The add-note button opens the entry dialog.
            showAddNoteDialog()
        }
        
        // Observe notes
        viewModel.inspectionNotes.observe(viewLifecycleOwner) { notes ->
            adapter.submitList(notes)
        }
    }

    /**
     * Opens the note-entry dialog. Save stores a text note; Attach Photo closes the dialog and
     * starts the camera flow with that text.
     */
    private fun showAddNoteDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_note_entry, null)
        val noteEditText = dialogView.findViewById<EditText>(R.id.noteEditText)
        val saveNoteButton = dialogView.findViewById<Button>(R.id.saveNoteButton)
        val attachPhotoButton = dialogView.findViewById<Button>(R.id.attachPhotoButton)
        val uploadProgressIndicator = dialogView.findViewById<LinearProgressIndicator>(R.id.photoUploadProgress)

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.add_note)
            .setView(dialogView)
            .setNegativeButton(R.string.cancel, null)
            .create()

        // The builder's default buttons are hidden on show, so the layout's own buttons drive the
        // dialog.
        dialog.setOnShowListener {
            // Hide the default dialog buttons
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.visibility = View.GONE
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.visibility = View.GONE
        }

        // The text is trimmed before checking, so text made only of spaces counts as empty.
        saveNoteButton.setOnClickListener {
            val text = noteEditText.text.toString().trim()
            // An empty note is refused with a toast, and the dialog stays open.
            if (text.isNotEmpty()) {
                viewModel.addInspectionNote(text)
                dialog.dismiss()
            } else {
                Toast.makeText(requireContext(), "Please enter note text", Toast.LENGTH_SHORT).show()
            }
        }

        // A photo note also needs text first.
        attachPhotoButton.setOnClickListener {
            val text = noteEditText.text.toString().trim()
            if(text.isEmpty()){
                Toast.makeText(requireContext(), "Please enter note text", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog closes before the camera starts.
                dialog.dismiss()
                takePictureForNote(text)
            }

        }

        dialog.show()
    }

    private fun takePictureForNote(noteText: String) {
        // The helper returns the final text and a photo path that may be null. With no photo, a
        // text-only note is saved.
        photoHelper.takePictureForNote(noteText) { finalText, photoPath ->
            if (photoPath != null) {
                processPhotoForNote(finalText, photoPath)
            } else {
                viewModel.addInspectionNote(finalText)
            }
        }
    }
    /**
     * Saves a text note when the path is empty. Otherwise it shows a non-cancelable progress
     * dialog and starts the three-argument processPhotoForNote on the IO dispatcher.
     */
    private fun processPhotoForNote(noteText: String, photoPath: String) {
        // An empty path saves the note without a photo.
        if (photoPath.isEmpty()) {
            viewModel.addInspectionNote(noteText)
            return
        }

        val processingDialog = AlertDialog.Builder(requireContext())
            .setTitle("Processing Photo")
            .setMessage("Please wait...")
            .setCancelable(false)
            .create()
            
        processingDialog.show()
        
        // The path, text and progress dialog are passed in that order to the three-argument
        // overload.
        lifecycleScope.launch(Dispatchers.IO) {
            processPhotoForNote(photoPath, noteText, processingDialog)
        }
    }



    /**
     * Shows a note's image full width in a dialog, loaded through Glide from a URL built from the
     * note's fields.
     */
    private fun showFullsizeImage(note: InspectionNoteEntity) {
        val imageView = ImageView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            adjustViewBounds = true
        }

        // Builds the image URL from the note's company, property, file path and file type.
        val imageUrl = "${prefsManager.getImageUrl()}/files/company/${note.company}/property/${note.property_id}/${note.file_path}.${note.file_type}"
        // Glide loads the image into the view asynchronously, so the dialog can open before the
        // image appears.
        Glide.with(requireContext())
            .load(imageUrl)
            .into(imageView)

        AlertDialog.Builder(requireContext())
            .setView(imageView)
            .setPositiveButton(R.string.close, null)
            .show()
    }

    /**
     * Builds a zone adapter for the selected clock, fills it with zones and fields, and connects
     * the ViewModel's selection, item, zone and field LiveData to it.
     */
    private fun setupRecyclerView(zones: List<ZoneEntity>, uiFields: List<UIFieldEntity>) {
        // The "?: return" inside the argument list leaves the whole method when no clock is
        // selected, so no adapter is attached.
        val adapter = ZoneInspectionAdapter(
            prefsManager = prefsManager,
            onCellClicked = ::onCellClicked,
            headerContainer = binding.headerContainer,
            viewModel = viewModel,
            currentClockId = selectedClockId ?: return,
            lifecycleOwner = viewLifecycleOwner
        )

        // Attaching the adapter replaces any earlier one. Observers added by earlier calls stay
        // registered with viewLifecycleOwner.
        recyclerView.adapter = adapter

        // The zones are submitted together with the same field list that the header uses, which
        // keeps the columns aligned with the header.
        adapter.submitData(zones, uiFields)

        // Each LiveData below passes its new value to the matching adapter bind method.
        viewModel.selections.observe(viewLifecycleOwner) { selectionMap ->
            adapter.bindSelections(selectionMap)
        }
        viewModel.inspectionItemsMap.observe(viewLifecycleOwner) { inspectionItemsMap ->
            adapter.bindInspectionItems(inspectionItemsMap)
        }

        viewModel.selectedZone.observe(viewLifecycleOwner) { selectedZoneId ->
            adapter.bindSelectedZone(selectedZoneId)
        }
        viewModel.selectedField.observe(viewLifecycleOwner) { selectedFieldRef ->
            adapter.bindSelectedField(uiFields, selectedFieldRef)
        }
    }
    /**
     * Taps are ignored when no clock is selected. The final argument is always 0.
     */
    private fun onCellClicked(zoneId: String, fieldRef: String) {
        selectedClockId?.let { clockId ->
            viewModel.handleCellClick(clockId, zoneId, fieldRef, 0)
        }
    }

    /**
     * Adds eleven equal-width buttons for the numbers 0 through 10. Each writes its number to the
     * current cell, and NumberButtonsHandler restyles the row when currentCell changes.
     */
    private fun setupNumberButtons() {
        // The button values are the numbers 0 through 10, which makes eleven buttons.
        val numbers = (0..10).toList()

        // Get reference to the container
        val container = view?.findViewById<LinearLayout>(R.id.numbersContainer)

        // Set the background - apply from code to make sure it's applied
        container?.setBackgroundResource(R.drawable.number_container_background)

        // Add each number button
        numbers.forEach { num ->
            val button = TextView(context).apply {
                // Use LinearLayout.LayoutParams for a horizontal LinearLayout
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // Each button has weight 1 and width 0, so the eleven buttons share the
                    // container width equally.
                    weight = 1f // Equal width
                    marginEnd = 0 // Remove margins since we'll use borders
                }
                text = num.toString()
                gravity = Gravity.CENTER
                minHeight = resources.getDimensionPixelSize(R.dimen.number_button_height)
                setPadding(16, 8, 16, 8)
                setOnClickListener {
                    // Writes the tapped number into the current cell through the ViewModel.
                    setCurrentCellNumber(num)
                }
                // Set default background
                setBackgroundResource(R.drawable.number_button_background)
            }
            // If the layout has no numbersContainer, the buttons are built but never shown.
            container?.addView(button)
        }

        // Observe currentCell to update default xml number pad button selection
        viewModel.currentCell.observe(viewLifecycleOwner) { cell ->
            NumberButtonsHandler(container, this)(cell)
        }
    }

    /**
     * Every number entry, from buttons or the keypad, goes through this single ViewModel call.
     */
    private fun setCurrentCellNumber(number: Int) {
        viewModel.setNumberForCurrentCell(number)
    }
    /**
     * The keypad button opens a NumericKeypadDialog for the selected cell, prefilled with that
     * cell's click count. Without a selected cell it shows a toast.
     */
    private fun setupKeypadButton() {
        val showKeypadButton = view?.findViewById<TextView>(R.id.showKeypadButton)
        showKeypadButton?.setOnClickListener {
            val currentCell = viewModel.currentCell.value
            // Check that a cell is selected
            if (currentCell != null) {
                val clockId = currentCell.clockId
                val fieldId = currentCell.fieldId
                val zoneId = currentCell.zoneId
                // The click count is looked up by clock, zone and field.
                val clickCount = viewModel.getClickCount(clockId, zoneId, fieldId)

                // A number chosen on the keypad is written the same way as a number-button tap.
                val keypadDialog = NumericKeypadDialog(
                    context = requireContext(),
                    initialValue = clickCount,
                    onNumberSelected = { number ->
                        setCurrentCellNumber(number)
                    }
                )
                keypadDialog.show()
            } else {
                // Without a selected cell, only a short toast appears.
                Toast.makeText(context, "Please select a cell first", Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Resolves a color attribute from the current theme
    fun getThemeColor(attr: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs = true follows references down to the final value, so data holds the ARGB
        // color when the attribute is a color.
        requireContext().theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Returns whether export may write files.
     */
    private fun checkStoragePermission(): Boolean {
        // From Android Q on, this returns true without any runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests both write and read storage access under STORAGE_PERMISSION_CODE.
     */
    private fun requestStoragePermission() {
        // Asked through the fragment, so the answer reaches its onRequestPermissionsResult
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            STORAGE_PERMISSION_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, and that result is the write permission. Any other
        // outcome shows the explanation toast.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, proceed with export
            exportData()
        } else {
            Toast.makeText(requireContext(), "Storage permission is needed to export data", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Writes the export file through the ViewModel and then offers to view or email it. A null
     * file ends the flow silently.
     */
    private fun exportData() {
        lifecycleScope.launch {
            try {
                Log.d("ExportDebug", "Starting export process")
                // This call receives the context so it can write the file.
                val file = viewModel.exportInspectionData(requireContext())
                Log.d("ExportDebug", "Export completed, file: ${file?.absolutePath}")

                // The options dialog opens only when a file was produced.
                file?.let {
                    showExportOptionsDialog(it)
                }
            } catch (e: Exception) {
                Log.e("ExportDebug", "Export error: ${e.message}")
                Toast.makeText(requireContext(), "Export failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }


    // Opens the exported file in a viewer app
    private fun openFile(file: File) {
        try {
            // The authority must match the FileProvider declared for packageName +
            // ".fileprovider", or getUriForFile throws and the toast below appears.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                file
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/json")
                // The read grant lets the viewer app open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(intent)
        } catch (e: Exception) {
            // Any failure, including having no app that can view JSON, shows this toast.
            Toast.makeText(requireContext(), "Cannot open file. Find it in your Downloads folder.", Toast.LENGTH_LONG).show()
        }
    }

    // Shares the exported file by email
    private fun emailFile(file: File) {
        try {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                file
            )

            // Sends the file as a JSON attachment through a chooser, with a fixed subject and
            // text.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/json"
                putExtra(Intent.EXTRA_SUBJECT, "Inspection Data JSON: ${file.name}")
                putExtra(Intent.EXTRA_TEXT, "Please find attached the inspection data exported from the app.")
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // The chooser lets the user pick any app that handles ACTION_SEND.
            startActivity(Intent.createChooser(intent, "Send email using..."))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Cannot email file: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    // Shows what to do with the exported file
    private fun showExportOptionsDialog(file: File) {
        // Post to the main thread
        Handler(Looper.getMainLooper()).post {
            // Runs on the main looper so the dialog is built on the UI thread.
            try {
                Log.d("ExportDebug", "Creating dialog")

                // Extract company ID and get entry count
                val fileName = file.name
                // Takes the part between "inspection_data_" and the next underscore. For example,
                // "inspection_data_ab12_1700.json" gives "ab12", and a name that does not match
                // gives "unknown".
                val companyIdMatcher = Pattern.compile("inspection_data_([^_]+)_\\d+\\.json").matcher(fileName)
                val companyId = if (companyIdMatcher.find()) companyIdMatcher.group(1) else "unknown"

                var entryInfo = ""
                // Reads the file as a JSON array, counting each element as a zone and adding up
                // the lengths of each element's "counts" array.
                try {
                    val jsonContent = file.readText()
                    val dataArray = JSONArray(jsonContent)

                    // Count entries
                    val entriesCount = dataArray.length()
                    var fieldsCount = 0
                    for (i in 0 until entriesCount) {
                        // If any entry lacks a "counts" array, getJSONArray throws, and the
                        // summary becomes "Error parsing entries".
                        fieldsCount += dataArray.getJSONObject(i).getJSONArray("counts").length()
                    }

                    entryInfo = "Zones: $entriesCount, Fields: $fieldsCount"

                } catch (e: Exception) {
                    entryInfo = "Error parsing entries"
                }

                // For example, two zones with 3 and 4 counts give "Zones: 2, Fields: 7".
                val dialogMessage = "Company ID: $companyId\n" +
                        "Filename: $fileName\n" +
                        entryInfo + "\n\n" +
                        "Data has been saved and uploaded to server.\n" +
                        "What would you like to do with the exported file?"

                // View opens the file and Email shares it. Close only dismisses the dialog.
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle("Export Complete")
                    .setMessage(dialogMessage)
                    .setPositiveButton("View File") { dialog, _ ->
                        openFile(file)
                    }
                    .setNegativeButton("Email") { dialog, _ ->
                        emailFile(file)
                    }
                    .setNeutralButton("Close", null)
                    .create()

                Log.d("ExportDebug", "About to show dialog")
                dialog.show()
                Log.d("ExportDebug", "Dialog shown")

            } catch (e: Exception) {
                Log.e("ExportDebug", "Dialog display error: ${e.message}")
                e.printStackTrace()
                Toast.makeText(requireContext(), "Couldn't show options dialog: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Launches the suspend loadOpenInspectionItems for the property.
     */
    fun loadOpenInspection(propertyId: String) {
        lifecycleScope.launch {
            loadOpenInspectionItems(propertyId)
        }
    }

    // data loading functions
    fun loadZonesForClock(clockId: String) {
        // Loads the zones and fields for a clock, filters the fields by currentTab, and rebuilds
        // the header and the zone list. On the notes tab it shows notes instead.
        lifecycleScope.launch {
            try {
                // On the notes tab the zones are not loaded, and the clock is not recorded.
                if (currentTab == "notes") {  
                    showNotesTab()
                    return@launch
                }
                // The zone views are shown again in case the notes tab hid them.
                binding.headerContainer.visibility = View.VISIBLE
                binding.inspectionRecyclerView.visibility = View.VISIBLE

                // Hide the note entry area
                binding.noteEntryContainer.visibility = View.GONE

                val zones = viewModel.getZonesForClock(clockId)
                var allUiFields = viewModel.getUIFields()

                var uiFields: List<UIFieldEntity>
                // repairs keeps the r_ and c_ fields, coverage keeps the e_ fields plus two added
                // columns, and any other tab value keeps all fields.
                when (currentTab) {
                    "coverage" -> {
                        val eFields = allUiFields.filter { it.field_reference.startsWith("e_") }
                        // These two columns are created here rather than loaded. They are placed
                        // after the e_ fields, with orderof 999 and 1000.
                        val virtualFields = listOf(
                            UIFieldEntity(
                                field_reference = "extra_hours",
                                id = "extra_hours",
                                label = "Extra Hours",
                                html_label = "Extra<br/>Hours",
                                title_class_list = null,
                                data_class_list = null,
                                total_class_list = null,
                                orderof = 999,
                                lastUpdate = System.currentTimeMillis()
                            ),
                            UIFieldEntity(
                                field_reference = "zone_note",
                                id = "zone_note",
                                label = "Note",
                                html_label = "Note",
                                title_class_list = null,
                                data_class_list = null,
                                total_class_list = null,
                                orderof = 1000,
                                lastUpdate = System.currentTimeMillis()
                            )
                        )
                        // The e_ fields come first, followed by Extra Hours and then Note.
                        uiFields = eFields + virtualFields
                    }
                    "repairs" -> {
                        uiFields = allUiFields.filter {
                            it.field_reference.startsWith("r_") || it.field_reference.startsWith("c_")
                        }
                    }
                    else -> {
                        // This branch keeps every field unfiltered.
                        uiFields = allUiFields
                    }
                }

                // The header is made visible again before it is rebuilt.
                binding.headerContainer.visibility = View.VISIBLE

                // Reset highlighted cells
                viewModel.clearHighlights()

                // Update selectedClockId
                selectedClockId = clockId
                
                // Need to set up the header with the loaded fields
                val authViewModel = ViewModelProvider(requireActivity()).get(AuthenticatedViewModel::class.java)
                // The header is rebuilt only when a property is selected. The zone list is set up
                // either way.
                authViewModel.selectedPropertyId.value?.let {
                    setupHeader(uiFields)
                }
                // This call is skipped if an earlier step throws. The error is then only printed.
                setupRecyclerView(zones, uiFields)
            } catch (e: Exception) {
                // Handle error
                System.out.println("Error loading zones: ${e.message}")
            }
        }
    }

    // Builds the header row: clock title followed by one cell per field
    suspend fun setupHeader(uiFields: List<UIFieldEntity>) {
        // The header height is read from resources and used for every header cell.
        val headerHeight = resources.getDimensionPixelSize(R.dimen.header_height)

        // Looks up the selected clock for the title. No clock, no property, or any exception gives
        // null and the plain "Zones" title.
        val clock = selectedClockId?.let { clockId ->
            try {
                val propertyId = ViewModelProvider(requireActivity()).get(AuthenticatedViewModel::class.java)
                    .selectedPropertyId.value
                if (propertyId != null) {
                    viewModel.getClocksForProperty(propertyId).find { it.id == clockId }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        // Cleared after the clock lookup, so header builds that overlap never add their cells twice.
        binding.headerContainer.removeAllViews()
        // The container height is set to headerHeight before the title and field cells are added.
        binding.headerContainer.layoutParams = binding.headerContainer.layoutParams.apply {
            height = headerHeight
        }

        // The title has weight 4 against 1 per field. For example, with three fields the title
        // takes 4/7 of the width.
        val titleView = TextView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(0, headerHeight).apply {
                weight = 4f
            }
            text = if (clock != null) {
                val displayName = if (prefsManager.getLanguage() == "es" && !clock.controller_name_es.isNullOrBlank()) clock.controller_name_es else clock.controller_name
                "Zones for Clock:\n$displayName"
            } else {
                "Zones"
            }
            textSize = 11f
            setTextColor(Color.BLACK)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setPadding(2, 8, 2, 8)

            // Header background with a bottom border
            val baseBackground = ResourcesCompat.getDrawable(resources, R.drawable.bg_header_item, null)
            // A 2px grey stroke layered over the base background draws the title's bottom border.
            val bottomBorder = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setStroke(2, Color.parseColor("#CCCCCC"))
                shape = GradientDrawable.RECTANGLE
                setSize(0, 2)
            }
            val layers = LayerDrawable(arrayOf<Drawable?>(baseBackground, bottomBorder))
            // Insetting the top of the border layer by headerHeight − 2 leaves only its bottom 2px
            // visible. For example, a height of 48 gives an inset of 46.
            layers.setLayerInset(1, 0, headerHeight - 2, 0, 0)
            background = layers
            maxHeight = headerHeight
            minHeight = headerHeight
        }
        binding.headerContainer.addView(titleView)

        // Adds one vertical cell per field, in list order, matching the zone rows.
        for (field in uiFields) {
            val cell = LinearLayout(requireContext())
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER_HORIZONTAL
            cell.setBackgroundResource(R.drawable.bg_header_item)

            val cellParams = LinearLayout.LayoutParams(0, headerHeight)
            // Note is much wider, with weight 14. c_clean and c_fix get weight 1.1, and all other
            // fields get 1.
            cellParams.weight = when (field.field_reference) {
                "zone_note" -> 14f
                "c_clean", "c_fix" -> 1.1f
                else -> 1f
            }
            cell.layoutParams = cellParams
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER_HORIZONTAL
            cell.setBackgroundResource(R.drawable.bg_header_item)

            val label = LineBreakTextView(requireContext())
            // The label takes 0.7 of the cell height, and the count row below takes 0.3. A
            // zone_note label fills the whole cell.
            val labelParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                if (field.field_reference == "zone_note") LinearLayout.LayoutParams.MATCH_PARENT else 0
            )
            if (field.field_reference != "zone_note") {
                labelParams.weight = 0.7f
            }
            label.layoutParams = labelParams
            // r_solenoid labels get wider side padding than other fields.
            if (field.field_reference == "r_solenoid") {
                label.setPadding(10, 8, 10, 4)
            } else {
                label.setPadding(2, 8, 2, if (field.field_reference == "zone_note") 8 else 4)
            }
            label.textSize = 11f
            label.setTextColor(Color.BLACK)
            label.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            label.setSingleLine(false)
            if (field.field_reference == "r_solenoid") {
                // html_label is rendered as HTML, so tags such as <br/> break the label across
                // lines.
                label.text = Html.fromHtml(field.html_label, Html.FROM_HTML_MODE_COMPACT) ?: ""
            } else {
                label.text = Html.fromHtml(field.html_label, Html.FROM_HTML_MODE_COMPACT) ?: ""
            }
            cell.addView(label)

            if (field.field_reference != "zone_note") {
                // Count shown under the label once available
                val countView = TextView(requireContext())
                // The count row takes the remaining 0.3 of the cell height.
                val countParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
                countParams.weight = 0.3f
                countView.layoutParams = countParams
                countView.setPadding(8, 4, 8, 8)
                countView.textSize = 11f
                countView.setTextColor(getThemeColor(com.google.android.material.R.attr.colorPrimary))
                countView.gravity = Gravity.CENTER
                // The count stays invisible until HeaderValueHandler fills it.
                countView.visibility = View.INVISIBLE
                cell.addView(countView)
            }

            binding.headerContainer.addView(cell)
        }

        // Each call registers new count and field observers on viewLifecycleOwner, bound to this
        // call's field list.
        viewModel.inspectionCounts.observe(viewLifecycleOwner) { counts ->
            HeaderValueHandler(uiFields, this)(counts)
        }
        viewModel.selectedField.observe(viewLifecycleOwner) { selectedFieldRef ->
            HeaderHighlightHandler(uiFields, this)(selectedFieldRef)
        }
    }

    /**
     * Forwards camera and other activity results to the photo helper, which owns the photo request
     * codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward to photo helper
        photoHelper.handleActivityResult(requestCode, resultCode, data)
    }

}
