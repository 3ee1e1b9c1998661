/*
 * Carries the investment inputs for the interest endpoint under snake_case JSON keys.
 */
package com.caltavo.sxunco.data.remote.dto

import com.squareup.moshi.Json
import com.caltavo.sxunco.domain.models.InvestmentData

data class CalculatorRequest(
    @Json(name = "initial_amount") val initialAmount: Double,
    @Json(name = "monthly_amount") val monthlyAmount: Double,
    @Json(name = "years") val years: Int,
) {

    companion object {

        /**
         * Copies the three values unchanged, so zero or negative amounts reach the request body as
         * given.
         */
        fun fromDomain(investmentData: InvestmentData) = CalculatorRequest(
            initialAmount = investmentData.initialAmount,
            monthlyAmount = investmentData.monthlyAmount,
            years = investmentData.years,
        )
    }
}
