/*
 * Empties all tables of the activity's database; performLogout calls it on Dispatchers.IO.
 */
package com.fensavik.tabletapp.ui.authenticated

import android.util.Log

internal suspend fun clearDatabaseTables(activity: AuthenticatedActivity) {
    Log.d("AuthenticatedActivity", "Clearing database tables")
    activity.database.clearAllTables()
}
