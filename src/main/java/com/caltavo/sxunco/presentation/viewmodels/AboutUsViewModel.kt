/*
 * Holds the state of a contact form and sends its content as an email through SendEmailUseCase.
 * Each on...Changed handler stores its input and then calls validateForm, which rewrites the
 * isValid flags of the email and phone fields and recomputes isFormValid from all four inputs.
 * sendEmail works only on the arguments it is given, not on the stored fields, and reports the
 * outcome through a callback.
 */
package com.caltavo.sxunco.presentation.viewmodels

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltavo.sxunco.domain.models.Email
import com.caltavo.sxunco.domain.models.InputField
import com.caltavo.sxunco.domain.usecase.SendEmailUseCase
import kotlinx.coroutines.launch

class AboutUsViewModel(
    private val sendEmailUseCase: SendEmailUseCase
) : ViewModel() {

    companion object{
        const val TAG = "AboutUsViewModel"
    }
    /**
     * Becomes true only when name and message are non-blank and both email and phone match their
     * patterns; it is recomputed on every input change.
     */
    private val _isFormValid = MutableLiveData(false)
    val isFormValid: LiveData<Boolean> = _isFormValid

    /**
     * Email and phone carry isDirty and isValid alongside the text, while name and message are
     * kept as plain strings.
     */
    private val _emailState = MutableLiveData(InputField())
    val emailState: LiveData<InputField> = _emailState

    private val _phoneNumberState = MutableLiveData(InputField())
    val phoneNumberState: LiveData<InputField> = _phoneNumberState

    private val _name = MutableLiveData("")

    private val _message = MutableLiveData("")

    fun onNameChanged(value: String) {
        _name.value = value
        validateForm()
    }

    fun onEmailChanged(value: String) {
        // The copy sets isDirty but keeps the old isValid, which validateForm replaces right
        // after.
        _emailState.value = _emailState.value?.copy(value = value, isDirty = true)
        validateForm()
    }

    fun onPhoneNumberChanged(value: String) {
        _phoneNumberState.value = _phoneNumberState.value?.copy(value = value, isDirty = true)
        validateForm()
    }

    fun onMessageChanged(value: String) {
        _message.value = value
        validateForm()
    }

    private fun validateForm() {
        // Both field flags are rewritten on every change, including edits to name or message.
        _emailState.value = _emailState.value?.copy(isValid = isEmailValid())
        _phoneNumberState.value = _phoneNumberState.value?.copy(isValid = isPhoneNumberValid())
        // && short-circuits, so checks after the first failing one are not evaluated.
        _isFormValid.value = isNameValid() && isEmailValid() && isPhoneNumberValid() && isMessageValid()
    }

    private fun isNameValid(): Boolean {
        return !_name.value.isNullOrBlank()
    }

    private fun isEmailValid(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(_emailState.value?.value!!).matches()
    }

    private fun isPhoneNumberValid(): Boolean {
        // An optional leading plus, then 10 to 13 digits and nothing else: +5215512345678 (13
        // digits) passes, while 555-123-4567 fails on the dashes.
        val phonePattern = "^[+]?[0-9]{10,13}$"
        return _phoneNumberState.value?.value!!.matches(Regex(phonePattern))
    }

    private fun isMessageValid(): Boolean {
        return !_message.value.isNullOrBlank()
    }

    /**
     * Restores the initial values directly; validateForm is not called, so isFormValid is set to
     * false by hand.
     */
    fun resetFormState() {
        _name.value = ""
        _message.value = ""
        _emailState.value = InputField()
        _phoneNumberState.value = InputField()
        _isFormValid.value = false
    }

    /**
     * The Email is built from these arguments, not from the stored form state.
     */
    fun sendEmail(name: String, email: String, phone: String, message: String, onResult: (Boolean) -> Unit) {
        val emailRequest = Email(from = email, message = message, name = name, phone = phone)
        viewModelScope.launch {
            try {
                val result = sendEmailUseCase(emailRequest)

                // A failed Result and an exception thrown by the use case both end in
                // onResult(false); only success gives true.
                result.onSuccess { response ->
                    Log.i(TAG, response?.message.toString())
                    onResult(true)
                }.onFailure { error ->
                    Log.e(TAG, "Error: ${error.message}")
                    onResult(false)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error sending email: ${e.message}")
                onResult(false)
            }
        }
    }

}
