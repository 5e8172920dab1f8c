/*
 * The states a login passes through: not yet tried, waiting for the server, the parsed reply, or
 * an error message.
 */
package com.fensavik.tabletapp.ui.login

import com.fensavik.tabletapp.data.models.LoginResponse

sealed class LoginState {
    object Initial : LoginState()
    object Loading : LoginState()
    data class Success(val response: LoginResponse) : LoginState()
    data class Error(val message: String) : LoginState()
}
