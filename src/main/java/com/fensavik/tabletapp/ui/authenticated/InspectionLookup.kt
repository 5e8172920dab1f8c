/*
 * Fetches one property's inspection through the activity database's inspection DAO as a suspend
 * call.
 */
package com.fensavik.tabletapp.ui.authenticated

class InspectionLookup(private val activity: AuthenticatedActivity, private val propertyId: String) {
  suspend fun load() =
      activity.database.inspectionDao().getInspectionForProperty(propertyId)
}
