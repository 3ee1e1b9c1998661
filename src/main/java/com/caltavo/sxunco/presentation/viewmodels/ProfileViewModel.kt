/*
 * Loads the profile entries for an email through the injected use case and reports the outcome
 * through a callback rather than LiveData.
 */
package com.caltavo.sxunco.presentation.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltavo.sxunco.data.remote.dto.ProfileResponse
import com.caltavo.sxunco.domain.usecase.ProfileUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ProfileViewModel(private val profileUseCase: ProfileUseCase) : ViewModel() {

    /**
     * onResult receives true and the list on success, or false and null when the use case fails or
     * throws; the work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun loadProfile(email: String, onResult: (Boolean, List<ProfileResponse>?) -> Unit) {

        viewModelScope.launch {
            try {
                val response = profileUseCase(email)
                response.onSuccess { responseMessage ->
                    Log.i("ProfileViewModel", responseMessage.toString())
                    onResult(true, responseMessage)
                }
                response.onFailure { error ->
                    Log.e("ProfileViewModel", "Error: ${error.message}")
                    onResult(false, null)
                }
            } catch (e: CancellationException) {
                // Rethrowing the exception stops a cancellation from being reported to onResult as
                // a failed load.
                throw e
            } catch (e: Exception) {
                Log.e("ProfileViewModel", "Error login: ${e.message}")
                onResult(false, null)
            }
        }
    }
}
