/*
 * Shows a property's irrigation logs in a swipe-refreshable list and reloads them on every resume.
 * The selected property id flows from the activity-scoped AuthenticatedViewModel into the
 * fragment-scoped IrrigationLogViewModel. That ViewModel's LiveData of logs, loading state and
 * errors drive the progress bar, the empty-state text and the adapter. The adapter fetches each
 * log's items and photos on demand through suspend callbacks that forward to the ViewModel.
 */
package com.fensavik.tabletapp.ui.irrigationlog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedViewModel

class IrrigationLogFragment : Fragment() {
    // ViewModels
    private val authenticatedViewModel: AuthenticatedViewModel by activityViewModels()
    /**
     * Assigned in initViewModel during onViewCreated, so onResume, which runs later, can use it
     * without an uninitialized-property exception.
     */
    private lateinit var irrigationLogViewModel: IrrigationLogViewModel
    
    // Utility Classes
    private lateinit var prefsManager: PrefsManager
    private lateinit var database: AppDatabase
    
    // UI Components
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyStateTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Its currentList is the list onShowRepairClicked searches, so only logs already submitted can
     * be found.
     */
    private lateinit var adapter: IrrigationLogExpandedAdapter
    
    companion object {
        private const val TAG = "IrrigationLogFragment"
        
        fun newInstance(): IrrigationLogFragment {
            return IrrigationLogFragment()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_irrigation_log, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        prefsManager = PrefsManager.getInstance(requireContext())
        // Both must be set before initViewModel, because the ViewModel factory takes them as
        // arguments.
        database = AppDatabase.getDatabase(requireContext())
        
        // Order matters: setupUI creates the adapter and finds the views, and the observers
        // registered afterwards write to both.
        setupUI(view)
        initViewModel()
        setupObservers()
    }
    
    override fun onResume() {
        super.onResume()
        
        // Force data refresh every time we become visible
        Log.d(TAG, "Fragment resumed, loading data")
        // This runs on each resume, in addition to reloads from property changes and from swipes.
        refreshLogs()
        
        // Check what's already in the ViewModel
        irrigationLogViewModel.irrigationLogs.value?.let {
            Log.d(TAG, "Currently in ViewModel: ${it.size} logs")
        }
    }
    
    private fun refreshLogs() {
        // Always refresh data
        Log.d(TAG, "Forcing data refresh on tab selection")
        irrigationLogViewModel.refreshData()
    }
    
    private fun setupUI(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        emptyStateTextView = view.findViewById(R.id.tvEmptyState)
        recyclerView = view.findViewById(R.id.rvIrrigationLogs)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        
        // Setup swipe refresh
        swipeRefreshLayout.setOnRefreshListener {
            Log.d(TAG, "Manual refresh requested")
            // The swipe spinner is not stopped here; the isLoading observer turns it off once
            // loading ends.
            irrigationLogViewModel.refreshData()
        }
        
        // Setup RecyclerView
        adapter = IrrigationLogExpandedAdapter(
            onItemClick = { log -> onLogItemClicked(log) },
            onShowRepairClick = { jobNumber -> onShowRepairClicked(jobNumber) },
            getItemsForLog = { logId -> getItemsForLog(logId) },
            getPhotosForLog = { logId -> getPhotosForLog(logId) }
        )
        
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }
    
    private suspend fun getItemsForLog(logId: String): List<com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity> {
        return irrigationLogViewModel.getItemsForLog(logId)
    }
    
    private suspend fun getPhotosForLog(logId: String): List<com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity> {
        return irrigationLogViewModel.getPhotosForLog(logId)
    }
    
    private fun onLogItemClicked(log: IrrigationLogEntity) {
        Toast.makeText(requireContext(), "Selected: ${log.job_name}", Toast.LENGTH_SHORT).show()
        
        // Set the selected log in the view model
        irrigationLogViewModel.selectIrrigationLog(log.id)
    }
    
    private fun onShowRepairClicked(jobNumber: String) {
        // The connected repair is the log in the list with that job number
        val position = adapter.currentList.indexOfFirst { it.job_number == jobNumber }
        if (position >= 0) {
            recyclerView.scrollToPosition(position)
            onLogItemClicked(adapter.currentList[position])
        }
    }
    
    private fun initViewModel() {
        val factory = IrrigationLogViewModel.Factory(database, prefsManager, requireContext())
        // Scoping to this fragment gives each fragment instance its own ViewModel, unlike
        // authenticatedViewModel, which is shared through the activity.
        irrigationLogViewModel = ViewModelProvider(this, factory).get(IrrigationLogViewModel::class.java)
    }
    
    private fun setupObservers() {
        // Observe selected property from AuthenticatedViewModel
        authenticatedViewModel.selectedPropertyId.observe(viewLifecycleOwner) { propertyId ->
            if (propertyId == null) {
                // A null id only shows a prompt; the ViewModel keeps whatever property it had
                // before.
                Log.d(TAG, "No property selected")
                Toast.makeText(context, "Please select a property", Toast.LENGTH_SHORT).show()
            } else {
                Log.d(TAG, "Property selected: $propertyId")
                // Update the ViewModel with the selected property ID
                irrigationLogViewModel.setPropertyId(propertyId)
            }
        }
        
        // Observe global loading state
        irrigationLogViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (!isLoading) {
                // The progress bar follows every loading change, but the swipe indicator is only
                // ever switched off here, since the swipe layout turns it on itself.
                swipeRefreshLayout.isRefreshing = false
            }
        }
        
        // Observe global error state
        irrigationLogViewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                // Null values are skipped above; once a message has been shown, clearError is
                // called so the ViewModel can drop it.
                irrigationLogViewModel.clearError()
            }
        }
        
        // Observe irrigation logs
        irrigationLogViewModel.irrigationLogs.observe(viewLifecycleOwner) { logs ->
            updateUIWithIrrigationLogs(logs)
        }
    }
    
    private fun updateUIWithIrrigationLogs(logs: List<IrrigationLogEntity>) {
        // In this branch the adapter keeps its previous list; it is only hidden.
        if (logs.isEmpty()) {
            Log.d(TAG, "No irrigation logs found")
            // Show empty state
            emptyStateTextView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            // Hide empty state and show list
            emptyStateTextView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            
            // Debug incoming data
            Log.d(TAG, "Found ${logs.size} irrigation logs")
            Log.d(TAG, "Log IDs: ${logs.map { it.id }}")
            
            // Clear previous adapter data first
            adapter.submitList(null)
            
            // Then update with new data
            adapter.submitList(logs)
        }
    }
}
