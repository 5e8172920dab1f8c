package com.fensavik.tabletapp.data

/**
 * Central configuration for server URLs and other environment-specific settings
 * This is the single source of truth for the entire application
 */
object ServerConfig {
    // Change this flag to true for production mode
    private const val IS_PRODUCTION = true
    
    // Development URLs
    private const val DEV_BASE_URL = "http://c.test/inspectionapp"
    /**
     * Used only while IS_PRODUCTION is false.
     */
    private const val DEV_BASE_SERVER = "http://c.test"
    private const val DEV_IMAGE_URL = "http://10.0.0.211"
    
    // Production URLs
    private const val PROD_BASE_URL = "https://server.example/inspectionapp"
    /**
     * Root of PROD_BASE_URL, without the /inspectionapp path.
     */
    private const val PROD_BASE_SERVER = "https://server.example"
    private const val PROD_IMAGE_URL = "http://203.0.113.10"
    
    // Active configuration based on mode
    val BASE_URL: String
        get() = if (IS_PRODUCTION) PROD_BASE_URL else DEV_BASE_URL
    
    /**
     * Getters are read on every access, but IS_PRODUCTION is a constant, so the result never
     * changes while the app runs.
     */
    val BASE_SERVER: String
        get() = if (IS_PRODUCTION) PROD_BASE_SERVER else DEV_BASE_SERVER
    
    /**
     * Image requests use this host rather than BASE_SERVER.
     */
    val IMAGE_URL: String
        get() = if (IS_PRODUCTION) PROD_IMAGE_URL else DEV_IMAGE_URL
}
