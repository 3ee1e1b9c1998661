/*
 * Decodes the interest result as three series of yearly balances, one per scenario key. All three
 * lists are required.
 */
package com.caltavo.sxunco.data.remote.dto

import com.squareup.moshi.Json

data class CalculatorResponse(
    @Json(name = "under_mattress") val underMattress: List<InvestmentDataResponse>,
    @Json(name = "with_inflation") val withInflation: List<InvestmentDataResponse>,
    @Json(name = "with_interest") val withInterest: List<InvestmentDataResponse>,
)
