/*
 * Collects property lists from a flow and passes each emitted list to the activity adapter's
 * submitProperties, so the adapter receives every new list.
 */
package com.fensavik.tabletapp.ui.authenticated

import com.fensavik.tabletapp.data.local.entity.PropertyEntity
import kotlinx.coroutines.flow.FlowCollector

class PropertyListCollector(private val activity: AuthenticatedActivity) :
    FlowCollector<List<PropertyEntity>> {
  override suspend fun emit(value: List<PropertyEntity>) {
    activity.adapter.submitProperties(value)
  }
}
