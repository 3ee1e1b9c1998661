/*
 * Implements the repository by turning domain models into request DTOs through their fromDomain
 * factories and forwarding them to ApiService. Every call sends the same bearer token, fixed at
 * construction, so a changed token needs a new instance. Retrofit Response objects come back
 * unwrapped, leaving status and body checks to callers.
 */
package com.caltavo.sxunco.data.repository

import com.caltavo.sxunco.data.remote.ApiService
import com.caltavo.sxunco.data.remote.dto.CalculatorRequest
import com.caltavo.sxunco.data.remote.dto.CalculatorResponse
import com.caltavo.sxunco.data.remote.dto.EmailRequest
import com.caltavo.sxunco.data.remote.dto.EmailResponse
import com.caltavo.sxunco.data.remote.dto.LoginRequest
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.data.remote.dto.ProfileResponse
import com.caltavo.sxunco.domain.models.Email
import com.caltavo.sxunco.domain.models.InvestmentData
import com.caltavo.sxunco.domain.models.LoginData
import com.caltavo.sxunco.domain.repository.ApiRepository
import retrofit2.Response

class ApiRepositoryImpl(
    private val apiService: ApiService,
    private val token: String
) : ApiRepository {
    override suspend fun sendEmail(email: Email): Response<EmailResponse> {
        val emailRequest = EmailRequest.fromDomain(email)
        // The header value is the constructor token after "Bearer ", so a token abc gives "Bearer
        // abc".
        return apiService.sendEmail("Bearer $token", emailRequest)
    }

    override suspend fun calculateInterest(investmentData: InvestmentData): Response<CalculatorResponse> {
        val calculatorRequest = CalculatorRequest.fromDomain(investmentData)
        return apiService.calculateInterest("Bearer $token", calculatorRequest)
    }

    override suspend fun login(loginData: LoginData): Response<LoginResponse> {
        val loginRequest = LoginRequest.fromDomain(loginData)
        return apiService.login("Bearer $token", loginRequest)
    }

    /**
     * Has no request DTO: the email string goes straight to the service, and the reply is a list
     * of profiles.
     */
    override suspend fun profile(email: String): Response<List<ProfileResponse>> {
        return apiService.profile("Bearer $token", email)
    }
}
