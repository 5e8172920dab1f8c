/*
 * Wraps the application's base context in one whose configuration reports a fixed density, so
 * resources resolve at that density; if building that context throws, the original context is used
 * unchanged.
 */
package com.fensavik.tabletapp

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.Log

/**
 * Custom Application class to override density
 */
class FensaVikApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(adjustDensityContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Adjusts the DPI of the base context
     */
    private fun adjustDensityContext(context: Context): Context {
        try {
            val displayMetrics = context.resources.displayMetrics
            val factor = 2.0f // Increase scale
            // DENSITY_DEFAULT is 160, so a factor of 2.0 gives 320 dpi whatever the device's real
            // density is.
            val targetDpi = (DisplayMetrics.DENSITY_DEFAULT * factor).toInt()

            // Copies the current configuration so that only densityDpi changes.
            val config = Configuration(context.resources.configuration)
            config.densityDpi = targetDpi

            Log.d("FensaVikApp", "Adjusting density to $targetDpi DPI")
            return context.createConfigurationContext(config)
        } catch (e: Exception) {
            Log.e("FensaVikApp", "Failed to adjust density: ${e.message}", e)
            return context
        }
    }
}
