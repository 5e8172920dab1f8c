/*
 * Drives the login screen: login posts the form-encoded username and password to the stored base
 * URL's simplelogin endpoint, parses the JSON reply with Gson and reports progress through
 * loginState as Loading, then Success or Error. initialize must run first, since login and the
 * storage helpers read the lateinit prefs manager, database and HTTP client. When the reply's
 * success field is "1", the user's ids and language go into preferences, every database table is
 * wiped and the response is handed to saveEntities together with this view model.
 * extractLocationFromJson reads one string field, falling back to a regex scan when structured
 * parsing fails.
 */
package com.fensavik.tabletapp.ui.login

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.models.LoginResponse
import com.fensavik.tabletapp.data.remote.HttpClientProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import java.net.URLEncoder

class LoginViewModel : ViewModel() {

    /**
     * Only the view model writes this flow; the UI observes the read-only loginState view, which
     * starts at Initial.
     */
    private val _loginState = MutableStateFlow<LoginState>(LoginState.Initial)
    val loginState: StateFlow<LoginState> = _loginState

    private lateinit var client: OkHttpClient

    private val formMediaType = "application/x-www-form-urlencoded".toMediaType()
    val gson = Gson()
    private lateinit var prefsManager: PrefsManager
    lateinit var database: AppDatabase

    /**
     * Must be called before login; otherwise reading the lateinit fields throws, and login's outer
     * catch reports that as a network error.
     */
    fun initialize(prefsManager: PrefsManager, database: AppDatabase, context: Context) {
        this.prefsManager = prefsManager
        this.database = database
        this.client = HttpClientProvider.getInstance(context).client
    }

    private fun extractFromJsonFallback(jsonString: String?, key: String): String? {
        if (jsonString.isNullOrBlank()) return null

        // Matches only quoted string values, e.g. key "city" in {"city" : "Oslo"} yields Oslo;
        // numeric, boolean or nested values are not found.
        val pattern = "\"$key\"\\s*:\\s*\"([^\"]*)\"".toRegex()
        val match = pattern.find(jsonString)
        val result = match?.groupValues?.get(1)

        return if (!result.isNullOrBlank() && result != "null") result else null
    }

    /**
     * Tries org.json first; a missing key, or text that fails to parse, drops to the regex scan. A
     * blank value or the literal text "null" comes back as null.
     */
    fun extractLocationFromJson(jsonString: String?, key: String): String? {
        if (jsonString.isNullOrBlank()) return null

        try {
            val jsonObject = JSONObject(jsonString)

            if (jsonObject.has(key)) {
                val value = jsonObject.getString(key)
                return if (!value.isNullOrBlank() && value != "null") value else null
            } else {
                // Fallback to regex if exact key doesn't exist
                return extractFromJsonFallback(jsonString, key)
            }
        } catch (e: Exception) {
            Log.e("LocationDebug", "❌ Error parsing location JSON for key '$key': ${e.message}", e)

            // Fallback to regex parsing
            return extractFromJsonFallback(jsonString, key)
        }
    }
    /**
     * Errors are logged and swallowed, so a failed wipe does not stop login from going on to save
     * the new data.
     */
    private suspend fun clearAllData() {
        withContext(Dispatchers.IO) {
            try {
                // Deletes all data from all tables
                database.clearAllTables()

                Log.d("LoginViewModel", "Successfully cleared all database tables")
            } catch (e: Exception) {
                Log.e("LoginViewModel", "Error clearing database tables: ${e.message}", e)
            }
        }
    }

    private suspend fun saveAllEntities(loginResponse: LoginResponse) {
        withContext(Dispatchers.IO) {
            saveEntities(loginResponse, this@LoginViewModel)
        }
    }

    fun login(username: String, password: String) {
        viewModelScope.launch {
            _loginState.value = LoginState.Loading

            try {
                val baseUrl = prefsManager.getBaseUrl()
                val url = "$baseUrl/simplelogin"

                val encodedUser = URLEncoder.encode(username, "UTF-8")
                val encodedPassword = URLEncoder.encode(password, "UTF-8")
                val formBody = "user=$encodedUser&pwd=$encodedPassword".toRequestBody(formMediaType)
                val request = Request.Builder().url(url).post(formBody).build()

                // The body is read to a string inside the IO block, so only plain values cross
                // back to the launching dispatcher.
                val (responseBody, isSuccessful, code) = withContext(Dispatchers.IO) {
                    val response = client.newCall(request).execute()
                    Triple(response.body?.string(), response.isSuccessful, response.code)
                }

                if (isSuccessful && responseBody != null) {
                    try {
                        val loginResponse = gson.fromJson(responseBody, LoginResponse::class.java)

                        // Any other value, including a missing success field, is reported as
                        // rejected credentials rather than a server error.
                        if (loginResponse.success == "1") {
                            prefsManager.saveAuthToken("1")
                            loginResponse.user?.let { prefsManager.saveUserId(it.id); prefsManager.saveCompanyId(it.company) }
                            Log.d("NetworkCall", "About to execute login request ")
                            // A missing tablet_lang leaves the current language alone; "1" selects
                            // Spanish and every other value English, e.g. "0" gives en.
                            loginResponse.user?.tablet_lang?.let { tabletLang ->
                                val appLanguage = when (tabletLang) {
                                    "1" -> "es"    // Spanish → "es"
                                    else -> "en"   // 0 or any other → "en"
                                }
                                prefsManager.setLanguage(appLanguage)
                            }

                            // Clear all existing data
                            clearAllData()

                            // Save all entities from the API response
                            saveAllEntities(loginResponse)

                            _loginState.value = LoginState.Success(loginResponse)
                        } else {
                            _loginState.value = LoginState.Error("Invalid credentials")
                        }
                    } catch (e: Exception) {
                        Log.e("NetworkCall", "Failed to parse response", e)
                        _loginState.value = LoginState.Error("Failed to parse server response: ${e.message}")
                    }
                } else {
                    // A non-2xx status or a missing body lands here, e.g. HTTP 401 becomes "Server
                    // returned: 401".
                    _loginState.value = LoginState.Error("Server returned: $code")
                }

            } catch (e: Exception) {
                Log.e("NetworkCall", "Network error", e)
                _loginState.value = LoginState.Error("Network error: ${e.message}")
            }
        }
    }
}
