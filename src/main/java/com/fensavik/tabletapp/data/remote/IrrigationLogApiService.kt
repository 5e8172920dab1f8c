/*
 * Fetches irrigation logs for one property over HTTP and returns them as a Kotlin Result instead
 * of throwing. The request runs on the IO dispatcher and uses the shared client from
 * HttpClientProvider. It takes its base URL and optional bearer token from PrefsManager. The logs
 * field in the JSON body may be an array or a single object; both become a list, with missing
 * property IDs filled in from the argument. HTTP errors, API error flags, parse errors and network
 * exceptions all end as a failure that wraps an IOException.
 */
package com.fensavik.tabletapp.data.remote

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.model.IrrigationLogData
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Service for fetching irrigation logs from the API using OkHttp
 */
class IrrigationLogApiService(
    private val context: Context,
    private val prefsManager: PrefsManager
) {
    private val gson = Gson()
    private val TAG = "IrrigationLogApiService"
    /**
     * Reassigned from the shared provider at the start of each fetch, so reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    private lateinit var client: OkHttpClient

    companion object {
        // Query parameter name for the property ID
        const val PARAM_PROPERTY_ID = "id"
    }

    /**
     * Fetch irrigation logs from the API using OkHttp
     * @param propertyId The property/customer ID to fetch logs for
     * @return Result containing the list of irrigation logs, or an error
     */
    suspend fun fetchIrrigationLogs(propertyId: String): Result<List<IrrigationLogData>> = withContext(Dispatchers.IO) {
        try {
            // Use centralized client configuration
            client = HttpClientProvider.getInstance(context).client
            
            // Build URL with query parameters
            val url = "${prefsManager.getBaseUrl()}/acquireirrigationlogs?$PARAM_PROPERTY_ID=$propertyId"
            Log.d(TAG, "Fetching irrigation logs from URL: $url")

            // Get auth token if available
            val authToken = prefsManager.getAuthToken()

            // Build request with headers
            val requestBuilder = Request.Builder()
                .url(url)

            // Add auth token if available
            if (!authToken.isNullOrEmpty()) {
                // header replaces any earlier Authorization value; with a null or empty token the
                // request is sent without one.
                requestBuilder.header("Authorization", "Bearer $authToken")
                Log.d(TAG, "Adding auth token to request")
            }

            val request = requestBuilder.get().build()

            // Execute request
            Log.d(TAG, "Executing request...")
            // execute blocks until the response arrives, which is why the whole body runs under
            // Dispatchers.IO.
            val response = client.newCall(request).execute()

            // Check if request was successful
            if (!response.isSuccessful) {
                // For non-2xx codes the body text goes into the message, e.g. a 404 with body
                // missing gives "HTTP Error: 404 - missing".
                val errorBody = response.body?.string() ?: "No error body"
                val errorMsg = "HTTP Error: ${response.code} - $errorBody"
                Log.e(TAG, "HTTP Error: ${response.code}, Body: $errorBody")
                return@withContext Result.failure(IOException(errorMsg))
            }

            // Read response body
            val responseBody = response.body
            if (responseBody == null) {
                Log.e(TAG, "Empty response body")
                return@withContext Result.failure(IOException("Empty response body"))
            }

            try {
                val responseStr = responseBody.string()
                Log.d(TAG, "Response received, length: ${responseStr.length}")

                // Log response body, truncated if it is large
                if (responseStr.length > 1000) {
                    // A 1500-character body is logged as its first 1000 characters followed by an
                    // ellipsis.
                    Log.d(TAG, "Response body (truncated): ${responseStr.substring(0, 1000)}...")
                } else {
                    Log.d(TAG, "Response body: $responseStr")
                }

                // Parse JSON response - handle both array and object responses
                val jsonResponse = JSONObject(responseStr)
                
                // Log response structure
                Log.d(TAG, "Response success flag: ${if (jsonResponse.has("success")) jsonResponse.getBoolean("success") else "not present"}")
                Log.d(TAG, "Logs field type: ${if (jsonResponse.has("logs")) jsonResponse.get("logs").javaClass.simpleName else "not present"}")

                // Try to get logs as array first, then as object
                val logs = jsonResponse.optJSONArray("logs")
                // logsObject is looked up only when logs is not an array, so at most one of the
                // two is non-null.
                val logsObject = if (logs == null && jsonResponse.has("logs")) {
                    jsonResponse.optJSONObject("logs")
                } else null

                // Check for error response
                if (!jsonResponse.optBoolean("success", false) && logs == null && logsObject == null) {
                    Log.e(TAG, "API error response: $responseStr")
                    val errorMsg = jsonResponse.optString("message", "Unknown error")
                    val errorCode = jsonResponse.optString("error_code", "")
                    val fullError = if (errorCode.isNotEmpty()) "$errorMsg (code: $errorCode)" else errorMsg
                    Log.e(TAG, "API error: $fullError")
                    return@withContext Result.failure(IOException("API Error: $fullError"))
                }

                when {
                    // Handle array response
                    logs != null -> {
                        Log.d(TAG, "JSON logs array found with ${logs.length()} items")
                        // The TypeToken keeps the List element type at runtime, so Gson builds
                        // IrrigationLogData objects rather than maps.
                        val logsListType = object : TypeToken<List<IrrigationLogData>>() {}.type
                        // After parsing, entries with a null or empty propertyId get the requested
                        // one, e.g. a log with "" under request P7 becomes P7. Entries that carry
                        // their own ID keep it.
                        val irrigationLogs: List<IrrigationLogData> = gson.fromJson(
                            logs.toString(),
                            logsListType
                        )
                        // Ensure propertyId is set
                        val result = irrigationLogs.map { log ->
                            if (log.propertyId.isNullOrEmpty()) log.copy(propertyId = propertyId) else log
                        }
                        Log.d(TAG, "Successfully parsed ${result.size} irrigation logs")
                        return@withContext Result.success(result)
                    }
                    
                    // Handle single object response
                    logsObject != null -> {
                        Log.d(TAG, "JSON logs object found")
                        // A single logs object is parsed, wrapped in a one-element list and given
                        // the same propertyId fill as the array case.
                        val singleLog: IrrigationLogData = gson.fromJson(
                            logsObject.toString(),
                            IrrigationLogData::class.java
                        )
                        // Ensure propertyId is set
                        val result = listOf(singleLog).map { log ->
                            if (log.propertyId.isNullOrEmpty()) log.copy(propertyId = propertyId) else log
                        }
                        Log.d(TAG, "Successfully parsed ${result.size} irrigation logs")
                        return@withContext Result.success(result)
                    }
                    
                    // No logs array or object found
                    else -> {
                        // Reached when success is true but logs is missing or is neither an array
                        // nor an object, so the call succeeds with an empty list.
                        Log.w(TAG, "Logs array is empty")
                        return@withContext Result.success(emptyList())
                    }
                }
            } catch (parseException: Exception) {
                // Read and parse failures return from here, so the outer catch never wraps them a
                // second time.
                Log.e(TAG, "Error parsing response: ${parseException.message}", parseException)
                return@withContext Result.failure(IOException("Error parsing response: ${parseException.message}", parseException))
            } finally {
                // finally closes the body whether parsing succeeded, returned early or threw.
                responseBody.close()
            }
        } catch (e: Exception) {
            // UnknownHostException and SocketTimeoutException are IOException subclasses, so they
            // must be tested before the IOException branch or their messages would never be
            // chosen.
            val errorMsg = when (e) {
                is UnknownHostException -> "Network error: Could not reach server. Check your internet connection."
                is SocketTimeoutException -> "Network timeout: The server took too long to respond."
                is IOException -> "Network error: ${e.message}"
                else -> "Error fetching irrigation logs: ${e.message}"
            }

            Log.e(TAG, errorMsg, e)
            return@withContext Result.failure(IOException(errorMsg, e))
        }
    }
}
