/*
 * Builds the login form from the layout, passes the typed credentials to LoginViewModel and reacts
 * to its state flow. Each state sets the progress bar, the button and the error text. On success,
 * periodic sync is scheduled and the workspace activity replaces this one.
 */
package com.fensavik.tabletapp.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fensavik.tabletapp.R
import com.fensavik.tabletapp.data.PrefsManager
import com.fensavik.tabletapp.data.local.AppDatabase
import com.fensavik.tabletapp.data.work.UpdateSyncWorker
import com.fensavik.tabletapp.ui.authenticated.AuthenticatedActivity
import kotlinx.coroutines.launch

/**
 * Login screen: sends the user name and password through LoginViewModel and, once the reply is
 * stored, opens the workspace and finishes, so Back does not return here.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val usernameEditText = findViewById<EditText>(R.id.usernameEditText)
        val passwordEditText = findViewById<EditText>(R.id.passwordEditText)
        val loginButton = findViewById<Button>(R.id.loginButton)
        val progressIndicator = findViewById<ProgressBar>(R.id.progressIndicator)
        val errorTextView = findViewById<TextView>(R.id.errorTextView)

        // The view model outlives configuration changes, but initialize is called again on every
        // onCreate with this activity's prefs, database and context.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.initialize(PrefsManager.getInstance(this), AppDatabase.getDatabase(this), this)

        loginButton.setOnClickListener {
            viewModel.login(usernameEditText.text.toString(), passwordEditText.text.toString())
        }

        // Collected in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loginState.collect { state ->
                progressIndicator.visibility = if (state is LoginState.Loading) View.VISIBLE else View.GONE
                // The button is disabled while loading, so a second login cannot start before the
                // first ends.
                loginButton.isEnabled = state !is LoginState.Loading
                // The error text shows only in the Error state, and any later state hides it
                // again.
                errorTextView.visibility = if (state is LoginState.Error) View.VISIBLE else View.GONE
                when (state) {
                    is LoginState.Error -> errorTextView.text = state.message
                    is LoginState.Success -> {
                        // Periodic sync is scheduled on the application context before the
                        // workspace opens.
                        UpdateSyncWorker.setupPeriodicSync(applicationContext)
                        startActivity(Intent(this@LoginActivity, AuthenticatedActivity::class.java))
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }
}
