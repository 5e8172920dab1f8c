/*
 * Switches the activity's view pager to the given tab position without a smooth-scroll animation.
 */
package com.fensavik.tabletapp.ui.authenticated

class ClocksTabSelection(
    private val activity: AuthenticatedActivity,
    private val clocksTabPosition: Int,
) {
  fun select() {
    activity.binding.viewPager.setCurrentItem(clocksTabPosition, false)
  }
}
