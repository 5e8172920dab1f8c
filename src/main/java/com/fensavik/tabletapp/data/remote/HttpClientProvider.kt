/*
 * Builds one shared OkHttpClient for the process, with a custom DNS resolver, 30-second timeouts,
 * retry on connection failure, HTTP/1.1 only, and both TLS and cleartext connections. Callers
 * reach it through getInstance, which creates the provider on first use.
 */
package com.fensavik.tabletapp.data.remote

import android.content.Context
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * Singleton provider for HTTP client with DNS and connection configuration
 */
class HttpClientProvider private constructor(context: Context) {

    val client: OkHttpClient = OkHttpClient.Builder()
        .dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                // Static IP mapping for c.test
                val hostMap = mapOf("c.test" to "10.0.0.211")
                // Hostnames in the map resolve to their one fixed address with no system lookup.
                // Every other hostname goes to the platform resolver. The map is rebuilt on each
                // lookup.
                if (hostMap.containsKey(hostname)) {
                    return listOf(InetAddress.getByName(hostMap[hostname]))
                }
                return Dns.SYSTEM.lookup(hostname)
            }
        })
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        // Force HTTP/1.1
        .protocols(listOf(Protocol.HTTP_1_1))
        // Allow HTTP connections (cleartext) as well as TLS
        .connectionSpecs(listOf(
            ConnectionSpec.MODERN_TLS,
            ConnectionSpec.CLEARTEXT
        ))
        .build()

    companion object {
        @Volatile
        private var instance: HttpClientProvider? = null

        fun getInstance(context: Context): HttpClientProvider {
            // Double-checked locking: once set, the volatile read skips the lock, and the second
            // check inside synchronized stops two threads from each creating a provider. Only the
            // first caller's context is passed to the constructor.
            return instance ?: synchronized(this) {
                instance ?: HttpClientProvider(context).also { instance = it }
            }
        }
    }
}
