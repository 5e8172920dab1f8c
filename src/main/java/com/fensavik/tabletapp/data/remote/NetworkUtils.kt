/*
 * Tracks and tests internet connectivity in two ways. A system network callback, registered by
 * initialize and removed by cleanup, keeps an atomic flag current for cheap reads. The HTTP checks
 * open a real connection to a fixed test address and count only a 200 response as success.
 * isInternetAvailable and hasInternetSync share one cached result and timestamp, so either can
 * answer from a probe the other made within the last five seconds. isServerReachable probes any
 * given URL and never reads or writes that cache.
 */
package com.fensavik.tabletapp.data.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NetworkUtils {
    private const val TAG = "NetworkUtils"
    private const val CONNECTIVITY_TEST_URL = "https://www.google.com"

    // Timeouts
    private const val CONNECTION_TIMEOUT_MS = 3000
    /**
     * This is the freshness window for the shared result. A result stored at t=10000 is reused by
     * calls up to t=14999, and a new probe runs at t=15000 because the difference is no longer
     * below 5000.
     */
    private const val CACHE_VALIDITY_MS = 5000        // Cache validity in milliseconds

    // Status tracking
    private val isNetworkAvailable = AtomicBoolean(false)
    /**
     * Starting at zero makes the first comparison with the current clock exceed the window, so the
     * first call after process start probes instead of using the cache.
     */
    private var lastCheckTimeMs = 0L
    private var lastCheckResult = false

    // Network callback for monitoring connectivity changes
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Initialiseert netwerk monitoring.
     */
    fun initialize(context: Context) {
        try {
            // The manager is kept so that cleanup can unregister the same callback through it.
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Only networks that advertise the internet capability trigger the callbacks below.
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    isNetworkAvailable.set(true)
                    Log.d(TAG, "Network available")
                }

                // The flag records the most recent event. A lost network sets it to false
                // regardless of any other network that matches the request.
                override fun onLost(network: Network) {
                    isNetworkAvailable.set(false)
                    Log.d(TAG, "Network lost")
                }

                override fun onUnavailable() {
                    isNetworkAvailable.set(false)
                    Log.d(TAG, "Network unavailable")
                }
            }

            // The callback is registered before the snapshot below, and from then on each callback
            // event overwrites the flag.
            connectivityManager?.registerNetworkCallback(networkRequest, callback)
            networkCallback = callback

            // Initial check
            isNetworkAvailable.set(isConnectedToNetwork(context))

            Log.d(TAG, "Network monitoring initialized, initial status: ${isNetworkAvailable.get()}")

        } catch (e: Exception) {
            Log.e(TAG, "Failed to initialize network monitoring", e)
        }
    }

    /**
     * Stopt netwerk monitoring.
     */
    fun cleanup() {
        try {
            networkCallback?.let { callback ->
                connectivityManager?.unregisterNetworkCallback(callback)
            }
            // Clearing the reference lets a later initialize register a fresh callback. The stored
            // manager and the last flag value are both left as they are.
            networkCallback = null
            Log.d(TAG, "Network monitoring cleaned up")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to cleanup network monitoring", e)
        }
    }

    /**
     * Checkt of er een netwerkverbinding is.
     * Dit is een snelle check zonder externe HTTP calls.
     */
    fun isConnectedToNetwork(context: Context): Boolean {
        return try {
            // This looks up its own manager instead of using the stored one, so it works even when
            // initialize was never called.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // When capabilities are missing, the check returns false.
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            Log.e(TAG, "Error checking network connection", e)
            false
        }
    }

    /**
     * Uitgebreide internet connectivity check met caching.
     * Deze methode doet een daadwerkelijke HTTP request naar Google.
     *
     * @param context Application context
     * @param forceCheck Als true, omzeil cache en doe altijd een nieuwe check
     * @return true als er daadwerkelijk internet is, false anders
     */
    suspend fun isInternetAvailable(
        context: Context,
        forceCheck: Boolean = false
    ): Boolean = withContext(Dispatchers.IO) {

        // Eerst snelle lokale check
        if (!isConnectedToNetwork(context)) {
            return@withContext false
        }

        // The time is read before the probe and stored after it, so the cache window counts from
        // when the check started.
        val currentTime = System.currentTimeMillis()

        // Check cache (als niet forceren)
        if (!forceCheck && (currentTime - lastCheckTimeMs) < CACHE_VALIDITY_MS) {
            Log.d(TAG, "Using cached internet check result: $lastCheckResult")
            return@withContext lastCheckResult
        }

        return@withContext try {
            val url = URL(CONNECTIVITY_TEST_URL)
            val connection = url.openConnection() as HttpURLConnection

            connection.apply {
                connectTimeout = CONNECTION_TIMEOUT_MS
                readTimeout = CONNECTION_TIMEOUT_MS
                setRequestProperty("User-Agent", "Android")
                setRequestProperty("Connection", "close")
            }

            val responseCode = connection.run {
                connect()
                responseCode
            }
            connection.disconnect()

            // Any status other than 200 is cached and returned as false, the same as a failure.
            val hasInternet = responseCode == HttpURLConnection.HTTP_OK

            // Update cache
            lastCheckTimeMs = currentTime
            lastCheckResult = hasInternet

            Log.d(TAG, "Internet check result: $hasInternet (HTTP $responseCode)")
            hasInternet

        } catch (e: IOException) {
            Log.d(TAG, "Internet check failed: ${e.message}")
            lastCheckTimeMs = currentTime
            lastCheckResult = false
            false
        } catch (e: Exception) {
            Log.e(TAG, "Error during internet check", e)
            lastCheckTimeMs = currentTime
            lastCheckResult = false
            false
        }
    }

    /**
     * Snelle check met gebruik van gecachte netwerk status.
     * Gebruik dit voor UI updates waar snelheid belangrijk is.
     */
    fun getQuickConnectivityStatus(): Boolean {
        return isNetworkAvailable.get()
    }

    /**
     * Test connectiviteit met een specifieke server-URL.
     */
    suspend fun isServerReachable(
        url: String,
        timeout: Int = CONNECTION_TIMEOUT_MS
    ): Boolean = withContext(Dispatchers.IO) {

        // There is no cache here: each call opens a new connection. Any exception, including a
        // malformed URL, yields false.
        return@withContext try {
            val serverUrl = URL(url)
            val connection = serverUrl.openConnection() as HttpURLConnection

            connection.apply {
                connectTimeout = timeout
                readTimeout = timeout
                setRequestProperty("Connection", "close")
            }

            val responseCode = connection.run {
                connect()
                responseCode
            }
            connection.disconnect()

            val isReachable = responseCode == HttpURLConnection.HTTP_OK
            Log.d(TAG, "Server at $url is reachable: $isReachable (HTTP $responseCode)")
            isReachable

        } catch (e: Exception) {
            Log.d(TAG, "Server at $url is not reachable: ${e.message}")
            false
        }
    }

    /**
     * Synchrone internet check met caching.
     * Let op: Dit blokkeert de aanroepende thread als het niet in IO scope wordt aangeroepen!
     */
    fun hasInternetSync(): Boolean {
        // This gates on the callback flag rather than a live lookup. Before initialize has run, it
        // returns false without probing.
        if (!isNetworkAvailable.get()) {
            return false
        }

        val currentTime = System.currentTimeMillis()

        // Gebruik het 5-seconden venster als de cache nog geldig is
        if ((currentTime - lastCheckTimeMs) < CACHE_VALIDITY_MS) {
            return lastCheckResult
        }

        return try {
            val url = URL(CONNECTIVITY_TEST_URL)
            val connection = url.openConnection() as HttpURLConnection

            connection.apply {
                // Connect and read are each capped at 1500 ms, half of CONNECTION_TIMEOUT_MS,
                // because this call blocks its caller's thread.
                connectTimeout = 1500 // Korte timeout voor snelle detectie
                readTimeout = 1500
                setRequestProperty("Connection", "close")
                connect()
            }

            val responseCode = connection.responseCode
            connection.disconnect()
            val hasInternet = responseCode == HttpURLConnection.HTTP_OK

            // Update cache
            lastCheckTimeMs = currentTime
            lastCheckResult = hasInternet

            hasInternet

        } catch (e: Exception) {
            lastCheckTimeMs = currentTime
            lastCheckResult = false
            false
        }
    }
}
