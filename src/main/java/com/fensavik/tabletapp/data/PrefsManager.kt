package com.fensavik.tabletapp.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Manages application preferences and settings
 */
class PrefsManager private constructor(context: Context) {
    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    private val prefs: SharedPreferences = 
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        // Preferences name
        private const val PREFS_NAME = "TabletApp"

        // Keys for shared preferences
        private const val KEY_AUTH_TOKEN = "auth_token"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COMPANY_ID = "company_id"
        private const val KEY_USER_ID = "user_id"
        private const val PROPOSAL_PATH_PREFIX = "proposal_path_"
        private const val BASE_URL_KEY = "base_url_key"

        // Default values
        private const val DEFAULT_LANGUAGE = "en"

        @Volatile
        private var INSTANCE: PrefsManager? = null

        // Double-checked locking: the volatile read skips the lock once INSTANCE is set, and the
        // second check inside the lock stops two threads from both creating one.
        fun getInstance(context: Context): PrefsManager {
            return INSTANCE ?: synchronized(this) {
                // Holds the application context, so the singleton never keeps an Activity alive.
                INSTANCE ?: PrefsManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    // Auth Token
    fun saveAuthToken(token: String) {
        // apply() writes asynchronously; a read right after still sees the new value from memory.
        prefs.edit().putString(KEY_AUTH_TOKEN, token).apply()
    }

    fun getAuthToken(): String? {
        return prefs.getString(KEY_AUTH_TOKEN, null)
    }

    fun clearAuthToken() {
        prefs.edit().remove(KEY_AUTH_TOKEN).apply()
    }

    // Language
    fun setLanguage(lang: String) {
        prefs.edit().putString(KEY_LANGUAGE, lang).apply()
    }

    fun getLanguage(): String {
        // The elvis guards against a stored null, so callers always get a language, "en" by
        // default.
        return prefs.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
    }

    // Company ID
    fun saveCompanyId(companyId: String) {
        prefs.edit().putString(KEY_COMPANY_ID, companyId).apply()
    }

    fun getCompanyId(): String {
        // Returns "" rather than null when no company is stored; callers must check for empty.
        return prefs.getString(KEY_COMPANY_ID, "") ?: ""
    }

    // Server URL settings
    fun saveBaseUrl(url: String) {
        prefs.edit().putString(BASE_URL_KEY, url).apply()
    }

    fun getBaseUrl(): String {
        // A URL saved with saveBaseUrl overrides ServerConfig.BASE_URL; every server call follows it.
        return prefs.getString(BASE_URL_KEY, ServerConfig.BASE_URL) ?: ServerConfig.BASE_URL
    }

    /**
     * Get the inspection URL for API calls
     * This is the base URL setting
     */
    fun getInspectionUrl(): String {
        // The base URL setting, ServerConfig.BASE_URL by default
        return getBaseUrl()
    }

    /**
     * Get the base server URL
     * This is the root domain without /inspectionapp
     */
    fun getBaseServerUrl(): String {
        return if (prefs.contains(BASE_URL_KEY)) getBaseUrl().removeSuffix("/inspectionapp") else ServerConfig.BASE_SERVER
    }

    /**
     * Host of stored photos and maps: ServerConfig.IMAGE_URL, or the base URL setting's server when set
     */
    fun getImageUrl(): String {
        return if (prefs.contains(BASE_URL_KEY)) getBaseServerUrl() else ServerConfig.IMAGE_URL
    }

    // User ID
    fun saveUserId(userId: String) {
        prefs.edit().putString(KEY_USER_ID, userId).apply()
    }

    fun getUserId(): String {
        return prefs.getString(KEY_USER_ID, "") ?: ""
    }

    // Proposal Path
    fun saveProposalPath(propertyId: String, path: String) {
        // One key per property, for example "proposal_path_42"; saving again for the same id
        // replaces the old path.
        prefs.edit().putString(PROPOSAL_PATH_PREFIX + propertyId, path).apply()
    }

    fun getProposalPath(propertyId: String): String? {
        // Null when no path was ever saved for this property.
        return prefs.getString(PROPOSAL_PATH_PREFIX + propertyId, null)
    }
}
