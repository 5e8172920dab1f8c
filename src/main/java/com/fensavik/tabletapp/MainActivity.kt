package com.fensavik.tabletapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import com.fensavik.tabletapp.ui.login.LoginActivity

/**
 * MainActivity - The app's entry point
 * This is just a dispatcher that checks login status and redirects to appropriate activity
 */
class MainActivity : Activity() {
    
    private lateinit var prefsManager: PrefsManager
    
    /**
     * Dispatcher only: it starts one destination and finishes itself, so Back does not return
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Initialize prefs manager
        prefsManager = PrefsManager.getInstance(this)
        
        // Check if user is logged in
        if (!isAuthenticated()) {
            // Redirect to login screen
            startLoginActivity()
        } else {
            // Redirect to authenticated experience
            startAuthenticatedActivity()
        }
        
        // Close this activity since we're redirecting
        finish()
    }
    
    /**
     * Check if the user is authenticated by verifying the auth token exists
     */
    private fun isAuthenticated(): Boolean {
        // A stored empty string counts as logged out, the same as no token at all.
        val token = prefsManager.getAuthToken()
        return !token.isNullOrEmpty()
    }
    
    /**
     * Start the LoginActivity
     */
    private fun startLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }
    
    /**
     * Start the authenticated workspace (Authenticated activity)
     */
    private fun startAuthenticatedActivity() {
        val intent = Intent(this, AuthenticatedActivity::class.java)
        startActivity(intent)
    }
}
