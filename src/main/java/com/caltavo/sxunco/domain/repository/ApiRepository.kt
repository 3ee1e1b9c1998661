/*
 * Contract for the app's remote calls. Each suspending method returns the raw Retrofit Response,
 * so callers check the status and read the body or error body themselves.
 */
package com.caltavo.sxunco.domain.repository

import com.caltavo.sxunco.data.remote.dto.CalculatorResponse
import com.caltavo.sxunco.data.remote.dto.EmailResponse
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.data.remote.dto.ProfileResponse
import com.caltavo.sxunco.domain.models.Email
import com.caltavo.sxunco.domain.models.InvestmentData
import com.caltavo.sxunco.domain.models.LoginData
import retrofit2.Response

interface ApiRepository {
    suspend fun login(loginData: LoginData): Response<LoginResponse>
    suspend fun sendEmail(email: Email): Response<EmailResponse>
    suspend fun calculateInterest(investmentData: InvestmentData): Response<CalculatorResponse>
    /**
     * The profile lookup by email address answers with a list of profiles, not a single one.
     */
    suspend fun profile(email: String): Response<List<ProfileResponse>>
}
