/*
 * Groups an initial amount, a monthly amount and a whole-year duration, with no validation.
 */
package com.caltavo.sxunco.domain.models

class InvestmentData(
    val initialAmount: Double,
    val monthlyAmount: Double,
    val years: Int,
)
