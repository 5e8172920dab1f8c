/*
 * Supplies seven fixed pages to a ViewPager2, where each position maps to a fragment factory and a
 * tab title kept in the same order. Building the adapter also commits an empty transaction on the
 * activity's fragment manager with no animations and runs it at once. It then registers recursive
 * lifecycle callbacks that clear transitions on each fragment created afterwards, including nested
 * ones.
 */
package com.fensavik.tabletapp.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fensavik.tabletapp.ui.clocks.ClocksFragment
import com.fensavik.tabletapp.ui.information.InformationFragment
import com.fensavik.tabletapp.ui.inspection.InspectionFragment
import com.fensavik.tabletapp.ui.irrigationlog.IrrigationLogFragment
import com.fensavik.tabletapp.ui.location.LocationFragment
import com.fensavik.tabletapp.ui.repairs.RepairsFragment
import com.fensavik.tabletapp.ui.site.SiteMapFragment

class ViewPagerAdapter(
    private val activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * Zero tells setCustomAnimations to use no animation resource for the enter, exit, pop-enter
     * and pop-exit slots.
     */
    private var ANIMATION_NONE = 0

    /**
     * Built once and reused; each entry makes a new fragment instance whenever createFragment
     * asks for one.
     */
    private val fragments by lazy {
        listOf<() -> Fragment>(
            { InformationFragment.newInstance() },
            { LocationFragment.newInstance() },
            { ClocksFragment.newInstance() },
            { SiteMapFragment.newInstance() },
            { IrrigationLogFragment.newInstance() },
            { InspectionFragment.newInstance() },
            { RepairsFragment.newInstance() }
        )
    }

    /**
     * Must match fragments in order and length, so that getTitle(4) gives "Irrigation Log" while
     * createFragment(4) builds IrrigationLogFragment.
     */
    private val titles = listOf(
        "Information",
        "Location",
        "Clocks & Stations",
        "Site Map",
        "Irrigation Log",
        "Inspection",
        "Repairs"
    )

    /**
     * Runs during construction, so the adapter must be built before the activity saves its state,
     * because a plain commit throws after that point.
     */
    init {
        // Disable animations for the entire FragmentManager
        disableAllFragmentAnimations(activity.supportFragmentManager)
    }

    /**
     * Always seven, which means ViewPager2 only asks for positions 0 through 6.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Calls the stored lambda instead of caching a fragment, because FragmentStateAdapter
        // expects a new instance from each createFragment call.
        return fragments[position]()
    }

    fun getTitle(position: Int): String {
        // Throws IndexOutOfBoundsException for any position outside 0..6.
        return titles[position]
    }

    private fun disableAllFragmentAnimations(fragmentManager: FragmentManager) {
        // Apply custom animations to disable them
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                ANIMATION_NONE, ANIMATION_NONE,
                ANIMATION_NONE, ANIMATION_NONE
            )
            .setTransition(0)
            .setReorderingAllowed(false)
            .commit()

        // Execute pending transactions immediately
        fragmentManager.executePendingTransactions()

        // Set up a callback applied to every fragment created from now on, including nested ones
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Fires for fragments in this manager and in every child manager below it, because
            // registration passes true for recursive.
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // Apply no animation settings to fragment
                f.enterTransition = null
                f.exitTransition = null
                f.reenterTransition = null
                f.returnTransition = null
                f.allowEnterTransitionOverlap = false
                f.allowReturnTransitionOverlap = false

                // Apply custom animations to the fragment manager for this fragment
                f.childFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        ANIMATION_NONE, ANIMATION_NONE,
                        ANIMATION_NONE, ANIMATION_NONE
                    )
                    .setTransition(0)
                    .setReorderingAllowed(false)
                    .commit()

                // Runs the child transaction immediately, inside onFragmentCreated, instead of
                // leaving it queued.
                f.childFragmentManager.executePendingTransactions()
            }
        }, true)
    }
}
