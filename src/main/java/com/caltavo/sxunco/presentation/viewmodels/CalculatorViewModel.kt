/*
 * Holds the calculator screen's input state, validates the monthly contribution and, once years
 * are entered, requests an interest calculation through the injected use case. Whether a
 * contribution is valid depends on the stored investment amount, so changing that amount
 * re-validates the current contribution text. Only a years entry starts a calculation, and only
 * when the contribution is valid. The result is published through LiveData as the response or
 * error, along with loading and result-visibility flags.
 */
package com.caltavo.sxunco.presentation.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltavo.sxunco.data.remote.dto.CalculatorResponse
import com.caltavo.sxunco.domain.models.InputField
import com.caltavo.sxunco.domain.models.InvestmentData
import com.caltavo.sxunco.domain.usecase.CalculateInterestUseCase
import kotlinx.coroutines.launch

class CalculatorViewModel(private val calculateInterestUseCase: CalculateInterestUseCase) :
    ViewModel() {

    private val _investmentAmount = MutableLiveData(0f)
    private val _years = MutableLiveData("")
    /**
     * Holds the contribution text, whether the user has edited it, and whether it passes
     * isMonthlyContributionValid.
     */
    private val _monthlyContributionState = MutableLiveData(InputField())

    // Define las variables como propiedades públicas
    val monthlyContributionState: LiveData<InputField> = _monthlyContributionState

    private val _isResultVisible = MutableLiveData(false)
    val isResultVisible = _isResultVisible

    private val _isLoading = MutableLiveData(false)

    val isLoading = _isLoading

    private val _calculatorResponse = MutableLiveData<CalculatorResponse>()
    val calculatorResponse: LiveData<CalculatorResponse> get() = _calculatorResponse

    private val _calculatorError = MutableLiveData<Throwable>()
    val calculatorError: LiveData<Throwable> get() = _calculatorError


    fun onMonthlyContributionChanged(value: String) {

        // Remove currency symbols and separators
        val value = value.replace("[$,.]".toRegex(), "")

        // The cleaned text is what gets stored and validated, so "$1,250" is kept as "1250";
        // isDirty marks the field as touched.
        _monthlyContributionState.value = _monthlyContributionState.value?.copy(
            value = value,
            isDirty = true,
            isValid = isMonthlyContributionValid(value)
        )
    }

    fun onInvestmentAmountChanged(value: Float) {

        _investmentAmount.value = value
        // Re-running the change handler with the current text refreshes isValid, because a zero
        // contribution is accepted only when the investment amount is non-zero.
        _monthlyContributionState.value?.let { inputField ->
            onMonthlyContributionChanged(inputField.value)
        }

    }

    fun onYearsChanged(value: String) {
        // Remove any non-numeric characters
        val value = value.replace("\\D+".toRegex(), "")

        _years.value = value

        // A calculation starts only if the contribution is valid and at least one digit of years
        // remains, e.g. "10 years" becomes "10".
        if (monthlyContributionState.value?.isValid!! && value.isNotBlank()) {
            // A blank contribution counts as zero
            val monthlyContribution =
                monthlyContributionState.value?.value?.takeUnless { it.isBlank() } ?: "0"

            val investmentAmount = _investmentAmount.value!!
            val years = _years.value!!
            calculateInterest(monthlyContribution, investmentAmount, years)
        }

    }

    private fun isMonthlyContributionValid(value: String): Boolean {
        return try {
            val amount = value.toInt()
            // The accepted range is 0 to 10000 inclusive; "-5" parses and is rejected here, as is
            // "10001".
            if (amount < 0 || amount > 10000) {
                return false
            }
            // With an investment amount of 0, a contribution of 0 is rejected; with 500 it is
            // accepted.
            if (_investmentAmount.value == 0f && amount == 0) {
                return false
            }
            return true

        } catch (e: NumberFormatException) {

            // Reached for blank text, for digits beyond the Int range and for any other text that
            // is not a number. Only a blank entry passes, and only when the investment amount is
            // not zero.
            return _investmentAmount.value != 0f && value.isBlank()
        }
    }

    private fun calculateInterest(monthlyContribution: String, investmentAmount: Float, years: String) {
        // The loading flag is raised synchronously, before the coroutine starts, so observers see
        // it at once.
        _isLoading.value = true

        val calculatorRequest = InvestmentData(investmentAmount.toDouble(), monthlyContribution.toDouble(), years.toInt())

        viewModelScope.launch {
            try {
                val response = calculateInterestUseCase(calculatorRequest)
                // The response is set before the visibility flag, so a view reacting to
                // isResultVisible already finds the new result.
                response.onSuccess { responseMessage ->
                    _calculatorResponse.value = responseMessage
                    _isResultVisible.value = true
                    _isLoading.value = false
                }

                // On failure the error is published and any earlier result is hidden; when the
                // cause is an Exception, it and its own cause are also logged.
                response.onFailure { error ->
                    Log.e(TAG, "Error: ${error.message}")
                    _calculatorError.value = error
                    _isResultVisible.value = false
                    _isLoading.value = false

                    val exception = error.cause
                    if (exception is Exception) {
                        Log.e(TAG, "Error: $exception")
                        Log.e(TAG, "Error: ${exception.cause}")
                    }
                }
            } catch (e: Exception) {
                // A thrown exception only resets the flags and is logged, and calculatorError is
                // not updated on this path.
                Log.e(TAG, "Error calculating interest: ${e.message}")
                _isResultVisible.value = false
                _isLoading.value = false
            }
        }
    }


    companion object {
        const val TAG = "CalculatorViewModel"
    }

}
