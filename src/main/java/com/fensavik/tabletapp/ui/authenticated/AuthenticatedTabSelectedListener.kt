/*
 * When a tab is selected, jumps the pager to that tab's page and then lets the activity handle the
 * new position; reselecting or unselecting a tab does nothing.
 */
package com.fensavik.tabletapp.ui.authenticated

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class AuthenticatedTabSelectedListener(
    private val viewPager: ViewPager2,
    private val activity: AuthenticatedActivity,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        viewPager.setCurrentItem(position, false)
        // Applies queued fragment transactions right away, before the activity handles the
        // position.
        activity.supportFragmentManager.executePendingTransactions()
        activity.checkForInspectionTabAndHandle(position)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
