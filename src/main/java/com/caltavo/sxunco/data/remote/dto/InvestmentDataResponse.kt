/*
 * One series point, decoded from JSON keys named balance and year.
 */
package com.caltavo.sxunco.data.remote.dto

data class InvestmentDataResponse(val balance: Double, val year: Int)
