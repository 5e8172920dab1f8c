/*
 * Collects strings from a flow and writes each emitted value into the activity's top bar title
 * view.
 */
package com.fensavik.tabletapp.ui.authenticated

import kotlinx.coroutines.flow.FlowCollector

class TopBarTitleCollector(private val activity: AuthenticatedActivity) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    activity.binding.topBarTitle.text = value
  }
}
