/*
 * Watches system battery broadcasts and sends app-level low and critical alerts carrying the level
 * and charging state. startMonitoring registers one receiver for five actions and then checks the
 * current state. Every action other than battery-changed calls checkBatteryStatus, which reads the
 * sticky battery intent and passes it to handleBatteryChanged, so all alerts come from that one
 * method. lastBatteryWarningTime is shared across these calls and limits alerts to one per five
 * minutes. stopMonitoring unregisters the receiver and logs any failure instead of throwing it.
 */
package com.fensavik.tabletapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log

class BatteryMonitor(private val context: Context) {
    
    companion object {
        private const val TAG = "BatteryMonitor"
        private const val LOW_BATTERY_THRESHOLD = 15 // 15% is considered low
        private const val CRITICAL_BATTERY_THRESHOLD = 5 // 5% is considered critical
        
        const val ACTION_BATTERY_LOW = "com.fensavik.tabletapp.LOW_BATTERY"
        const val ACTION_BATTERY_CRITICAL = "com.fensavik.tabletapp.CRITICAL_BATTERY"
        const val EXTRA_BATTERY_LEVEL = "battery_level"
        const val EXTRA_IS_CHARGING = "is_charging"
    }
    
    /**
     * Starting at 0 means the first alert is never held back, since the current time minus 0 is
     * far past the interval.
     */
    private var lastBatteryWarningTime = 0L
    /**
     * 5 * 60 * 1000 = 300000 milliseconds.
     */
    private val batteryWarningInterval = 5 * 60 * 1000 // 5 minutes between warnings
    
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> handleBatteryChanged(intent)
                Intent.ACTION_BATTERY_LOW -> handleBatteryLow()
                Intent.ACTION_BATTERY_OKAY -> handleBatteryOkay()
                Intent.ACTION_POWER_CONNECTED -> handlePowerConnected()
                Intent.ACTION_POWER_DISCONNECTED -> handlePowerDisconnected()
            }
        }
    }
    
    fun startMonitoring() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        // The battery-changed broadcast is sticky, so the receiver can also get the current state
        // right after registering. The throttle then keeps that delivery and the explicit check
        // below from raising two alerts.
        context.registerReceiver(batteryReceiver, filter)
        
        // Check initial battery status
        checkBatteryStatus()
    }
    
    /**
     * Unregistering a receiver that is not registered throws, so calling this twice, or before
     * startMonitoring, only logs an error.
     */
    fun stopMonitoring() {
        try {
            context.unregisterReceiver(batteryReceiver)
        } catch (e: Exception) {
            Log.e(TAG, "Error unregistering battery receiver", e)
        }
    }
    
    private fun handleBatteryChanged(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Dividing by a Float keeps the fraction: level 12 with scale 80 gives 1200 / 80 = 15.0,
        // which meets the low threshold. If both extras are missing, -100 / -1 gives 100.0, so no
        // alert is sent.
        val batteryPct = level * 100 / scale.toFloat()
        
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging, so no alert fires while the device is full and
        // plugged in.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        
        // Check for warnings only if enough time has passed since last warning
        val currentTime = System.currentTimeMillis()
        // The time is stamped only when an alert is sent, so battery events that raise no alert do
        // not restart the five-minute wait.
        if (currentTime - lastBatteryWarningTime >= batteryWarningInterval) {
            // The critical case is checked first because any critical level is also at or below
            // 15. At 4% only the critical alert is sent, and at exactly 5.0% the level still
            // counts as critical.
            when {
                batteryPct <= CRITICAL_BATTERY_THRESHOLD && !isCharging -> {
                    lastBatteryWarningTime = currentTime
                    broadcastBatteryStatus(ACTION_BATTERY_CRITICAL, batteryPct, isCharging)
                    Log.w(TAG, "⚠️ CRITICAL BATTERY ALERT: Battery at ${batteryPct}% and not charging!")
                }
                
                batteryPct <= LOW_BATTERY_THRESHOLD && !isCharging -> {
                    lastBatteryWarningTime = currentTime
                    broadcastBatteryStatus(ACTION_BATTERY_LOW, batteryPct, isCharging)
                    Log.w(TAG, "⚠️ LOW BATTERY ALERT: Battery at ${batteryPct}% and not charging!")
                }
            }
        }
    }
    
    private fun handleBatteryLow() {
        Log.w(TAG, "System battery low warning received")
        checkBatteryStatus()
    }
    
    private fun handleBatteryOkay() {
        Log.d(TAG, "Battery level returned to okay")
        checkBatteryStatus()
    }
    
    private fun handlePowerConnected() {
        Log.d(TAG, "Power connected")
        checkBatteryStatus()
    }
    
    private fun handlePowerDisconnected() {
        Log.d(TAG, "Power disconnected")
        checkBatteryStatus()
    }
    
    /**
     * Passing a null receiver registers nothing and only returns the current sticky battery
     * intent. If no such intent exists, the result is null and nothing happens.
     */
    private fun checkBatteryStatus() {
        try {
            val batteryStatus = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            batteryStatus?.let { handleBatteryChanged(it) }
        } catch (e: Exception) {
            Log.e(TAG, "Error checking battery status", e)
        }
    }
    
    /**
     * The level is put as a Float, so receivers must read it with getFloatExtra.
     */
    private fun broadcastBatteryStatus(action: String, batteryLevel: Float, isCharging: Boolean) {
        val intent = Intent(action).apply {
            putExtra(EXTRA_BATTERY_LEVEL, batteryLevel)
            putExtra(EXTRA_IS_CHARGING, isCharging)
        }
        context.sendBroadcast(intent)
    }
}
