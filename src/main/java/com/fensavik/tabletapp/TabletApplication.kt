package com.fensavik.tabletapp

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import com.fensavik.tabletapp.data.remote.NetworkUtils
import com.fensavik.tabletapp.data.work.UpdateSyncWorker
import com.fensavik.tabletapp.utils.BatteryMonitor

/**
 * Custom Application class for FensaVik Tablet
 * Handles global app initialization including:
 * - Battery monitoring
 * - Network monitoring setup
 * - WorkManager and periodic sync setup
 */
class TabletApplication : Application(), Configuration.Provider {

    companion object {
        private const val TAG = "TabletApplication"
    }

    private var batteryMonitor: BatteryMonitor? = null

    override fun onCreate() {
        super.onCreate()
        // Runs before the monitors and workers start, so they see the adjusted metrics.
        adjustDensity()
        Log.d("AVD Check", "DPI: ${resources.displayMetrics.densityDpi}")

        // Initialize battery monitoring
        initializeBatteryMonitoring()
        
        // Initialize network monitoring
        initializeNetworkMonitoring()
        
        // Initialize WorkManager and sync worker
        initializeWorkManager()
        
        // Check worker status for debugging after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            UpdateSyncWorker.checkWorkerStatus(applicationContext)
        }, 5000) // 5 seconds
    }

    private fun adjustDensity() {
        val metrics = resources.displayMetrics
        val factor = 1.5f // increase scale further
        // Keeps the user's font scale ratio: with density 2.0 and scaledDensity 2.4 (ratio 1.2),
        // this gives 1.2 * 1.5 = 1.8.
        val newScaledDensity = metrics.scaledDensity / metrics.density * factor
        // 160 * 1.5 = 240 dpi, matching density 1.5.
        val newDpi = (DisplayMetrics.DENSITY_DEFAULT * factor).toInt()
        // Writes straight into the shared Resources metrics object instead of creating a new
        // context.
        metrics.density = factor
        metrics.scaledDensity = newScaledDensity
        metrics.densityDpi = newDpi
        Log.d("DensityAdjust", "Adjusted to DPI: $newDpi")
    }
    
    /**
     * Initialize battery monitoring to detect power source changes
     */
    private fun initializeBatteryMonitoring() {
        // Failure is only logged; the app runs without battery monitoring.
        try {
            batteryMonitor = BatteryMonitor(applicationContext)
            batteryMonitor?.startMonitoring()
            Log.d(TAG, "Battery monitoring initialized")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to initialize battery monitoring", e)
        }
    }
    
    /**
     * Initialize network monitoring to detect network changes
     */
    private fun initializeNetworkMonitoring() {
        try {
            Log.d(TAG, "Initializing network monitoring")
            NetworkUtils.initialize(applicationContext)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to initialize network monitoring", e)
        }
    }
    
    /**
     * Initialize WorkManager and start the sync worker
     */
    private fun initializeWorkManager() {
        try {
            // Safely check if WorkManager is already initialized
            val workManagerAlreadyInitialized = try {
                // getInstance throws if WorkManager has not been initialized, so success here
                // means it already is.
                WorkManager.getInstance(applicationContext)
                true // If we get here, WorkManager is already initialized
            } catch (e: Exception) {
                false // WorkManager hasn't been initialized yet
            }
            
            // Only initialize if needed
            if (!workManagerAlreadyInitialized) {
                try {
                    // Uses this class's own configuration, which sets the logging level to INFO.
                    WorkManager.initialize(applicationContext, workManagerConfiguration)
                    Log.d(TAG, "WorkManager initialized successfully")
                } catch (e: IllegalStateException) {
                    // This exception can occur in certain edge cases where WorkManager 
                    // was already initialized but our check above didn't catch it
                    Log.d(TAG, "WorkManager was already initialized")
                } catch (e: Exception) {
                    Log.e(TAG, "Error initializing WorkManager: ${e.message}", e)
                }
            }
            
            // Set up the sync worker
            UpdateSyncWorker.setupPeriodicSync(applicationContext)
            Log.d(TAG, "Periodic sync worker setup completed")
        } catch (e: Exception) {
            Log.e(TAG, "Error setting up periodic sync: ${e.message}", e)
        }
    }

    /**
     * Also used by on-demand WorkManager initialization through Configuration.Provider.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }

    /**
     * onTerminate is only called on emulators, so this cleanup does not run on real devices.
     */
    override fun onTerminate() {
        super.onTerminate()
        
        // Clean up network monitoring
        try {
            NetworkUtils.cleanup()
        } catch (e: Exception) {
            Log.e(TAG, "Error cleaning up network monitoring", e)
        }
    }
}
