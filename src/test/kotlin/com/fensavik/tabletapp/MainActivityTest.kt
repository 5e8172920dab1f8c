/*
 * Checks that MainActivity only routes. With no stored token it opens the login screen, with a
 * token it opens the signed-in screen, and either way it finishes itself.
 */
package com.fensavik.tabletapp

import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import com.fensavik.tabletapp.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The token is written before the activity is built, because the choice is made during setup.
     * nextStartedActivity removes the intent it returns, so consecutive calls each see only their
     * own start.
     */
    private fun dispatch(token: String?): String? {
        PrefsManager.getInstance(app).run { if (token == null) clearAuthToken() else saveAuthToken(token) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun dispatchesOnTheStoredToken() {
        assertEquals(LoginActivity::class.java.name, dispatch(null))
        assertEquals(AuthenticatedActivity::class.java.name, dispatch("1"))
    }
}
