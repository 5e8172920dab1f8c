/*
 * Runs the signed-in screen: a list of properties that, once one is tapped, collapses to a side
 * tab and gives the space to a tab layout and a ViewPager2 of property pages. A tap stores the
 * property's name and id, clears its lastUpdate unless it was set after the activity was created,
 * and moves the pager into the expanded frame, where a second tab layout is attached to it.
 * Choosing the Inspection tab first checks that the property has clocks, then asks the server for
 * the property's inspection id and reconciles the local inspections, inspection_items and
 * inspection_notes rows and photo files with it. The menu button offers logout, a WorkManager sync
 * and a pending-updates dialog, and a long press offers two repair-item test actions. setupViews,
 * called last in onCreate, creates pagerAdapter, which the tab handlers and findClocksTabPosition
 * read, and the context is wrapped at attach time so all resources see one fixed density.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.remote.HttpClientProvider
import com.fensavik.tabletapp.data.work.UpdateSyncWorker
import com.fensavik.tabletapp.databinding.ActivityAuthenticatedBinding
import com.fensavik.tabletapp.ui.ViewPagerAdapter
import com.fensavik.tabletapp.ui.adapters.ItemAdapter
import com.fensavik.tabletapp.ui.adapters.PendingUpdatesAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * State shared across the methods below: the selected property's name and the session start time,
 * the pager adapter, the listener on the expanded tab layout, and a main-thread handler for
 * delayed UI work.
 */
class AuthenticatedActivity : AppCompatActivity() {
    /**
     * The four lateinit fields are set in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAuthenticatedBinding
    lateinit var viewModel: AuthenticatedViewModel
    lateinit var database: AppDatabase
    lateinit var prefsManager: PrefsManager
    /**
     * Written by the list's click handler and read later by updateSelectedProperty, so the
     * assignment has to happen before that method runs.
     */
    private var selectedPropertyName: String? = null
    /**
     * Bound to the main looper, so the delayed blocks posted from toggleRecyclerViewVisibility and
     * refreshInspectionUI run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    lateinit var adapter: ItemAdapter
    /**
     * Created in setupViews; tab titles, the Inspection check and the Clocks lookup all read it,
     * so it must exist before the first tab event.
     */
    private lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * Captured when the activity object is constructed. ensurePropertyLastUpdateIsCleared keeps a
     * property's lastUpdate only if it is at or after this time: with a start of 1000, a
     * lastUpdate of 900 is cleared and one of 1200 is kept.
     */
    private var sessionStartTime: Long? = System.currentTimeMillis()

    /**
     * Holds the listener that syncTabLayouts adds to the expanded tab layout, so the next move and
     * onDestroy can remove that exact object.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null


    /**
     * The wrapping happens before any resource is read, so every dimension, including the tab
     * height and padding sums below, is resolved against the fixed density and not the device's
     * own.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustDensityContext(newBase))
    }

    /**
     * Returns a context whose densityDpi is fixed, whatever the device reports. With scale 1.8
     * that is 160 * 1.8 = 288 dpi, so 1dp maps to 1.8px on every device.
     */
    private fun adjustDensityContext(context: Context): Context {
        // Scale factor applied to the baseline density (160 dpi)
        val scale = 1.8f

        // Create new configuration with a fixed density
        val config = Configuration(context.resources.configuration)
        config.densityDpi = (160 * scale).toInt()

        // Return the new configured context
        return context.createConfigurationContext(config)
    }

    /**
     * Enqueues one UpdateSyncWorker run with ignoreTimeLimit set to true. The Constraints built
     * here carry no requirements, so WorkManager may start the work without waiting for network or
     * charging.
     */
    private fun triggerManualSync() {
        val workRequest = OneTimeWorkRequestBuilder<UpdateSyncWorker>()
            .setInputData(workDataOf("ignoreTimeLimit" to true))
            .setConstraints(
                Constraints.Builder()
                    .build()
            )
            .addTag("manual_sync")
            .build()

        // The unique name includes the current millisecond, so each tap gets its own name and
        // REPLACE only affects a request enqueued in that same millisecond.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "manual_sync_${System.currentTimeMillis()}",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        Log.d("UpdateSync", "Manual sync requested")
        // The toast confirms only that the work was enqueued; it says nothing about whether the
        // worker later succeeds.
        Toast.makeText(this, "Sync started", Toast.LENGTH_SHORT).show()
    }

