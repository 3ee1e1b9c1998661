/*
 * Validates a login form and performs the login through LoginUseCase, exposing a loading flag
 * while the request runs. onEmailChanged and onPasswordChanged store their input and recompute
 * isFormValid. login takes its credentials as arguments, sets isLoading before launching the
 * coroutine, and clears it on every exit path before invoking the callback.
 */
package com.caltavo.sxunco.presentation.viewmodels

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.domain.models.LoginData
import com.caltavo.sxunco.domain.usecase.LoginUseCase
import kotlinx.coroutines.launch

class AccessViewModel(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    companion object{
        const val TAG = "AccessViewModel"
    }
    private val _isFormValid = MutableLiveData(false)
    val isFormValid: LiveData<Boolean> = _isFormValid

    /**
     * Public and mutable, unlike the other state; true from the start of login until its result or
     * exception is handled.
     */
    val isLoading = MutableLiveData(false)

    private val _email = MutableLiveData("")

    private val _password = MutableLiveData("")

    fun onEmailChanged(value: String) {
        _email.value = value
        validateForm()
    }

    fun onPasswordChanged(value: String) {
        _password.value = value
        validateForm()
    }

    private fun validateForm() {
        _isFormValid.value = isEmailValid() && isPasswordValid()
    }

    private fun isEmailValid(): Boolean {
        // A null value counts as invalid.
        return _email.value?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false
    }

    private fun isPasswordValid(): Boolean {
        // Any non-empty password passes, including one made only of spaces, since isNullOrEmpty
        // does not trim.
        return !_password.value.isNullOrEmpty()
    }

    fun login(email: String, password: String, onResult: (Boolean, LoginResponse?) -> Unit) {
        isLoading.value = true
        val loginRequest = LoginData(email = email, password = password)
        viewModelScope.launch {
            try {
                val result = loginUseCase(loginRequest)

                result.onSuccess { response ->
                    isLoading.value = false
                    // The response may carry credentials, so only the outcome is logged
                    Log.i(TAG, "Login successful")
                    // On success the callback gets the LoginResponse; both failure paths pass
                    // null.
                    onResult(true, response)
                }.onFailure { error ->
                    isLoading.value = false
                    Log.e(TAG, "Error: ${error.message}")
                    onResult(false, null)
                }
            } catch (e: Exception) {
                // Clearing isLoading here as well keeps it from staying true when the use case
                // throws instead of returning a failed Result.
                isLoading.value = false
                Log.e(TAG, "Error login: ${e.message}")
                onResult(false, null)
            }
        }
    }

}