    /**
     * Order matters here: the binding must exist before any view is touched, prefsManager and
     * database before the view model, and setupViews runs last because it creates pagerAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthenticatedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A long press opens a small menu whose item ids 1 and 2 are assigned here and matched in
        // the when below.
        binding.dropdownMenu.setOnLongClickListener { view ->
            val menu = PopupMenu(this, view)
            menu.menu.add(0, 1, 0, "Mark repair items for sync")
            menu.menu.add(0, 2, 0, "Clear repair item updates")
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    1 -> {
                        // Launched in lifecycleScope, so the work is cancelled if the activity is
                        // destroyed; the suspend function moves its own database access onto the
                        // IO dispatcher.
                        lifecycleScope.launch {
                            updateRepairEntitiesForTesting()
                        }
                        true
                    }
                    2 -> {
                        lifecycleScope.launch {
                            clearRepairItemUpdates()
                        }
                        true
                    }
                    else -> false
                }
            }
            menu.show()
            // Returning true consumes the long press, so the normal click listener's dropdown does
            // not also open.
            true
        }

        // Start-up layout: only the property list is visible. The pager, its tab layouts and both
        // content areas stay hidden until a property is chosen.
        binding.mainContentArea.visibility = View.GONE
        binding.mainContentAreaExpanded.visibility = View.GONE
        binding.tabLayoutMain.visibility = View.GONE
        binding.frameMain.visibility = View.GONE
        binding.recyclerViewContainer.visibility = View.VISIBLE
        binding.collapsedRecyclerTab.visibility = View.GONE

        prefsManager = PrefsManager.getInstance(this)
        database = AppDatabase.getDatabase(this)
        // The factory hands the database to the view model; ViewModelProvider returns the same
        // instance across configuration changes.
        viewModel = ViewModelProvider(this, AuthenticatedViewModel.Factory(database)).get(AuthenticatedViewModel::class.java)
        viewModel.loadUserName(database)

        lifecycleScope.launch {
            // Each value emitted by userName rewrites the greeting. The collection runs in
            // lifecycleScope until the activity is destroyed.
            viewModel.userName.collect { name ->
                binding.tvUserName.text = "Welcome, $name!"
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Create adapter with simple click handlers
        adapter = ItemAdapter(
            onItemClick = { property ->
                selectedPropertyName = property.name
                ensurePropertyLastUpdateIsCleared(property.id) // Use helper function
                viewModel.setSelectedProperty(property.id)
                lifecycleScope.launch { loadPropertyName(this@AuthenticatedActivity, property.id) }
                updateSelectedProperty()
            },
            onToggleVisibility = {
                toggleRecyclerViewVisibility()
            }
        )

        // The adapter built above handles a tap in this order: it stores the name, clears
        // lastUpdate, sets the view model's id, loads the name, and calls updateSelectedProperty.
        // That method reads the stored name, so the name must be assigned first.
        with(binding.recyclerView) {
            adapter = this@AuthenticatedActivity.adapter
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@AuthenticatedActivity)
            adapter = this@AuthenticatedActivity.adapter

            // Tells the RecyclerView that its own size does not depend on the adapter's contents,
            // so list updates do not force a relayout of its parent.
            setHasFixedSize(true)
        }

        // Add click listener for the tab when collapsed
        binding.collapsedRecyclerTab.setOnClickListener {
            // Tapping the collapsed side tab brings the full list back through the same toggle
            // used when collapsing.
            toggleRecyclerViewVisibility()
        }

        lifecycleScope.launch {
            // Each emission from the properties query replaces the list shown by the adapter, so
            // database changes reach the list without a manual refresh.
            database.propertyDao().getAllProperties().collect { properties ->
                adapter.submitProperties(properties)
            }
        }

        // A short click inflates the dropdown menu from resources. Items not handled in the when
        // return false and are passed on to the system.
        binding.dropdownMenu.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.menuInflater.inflate(R.menu.dropdown_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_logout -> {
                        // The dialog cannot be cancelled. It stays up until performLogout
                        // dismisses it.
                        val syncDialog = AlertDialog.Builder(this)
                            .setMessage("Syncing data before logout...")
                            .setCancelable(false)
                            .create()
                        // The dialog is shown before the coroutine starts, so it is on screen
                        // before performLogout begins its work.
                        syncDialog.show()

                        lifecycleScope.launch {
                            performLogout(this@AuthenticatedActivity, syncDialog)
                        }
                        true
                    }
                    // Starts the same one-off WorkManager sync that the toast in triggerManualSync
                    // reports.
                    R.id.action_sync -> {
                        // Trigger manual sync
                        triggerManualSync()
                        true
                    }
                    R.id.action_view_updates -> {
                        showPendingUpdatesDialog()
                        true // Return true to indicate event is handled
                    }
                    else -> false // Return false for unhandled items
                }

            }
            popupMenu.show()
        }

        // Each non-null property id the view model publishes starts an InspectionLookup load in
        // lifecycleScope. A null id does nothing.
        viewModel.selectedPropertyId.observe(this) { propertyId ->
            propertyId?.let {
                lifecycleScope.launch {
                    InspectionLookup(this@AuthenticatedActivity, it).load()
                }
            }
        }

        // Only the stored language and the button highlight change here; this handler does not
        // reload anything on the screen.
        binding.btnSpanish.setOnClickListener {
            prefsManager.setLanguage("es")
            updateLanguageButtonStates()
        }

        binding.btnEnglish.setOnClickListener {
            prefsManager.setLanguage("en")
            updateLanguageButtonStates()
        }

        // Builds the agenda address from the stored server URL and user id. If no app can open it,
        // startActivity throws ActivityNotFoundException, which the catch turns into a log entry
        // and a long toast.
        binding.btnAgenda.setOnClickListener {
            try {
                val serverUrl = prefsManager.getBaseServerUrl()
                val userId = prefsManager.getUserId()
                val agendaUrl = "$serverUrl/inspectionapp/agenda?userid=$userId"

                // Open the agenda link in a browser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(agendaUrl))
                startActivity(intent)

                Log.d("AuthenticatedActivity", "Opening agenda URL: $agendaUrl")
            } catch (e: Exception) {
                Log.e("AuthenticatedActivity", "Error opening agenda URL: ${e.message}")
                Toast.makeText(this, "Error opening agenda: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }

        // Sets the initial highlight from the language already stored, before the user touches
        // either button.
        updateLanguageButtonStates()

        prefsManager.getAuthToken()
        // Must follow the binding setup; after this call pagerAdapter is initialised, unless
        // setupViews failed and logged an error.
        setupViews()
    }

    /**
     * Builds the pending-updates dialog, shows the loading state, and starts
     * populatePendingUpdates with the dialog's views and adapter. It then shows the dialog and
     * sizes its window.
     */
    private fun showPendingUpdatesDialog() {
        val dialog = AlertDialog.Builder(this, R.style.WideDialog).create()

        // Inflate the dialog layout
        val dialogView = layoutInflater.inflate(R.layout.dialog_pending_updates, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerViewUpdates)
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBarUpdates)
        val noUpdatesTextView = dialogView.findViewById<TextView>(R.id.tvNoUpdates)
        val closeButton = dialogView.findViewById<Button>(R.id.btnClose)
        dialog.setView(dialogView)

        // Close button listener
        closeButton.setOnClickListener {
            dialog.dismiss()
        }


        // Set up RecyclerView
        val pendingUpdatesAdapter = PendingUpdatesAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AuthenticatedActivity)
            adapter = pendingUpdatesAdapter

            setHasFixedSize(true)

            // Add divider between items
            addItemDecoration(DividerItemDecoration(this@AuthenticatedActivity, DividerItemDecoration.VERTICAL))
        }

        // Initially show loading state
        progressBar.visibility = View.VISIBLE
        // The list and the empty-state text start hidden; populatePendingUpdates receives both
        // views and the progress bar to switch between them.
        recyclerView.visibility = View.GONE
        noUpdatesTextView.visibility = View.GONE

        // Load data in coroutine
        lifecycleScope.launch {
            // The coroutine belongs to the activity's lifecycleScope, not the dialog, so closing
            // the dialog does not cancel the loading.
            populatePendingUpdates(progressBar, recyclerView, noUpdatesTextView, pendingUpdatesAdapter, this@AuthenticatedActivity)
        }

        // Show the dialog
        dialog.show()

        // Set dialog window size (90% of screen width, 80% of screen height)
        val window = dialog.window
        // The window size is set after show(), because the dialog's window layout is set up when
        // it is shown. On a 1080 x 1920 pixel screen this gives 972 x 1536.
        if (window != null) {
            val displayMetrics = resources.displayMetrics
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            val height = (displayMetrics.heightPixels * 0.8).toInt()
            window.setLayout(width, height)
        }
    }

    /**
     * Switches on the list container's current visibility. Collapsing hides the list, shows the
     * side tab and both content areas, moves the pager into the expanded frame and jumps to page
     * 0. Expanding hides everything else, including tabLayoutMain and frameMain, which only
     * updateSelectedProperty makes visible.
     */
    private fun toggleRecyclerViewVisibility() {
        if (binding.recyclerViewContainer.visibility == View.VISIBLE) {
            binding.recyclerViewContainer.visibility = View.GONE
            binding.collapsedRecyclerTab.visibility = View.VISIBLE
            binding.mainContentArea.visibility = View.VISIBLE
            binding.mainContentAreaExpanded.visibility = View.VISIBLE
            // The pager must be re-parented before the page reset below, because the move
            // re-attaches the expanded tab layout to it.
            moveViewPagerToExpandedArea()
            binding.viewPager.setCurrentItem(0, false) // false = no smooth scroll
        } else {
            binding.recyclerViewContainer.visibility = View.VISIBLE
            binding.collapsedRecyclerTab.visibility = View.GONE
            binding.mainContentArea.visibility = View.GONE
            binding.mainContentAreaExpanded.visibility = View.GONE
            binding.tabLayoutMain.visibility = View.GONE
            binding.frameMain.visibility = View.GONE
        }

        // Update ViewModel with the new state
        viewModel.updateRecyclerViewVisibility(binding.recyclerViewContainer.visibility == View.VISIBLE)

        handler.postDelayed({
            getCurrentFragment()
        }, 100)
    }

    /**
     * Moves the single ViewPager2 instance from its current parent into frameMainExpanded, keeping
     * the page it was on.
     */
    private fun moveViewPagerToExpandedArea() {
        try {
            // Save the current page position
            val currentPosition = binding.viewPager.currentItem

            // Remove the previous tab listener before moving
            tabSelectedListener?.let {
                // The old listener is removed first, so repeated collapse cycles do not stack
                // duplicate listeners on the expanded tab layout.
                binding.tabLayoutMainExpanded.removeOnTabSelectedListener(it)
            }

            // Get the parent and remove from current position
            (binding.viewPager.parent as? ViewGroup)?.removeView(binding.viewPager)

            // Add to expanded area
            binding.frameMainExpanded.addView(binding.viewPager)

            // Setup sync between the two TabLayouts
            syncTabLayouts()

            // Restore position
            binding.viewPager.setCurrentItem(currentPosition, false)

            // Force layout update
            binding.viewPager.post {
                // Posted so the layout request runs after the re-parenting has been processed by
                // the view hierarchy.
                binding.viewPager.requestLayout()
                forceFragmentWidthAdjustment()
            }
        } catch (e: Exception) {
            Log.e("AuthenticatedActivity", "Error moving ViewPager to expanded area", e)
        }
    }

    /**
     * Attaches a TabLayoutMediator between the expanded tab layout and the pager, titling tabs
     * from pagerAdapter, and registers a selection listener that is stored in tabSelectedListener.
     */
    private fun syncTabLayouts() {
        try {
            val currentPosition = binding.viewPager.currentItem

            // Set up the new TabLayout with the ViewPager
            TabLayoutMediator(binding.tabLayoutMainExpanded, binding.viewPager) { tab, position ->
                tab.text = pagerAdapter.getTitle(position)
            }.attach()

            // Set up listener for the expanded TabLayout
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                // Mirrors the handler in setupViews: jump to the page without animation, then run
                // the Inspection check for that position.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tab.position
                    binding.viewPager.setCurrentItem(position, false)

                    // Commits pending fragment transactions right away, so the page for the new
                    // position exists before the Inspection check runs.
                    supportFragmentManager.executePendingTransactions()
                    checkForInspectionTabAndHandle(position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            }

            // The listener was assigned on the lines just above, so it is non-null at this point.
            binding.tabLayoutMainExpanded.addOnTabSelectedListener(tabSelectedListener!!)
        } catch (e: Exception) {
            Log.e("AuthenticatedActivity", "Error syncing tab layouts", e)
        }
    }

    // Force fragment width adjustment
    private fun forceFragmentWidthAdjustment() {
        // Request layout update
        binding.viewPager.requestLayout()
    }

    private fun updateSelectedProperty() {
        // Dispatched, not immediate: the tap's own toggle (ItemAdapter calls it after onItemClick)
        // must run first, even when the lookup below returns without suspending.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // A null stored name becomes an empty-string lookup. Any property the query does
                // not return falls through to the error log at the end of this block.
                val property = database.propertyDao().getPropertyByName(selectedPropertyName ?: "")
                property?.let {
                    // Clears the property's lastUpdate again, this time for the id the database
                    // returned for the stored name.
                    ensurePropertyLastUpdateIsCleared(it.id) // Use helper function
                    // Make all components visible
                    binding.mainContentArea.visibility = View.VISIBLE
                    binding.tabLayoutMain.visibility = View.VISIBLE
                    binding.frameMain.visibility = View.VISIBLE

                    // Hide the RecyclerViewContainer
                    if (binding.recyclerViewContainer.visibility == View.VISIBLE) {
                        // By this point the tap's own toggle has already run, so this check stops
                        // the list from being toggled a second time, which would reopen it.
                        toggleRecyclerViewVisibility() // Use the toggle function for consistency
                    }

                    // Set to first tab
                    binding.viewPager.setCurrentItem(0, false)
                } ?: Log.e("FragmentUpdate", "Property not found in database: $selectedPropertyName")
            } catch (e: Exception) {
                Log.e("FragmentUpdate", "Error updating property", e)
            }
        }
    }

    /**
     * Creates the pager adapter, strips the pager's animations, attaches the main tab layout
     * through a mediator, adds a selection listener, and sets the tab height. Any exception is
     * logged and the rest of the setup is skipped.
     */
    private fun setupViews() {
        try {
            val viewPager = binding.viewPager
            pagerAdapter = ViewPagerAdapter(this)
            viewPager.adapter = pagerAdapter

            // Extra performance tweaks
            disableViewPagerAnimationsCompletely(viewPager)

            val tabLayout = binding.tabLayoutMain

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = pagerAdapter.getTitle(position)
            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tab.position
                    // Jumps straight to the page without animation, matching the settings applied
                    // in disableViewPagerAnimationsCompletely.
                    viewPager.setCurrentItem(position, false)

                    // Commits pending fragment transactions now, so the selected page exists
                    // before the Inspection check runs.
                    supportFragmentManager.executePendingTransactions()
                    checkForInspectionTabAndHandle(position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // Converts the pixel dimension back to dp, and setTabHeight then multiplies by density
            // again, truncating twice. For example, at a density of 1.8, a 48dp dimension resolves
            // to 86px, becomes 47.78 and is truncated to 47dp, which gives 84px.
            val tabHeightInDp = resources.getDimensionPixelSize(R.dimen.tab_height) /
                    resources.displayMetrics.density


            setTabHeight((tabHeightInDp).toInt())
        } catch (e: Exception) {
            Log.e("AuthenticatedActivity", "Error setting up views", e)
        }
    }

    /**
     * Reads ViewPager2's private mRecyclerView field by reflection. If the field is missing or of
     * another type, the exception is caught and none of the steps below are applied.
     */
    private fun disableViewPagerAnimationsCompletely(viewPager: ViewPager2) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager) as androidx.recyclerview.widget.RecyclerView

            // 1. Disable item animators completely
            recyclerView.itemAnimator = null

            // 2. Disable swiping and page transforms
            viewPager.setPageTransformer(null)
            // With user input off, pages change only through the tab layouts and setCurrentItem
            // calls.
            viewPager.isUserInputEnabled = false  // still allow programmatic swipes

            // 3. Turn off overscroll (scroll bounce effect)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            viewPager.overScrollMode = View.OVER_SCROLL_NEVER

            // 4. Keep up to 7 pages loaded off screen
            viewPager.offscreenPageLimit = 7

            // 5. Disable nested scrolling
            recyclerView.isNestedScrollingEnabled = false

            // 6. Re-select the current page with layout suppressed
            viewPager.post {
                // Layout is suppressed while the current item is re-selected, and the finally
                // block turns it back on even if setCurrentItem throws.
                recyclerView.suppressLayout(true)
                try {
                    viewPager.setCurrentItem(viewPager.currentItem, false)
                } finally {
                    recyclerView.suppressLayout(false)
                }
            }
            // These run immediately, before the posted re-selection above.
            recyclerView.clearAnimation()
            viewPager.clearAnimation()

        } catch (e: Exception) {
            Log.e("AuthenticatedActivity", "Failed to disable some animations", e)
        }
    }

    /**
     * Finds the fragment tagged "f" followed by the current position. It returns a page only if
     * the adapter's fragments are tagged that way, and null otherwise.
     */
    private fun getCurrentFragment(): Fragment? {
        val currentItem = binding.viewPager.currentItem
        return supportFragmentManager.findFragmentByTag("f$currentItem")
    }

    private fun getCollapsedRecyclerWidth(): Int {
        // Returns the dimension in whole pixels at the fixed density set in attachBaseContext.
        return resources.getDimensionPixelSize(R.dimen.collapsed_recycler_width)
    }

    /**
     * Full opacity marks the active language. Any stored code other than "es" or "en" leaves both
     * buttons at half opacity.
     */
    private fun updateLanguageButtonStates() {
        val currentLanguage = prefsManager.getLanguage()
        binding.btnSpanish.alpha = if (currentLanguage == "es") 1.0f else 0.5f
        binding.btnEnglish.alpha = if (currentLanguage == "en") 1.0f else 0.5f
    }

    /**
     * Applies the same pixel height to both tab layouts; for example, 47dp at density 1.8
     * truncates to 84px. A layout without layout params is skipped. The params are reassigned so
     * the view requests a new layout.
     */
    fun setTabHeight(heightInDp: Int) {
        val heightInPixels = (heightInDp * resources.displayMetrics.density).toInt()
        binding.tabLayoutMain.layoutParams?.let { params ->
            params.height = heightInPixels
            binding.tabLayoutMain.layoutParams = params
        }
        binding.tabLayoutMainExpanded.layoutParams?.let { params ->
            params.height = heightInPixels
            binding.tabLayoutMainExpanded.layoutParams = params
        }
    }

    /**
     * Pads only the tabs that exist when this is called. Tabs that a mediator creates later do not
     * get this padding. At density 1.8, 8dp becomes 14px.
     */
    fun setTabPadding(paddingInDp: Int) {
        val paddingInPixels = (paddingInDp * resources.displayMetrics.density).toInt()
        for (i in 0 until binding.tabLayoutMain.tabCount) {
            val tab = binding.tabLayoutMain.getTabAt(i)
            tab?.view?.setPadding(
                paddingInPixels,
                paddingInPixels,
                paddingInPixels,
                paddingInPixels
            )
        }
        for (i in 0 until binding.tabLayoutMainExpanded.tabCount) {
            val tab = binding.tabLayoutMainExpanded.getTabAt(i)
            tab?.view?.setPadding(
                paddingInPixels,
                paddingInPixels,
                paddingInPixels,
                paddingInPixels
            )
        }
    }

    /**
     * Removes the stored listener from both tab layouts; TabLayout ignores removal of a listener
     * it does not hold.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clean up listeners to prevent memory leaks
        tabSelectedListener?.let {
            binding.tabLayoutMain.removeOnTabSelectedListener(it)
            binding.tabLayoutMainExpanded.removeOnTabSelectedListener(it)
        }
    }

    /**
     * Runs as fire-and-forget on the IO dispatcher and logs any failure. A property the DAO does
     * not return counts as having no lastUpdate, so the UPDATE still runs and matches whatever row
     * has that id.
     */
    private fun ensurePropertyLastUpdateIsCleared(propertyId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val propertyDao = database.propertyDao()
                val property = propertyDao.getPropertyById(propertyId)
                // This local shadows the field of the same name; the fallback to the current time
                // applies only when the field is null.
                val sessionStartTime = sessionStartTime ?: System.currentTimeMillis()

                // Clear lastUpdate unless it was set during this session
                if (property?.lastUpdate == null ||
                        property.lastUpdate!! < sessionStartTime) {

                    // Direct SQL update
                    database.openHelper.writableDatabase.execSQL(
                        "UPDATE properties SET lastUpdate = NULL WHERE id = ?",
                        arrayOf(propertyId)
                    )
                }
            } catch (e: Exception) {
                Log.e("AuthenticatedActivity", "Error handling lastUpdate", e)
            }
        }
    }

    /**
     * Reads every repair item, stamps the first three with the same current time, and writes those
     * copies back through insertRepairItems. With five items three are marked, with two items both
     * are. Toasts run on the main dispatcher, and errors are only logged.
     */
    suspend fun updateRepairEntitiesForTesting() {
        try {
            withContext(Dispatchers.IO) {
                val items = database.repairItemDao().getAllItems()
                val now = System.currentTimeMillis()

                if (items.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@AuthenticatedActivity, "No repair items found", Toast.LENGTH_SHORT).show()
                    }
                    // Leaves only the withContext block; nothing follows it in this method, so the
                    // method ends here.
                    return@withContext
                }

                // Stamp the first three items with the current time
                val updatedItems = items.take(3).map { it.copy(lastUpdate = now) }
                database.repairItemDao().insertRepairItems(updatedItems)

                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@AuthenticatedActivity,
                        "Marked ${updatedItems.size} repair items for sync",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            Log.e("RepairDebug", "Error updating repair items: ${e.message}", e)
        }
    }

    /**
     * Reads the items the DAO reports as updated, sets lastUpdate to null on each copy, and writes
     * them back. An empty result only shows a toast. Exceptions are logged with the RepairDebug
     * tag.
     */
    suspend fun clearRepairItemUpdates() {
        try {
            withContext(Dispatchers.IO) {
                val updatedItems = database.repairItemDao().getUpdatedRepairItems()

                if (updatedItems.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@AuthenticatedActivity, "No repair item updates to clear", Toast.LENGTH_SHORT).show()
                    }
                    return@withContext
                }

                // Reset the update timestamp on every updated item
                val clearedItems = updatedItems.map { it.copy(lastUpdate = null) }
                database.repairItemDao().insertRepairItems(clearedItems)

                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@AuthenticatedActivity,
                        "Cleared ${clearedItems.size} repair item updates",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            Log.e("RepairDebug", "Error clearing repair item updates: ${e.message}", e)
        }
    }

    /**
     * Always returns a status string and reports failures as text instead of throwing. It issues a
     * GET to refreshinspection and, only on HTTP 200 with a non-blank body, treats the trimmed
     * body as the property's inspection id. It then creates, keeps or replaces the local
     * inspection row. Any other code, such as 204 or 404, returns the failure message with that
     * code.
     */
    private suspend fun refreshInspectionData(propertyId: String): String {
        return withContext(Dispatchers.IO) {
            try {
                // Get URL from prefs
                val prefsManager = PrefsManager.getInstance(applicationContext)
                val serverUrl = prefsManager.getBaseServerUrl()
                val userId = prefsManager.getUserId()

                // Build the URL with query parameters
                val url = "$serverUrl/inspectionapp/refreshinspection?property_id=$propertyId&userid=$userId"
                Log.d("InspectionRefresh", "Sending request to URL: $url")

                // Create the request with headers
                val request = Request.Builder()
                    .url(url)
                    .header("Accept", "application/json")
                    .build()

                // Get client from HttpClientProvider
                val client = HttpClientProvider.getInstance(applicationContext).client

                // Execute the request
                val response = client.newCall(request).execute()

                // Check response code
                val responseCode = response.code
                Log.d("InspectionRefresh", "HTTP Response Code: $responseCode")

                // Read the response body once and store it
                val responseBody = try {
                    // An OkHttp body can be read only once, so the string is kept and reused for
                    // both the log and the id below.
                    response.body?.string()
                } catch (e: Exception) {
                    Log.e("InspectionRefresh", "Error reading response body: ${e.message}", e)
                    null
                }

                if (responseBody != null) {
                    Log.d("InspectionRefresh", "Response received, length: ${responseBody.length}")
                } else {
                    Log.d("InspectionRefresh", "Empty response body")
                }

                // Handle the response if successful
                if (responseCode == 200) {
                    // Check if response contains inspection_id as direct text
                    if (!responseBody.isNullOrBlank()) {
                        try {
                            // Trimming strips surrounding whitespace and newlines, so a body of "
                            // B\n" becomes the id "B".
                            val newInspectionId = responseBody.trim()
                            Log.d("InspectionRefresh", "Received inspection_id: $newInspectionId")

                            // Declared as a var outside the cursor lambda so the lambda can assign
                            // it and the branches below can read it.
                            var currentInspectionId: String? = null
                            try {
                                // --GET CURRENT INSPECTION ID FROM DATABASE BEFORE CLEARING--
                                database.openHelper.readableDatabase.query(
                                    "SELECT id, proposal_id FROM inspections WHERE property_id = ?",
                                    arrayOf(propertyId)
                                ).use { cursor ->
                                    if (cursor.moveToFirst()) {
                                        // Only the first matching row is read; if several
                                        // inspections share this property id, the rest are
                                        // ignored.
                                        currentInspectionId = cursor.getString(0)
                                        val proposalId = cursor.getString(1)
                                        Log.d("InspectionRefresh", "Current inspection ID: $currentInspectionId, proposal_id: $proposalId")
                                    }
                                }

                                // --SMART UPDATE: ONLY IF THE INSPECTION ID HAS CHANGED--
                                if (currentInspectionId == null) {
                                    // No current inspection ID found, create a new record with the received ID
                                    Log.d("InspectionRefresh", "No current inspection ID found, creating new inspection record")
                                    // Insert-or-replace inside a transaction: if a row with the
                                    // received id already exists, it is replaced.
                                    database.openHelper.writableDatabase.beginTransaction()
                                    try {
                                        database.openHelper.writableDatabase.execSQL(
                                            "INSERT OR REPLACE INTO inspections (id, property_id, visit_date, status, proposal_id) VALUES (?, ?, '', '', '')",
                                            arrayOf(newInspectionId, propertyId)
                                        )
                                        database.openHelper.writableDatabase.setTransactionSuccessful()
                                    } finally {
                                        database.openHelper.writableDatabase.endTransaction()
                                    }

                                    withContext(Dispatchers.Main) {
                                        // Calls refreshInspectionUi on the main thread before
                                        // returning the creation message.
                                        refreshInspectionUi(this@AuthenticatedActivity)
                                    }
                                    return@withContext "New inspection created (ID: $newInspectionId)"
                                } else if (newInspectionId == currentInspectionId) {
                                    // IDs match - no need to delete anything, just log it and return
                                    Log.d("InspectionRefresh", "Inspection ID hasn't changed ($currentInspectionId), keeping existing data")
                                    // The same id means the local inspection's notes, items and
                                    // photo files are left untouched.
                                    return@withContext "Inspection data unchanged, keeping existing notes and items"
                                } else {
                                    // IDs are different - delete old data and update ID
                                    Log.d("InspectionRefresh", "Inspection ID changed from $currentInspectionId to $newInspectionId, clearing old data")

                                    // Begin transaction for delete and update
                                    database.openHelper.writableDatabase.beginTransaction()
                                    // The photo work has its own catch, so a failure while
                                    // collecting or deleting files is logged and the row deletes
                                    // and id update below still run in the same transaction.
                                    try {
                                        try {
                                            // Get list of all photo paths to delete from storage
                                            val photoPaths = mutableListOf<String>()

                                            database.openHelper.readableDatabase.query(
                                                "SELECT file_path FROM inspection_notes WHERE inspection_id = ?",
                                                arrayOf(currentInspectionId)
                                            ).use { cursor ->
                                                while (cursor.moveToNext()) {
                                                    val path = cursor.getString(0)
                                                    // Null or blank paths are skipped and not counted in
                                                    // the total.
                                                    if (!path.isNullOrBlank()) {
                                                        photoPaths.add(path)
                                                    }
                                                }
                                            }

                                            // Delete all photo files from storage
                                            var deleted = 0
                                            for (path in photoPaths) {
                                                try {
                                                    val file = File(path)
                                                    // Missing files are skipped without counting as
                                                    // deleted. For example, with four paths, one missing
                                                    // file and one failed delete, the log reads 2 out of
                                                    // 4.
                                                    if (file.exists()) {
                                                        val success = file.delete()
                                                        if (success) {
                                                            deleted++
                                                        } else {
                                                            Log.w("InspectionRefresh", "Failed to delete file: $path")
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    Log.e("InspectionRefresh", "Error deleting file $path: ${e.message}")
                                                }
                                            }

                                            Log.d("InspectionRefresh", "Deleted $deleted photo files from storage out of ${photoPaths.size} total")

                                            // Now delete the inspection_photos records from database
                                            database.openHelper.writableDatabase.execSQL(
                                                "DELETE FROM inspection_notes WHERE inspection_id = ?",
                                                arrayOf(currentInspectionId)
                                            )
                                            // The rows removed just before this log are the
                                            // inspection_notes rows whose file paths were
                                            // collected above.
                                            Log.d("InspectionRefresh", "Deleted inspection photos records for inspection $currentInspectionId")

                                        } catch (e: Exception) {
                                            Log.e("InspectionRefresh", "Error handling inspection photos: ${e.message}", e)
                                        }

                                        // Delete all inspection_items for the old inspection ID
                                        database.openHelper.writableDatabase.execSQL(
                                            "DELETE FROM inspection_items WHERE inspection_id = ?",
                                            arrayOf(currentInspectionId)
                                        )
                                        // Items are deleted by the old id before the inspection
                                        // row's id changes.
                                        Log.d("InspectionRefresh", "Deleted inspection items for inspection $currentInspectionId")

                                        // Delete all inspection notes for the old inspection ID
                                        database.openHelper.writableDatabase.execSQL(
                                            "DELETE FROM inspection_notes WHERE inspection_id = ?",
                                            arrayOf(currentInspectionId)
                                        )
                                        // This runs even when the photo block failed partway, so
                                        // the old notes are removed either way; if that block
                                        // succeeded, this delete finds no rows.
                                        Log.d("InspectionRefresh", "Deleted inspection notes for inspection $currentInspectionId")

                                        // Update the inspection record with new ID
                                        database.openHelper.writableDatabase.execSQL(
                                            "UPDATE inspections SET id = ?, proposal_id = '' WHERE property_id = ?",
                                            arrayOf(newInspectionId, propertyId)
                                        )

                                        // Reached only if every delete and the id update succeed.
                                        // An exception skips it, endTransaction then rolls back
                                        // the row changes, and the catch below returns an error
                                        // string. Deleted files stay deleted.
                                        database.openHelper.writableDatabase.setTransactionSuccessful()
                                    } finally {
                                        database.openHelper.writableDatabase.endTransaction()
                                    }

                                    withContext(Dispatchers.Main) {
                                        // Calls refreshInspectionUi on the main thread after the
                                        // transaction has ended.
                                        refreshInspectionUi(this@AuthenticatedActivity)
                                    }

                                    return@withContext "Inspection data refreshed and updated (old ID: $currentInspectionId, new ID: $newInspectionId)"
                                }
                            } catch (e: Exception) {
                                Log.e("InspectionRefresh", "Error clearing inspection data: ${e.message}", e)
                                // Any exception from the lookup, insert, deletes or update ends
                                // here as a message; the caller receives the text and nothing is
                                // thrown.
                                return@withContext "Error checking current inspection data: ${e.message}"
                            }
                        } catch (e: Exception) {
                            Log.e("InspectionRefresh", "Error updating inspection_id in database: ${e.message}", e)
                            return@withContext "Inspection data refreshed but failed to update local database: ${e.message}"
                        }
                    } else {
                        // Reached on HTTP 200 when the body is empty, blank or could not be read.
                        return@withContext "Inspection data refreshed but no inspection ID received"
                    }
                } else {
                    return@withContext "Failed to refresh inspection data: $responseCode"
                }
            } catch (e: Exception) {
                Log.e("InspectionRefresh", "Error refreshing inspection data", e)
                // Covers failures before the response is handled, such as URL building, client
                // lookup or a network error from execute().
                return@withContext "Error refreshing inspection data: ${e.message}"
            }
        }
    }

    /**
     * Acts only when the tab at this position is titled Inspection, ignoring case, and a property
     * is selected. A property with no clocks sends the user to the Clocks tab. Otherwise, if the
     * clocks-or-zones flag is set, the flag is cleared, the inspection data is refreshed and a
     * toast is shown, and in both cases handleInspectionTabSelected runs, which does its own
     * refresh.
     */
    fun checkForInspectionTabAndHandle(position: Int) {
        // Get the title of the current tab
        val title = pagerAdapter.getTitle(position)

        // Check if it's the Inspection tab
        if (title.equals("Inspection", ignoreCase = true)) {
            Log.d("TabSelection", "Inspection tab selected")

            // Get current property ID
            val propertyId = viewModel.selectedPropertyId.value
            if (propertyId != null) {
                lifecycleScope.launch {
                    // First check if the property has clocks data
                    val hasClocks = checkForClocksData(propertyId)

                    // A failed clocks query also returns false, so an error here sends the user to
                    // the Clocks tab as well.
                    if (!hasClocks) {
                        // Redirect to Clocks tab
                        Log.d("TabSelection", "No clocks data found for property $propertyId, redirecting to Clocks tab")

                        // Get the position of the Clocks tab
                        val clocksTabPosition = findClocksTabPosition()
                        withContext(Dispatchers.Main) {
                            ClocksTabSelection(this@AuthenticatedActivity, clocksTabPosition).select()
                        }
                        return@launch
                    }

                    // Check if clocks/zones were modified
                    if (viewModel.clocksOrZonesModified.value == true) {
                        // Clear the modified flag
                        viewModel.clearClocksOrZonesModified()

                        // The flag was cleared before this refresh, so the next selection will not
                        // take this branch even if this refresh fails.
                        Log.d("TabSelection", "Clocks/zones modified, refreshing inspection data")

                        // Refresh inspection data through API call
                        refreshInspectionData(propertyId)

                        withContext(Dispatchers.Main) {
                            InspectionUpdatedToast(this@AuthenticatedActivity).show()
                        }

                        // Now handle the normal inspection tab selection
                        handleInspectionTabSelected()
                    } else {
                        // Just handle the normal tab selection without refreshing
                        handleInspectionTabSelected()
                    }
                }
            } else {
                Log.d("TabSelection", "Inspection tab selected but no property is selected")
            }
        }
    }

    /**
     * COUNT(*) always returns one row, so the result is true whenever at least one clock row has
     * this property id. Any exception is logged and treated as no clocks.
     */
    private suspend fun checkForClocksData(propertyId: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Query for clocks associated with the property
                val cursor = database.openHelper.readableDatabase.query(
                    "SELECT COUNT(*) FROM clocks WHERE property_id = ?",
                    arrayOf(propertyId)
                )

                var hasClocks = false
                cursor.use {
                    if (it.moveToFirst()) {
                        hasClocks = it.getInt(0) > 0
                    }
                }

                Log.d("TabSelection", "Property $propertyId has clocks: $hasClocks")
                return@withContext hasClocks
            } catch (e: Exception) {
                Log.e("TabSelection", "Error checking for clocks data: ${e.message}")
                return@withContext false
            }
        }
    }

    /**
     * Compares each page title with "Clocks & Stations", ignoring case, and returns the first
     * match. If no title matches, it returns position 1.
     */
    private fun findClocksTabPosition(): Int {
        // Find the position of the Clocks & Stations tab
        for (i in 0 until pagerAdapter.itemCount) {
            val title = pagerAdapter.getTitle(i)
            if (title.equals("Clocks & Stations", ignoreCase = true)) {
                return i
            }
        }

        // Default to position 1 if not found
        return 1
    }

    /**
     * Reads whether the finalization dialog was already shown for this property before the
     * coroutine starts, then passes that value and the refresh result to FinalizationCheckTrigger
     * on the main thread.
     */
    private fun handleInspectionTabSelected() {
        // Get the current property ID
        val propertyId = viewModel.selectedPropertyId.value
        if (propertyId != null) {
            Log.d("TabSelection", "Handling inspection tab selection for property: $propertyId")

            // Check if we've already shown the finalization dialog for this property
            val hasShownFinalizationDialog = viewModel.shownFinalizationDialogForProperty.contains(propertyId)

            // The refresh runs on the IO dispatcher inside refreshInspectionData, so this
            // coroutine suspends until the status string is ready.
            lifecycleScope.launch {
                // Check for inspection refresh result
                val resultMessage = refreshInspectionData(propertyId)

                withContext(Dispatchers.Main) {
                    // Handle the UI updates and dialog display
                    FinalizationCheckTrigger(resultMessage, hasShownFinalizationDialog, this@AuthenticatedActivity, propertyId).run()
                }
            }
        } else {
            Log.d("TabSelection", "Inspection tab selected but no property is selected")
        }
    }

    /**
     * Loads the property's inspection with InspectionLookup on the IO dispatcher and only logs
     * whether it has a non-empty proposal_id. A missing inspection is logged the same way as an
     * empty proposal_id.
     */
    fun checkFinalizationStatus(propertyId: String) {
        lifecycleScope.launch {
            try {
                // Use withContext to switch to IO dispatcher for database access
                val inspection = withContext(Dispatchers.IO) {
                    InspectionLookup(this@AuthenticatedActivity, propertyId).load()  // This handles database access on background thread
                }

                // The null check on proposal_id lets Kotlin smart-cast both inspection and
                // proposal_id for the isNotEmpty call.
                if (inspection?.proposal_id != null && inspection.proposal_id.isNotEmpty()) {
                    Log.d("InspectionFragment", "Inspection has proposal_id: ${inspection.proposal_id}")
                } else {
                    Log.d("InspectionFragment", "Inspection has no proposal_id or doesn't exist")
                }
            } catch (e: Exception) {
                Log.e("InspectionFragment", "Error checking inspection finalization: ${e.message}")
            }
        }
    }

    /**
     * Assumes the Inspection page is at position 5, which is also its fragment tag "f5".
     * Reordering the tabs would make both lookups target another page.
     */
    fun refreshInspectionUI() {
        Log.d("InspectionRefresh", "Forcing UI refresh for inspection tab")

        // The page switch and the Inspection check are delayed by 100 ms; the fragment refresh and
        // the view model call below run immediately, before them.
        handler.postDelayed({
            // Force view to update after data changes
            binding.viewPager.setCurrentItem(5, false) // Explicitly select Inspection tab
            // The page may already be shown, so nothing is selected: run the selection's check for the next inspection
            checkForInspectionTabAndHandle(5)
        }, 100)

        // Get the fragment and check if it needs refreshing
        supportFragmentManager.findFragmentByTag("f5")?.let { fragment ->
            try {
                // Use reflection to call refresh method if available
                val refreshMethod = fragment.javaClass.getMethod("refresh")
                // getMethod finds only a public no-argument refresh. An exception thrown inside
                // refresh itself also lands in the catch below and is logged with the same
                // message.
                refreshMethod.invoke(fragment)
                Log.d("InspectionRefresh", "Called refresh() on fragment ${fragment.javaClass.simpleName}")
            } catch (e: Exception) {
                Log.d("InspectionRefresh", "Fragment doesn't have refresh() method: ${fragment.javaClass.simpleName}")
            }
        }

        // Force fragment to reload its data - call refresh on ViewModel
        viewModel.refreshInspectionData()
    }
}
