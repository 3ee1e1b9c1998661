/*
 * Declares four backend endpoints as suspend calls. Each sends the caller's token string unchanged
 * as the Authorization header and returns a Retrofit Response. Error statuses therefore come back
 * as unsuccessful responses rather than as exceptions.
 */
package com.caltavo.sxunco.data.remote

import com.caltavo.sxunco.data.remote.dto.CalculatorRequest
import com.caltavo.sxunco.data.remote.dto.CalculatorResponse
import com.caltavo.sxunco.data.remote.dto.EmailRequest
import com.caltavo.sxunco.data.remote.dto.EmailResponse
import com.caltavo.sxunco.data.remote.dto.LoginRequest
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.data.remote.dto.ProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @POST("api/auth/login")
    suspend fun login(
        @Header("Authorization") token: String,
        @Body loginRequest: LoginRequest
    ): Response<LoginResponse>


    @POST("api/calculator/interest")
    suspend fun calculateInterest(
        @Header("Authorization") token: String,
        @Body calculatorRequest: CalculatorRequest,
    ): Response<CalculatorResponse>


    @POST("api/email/send")
    suspend fun sendEmail(
        @Header("Authorization") token: String,
        @Body email: EmailRequest
    ): Response<EmailResponse>


    /**
     * The email is sent as a URL-encoded query parameter. The decoded body is a list, so callers
     * must handle zero or several profiles.
     */
    @GET("api/clients")
    suspend fun profile(
        @Header("Authorization") token: String,
        @Query("email") email: String
    ): Response<List<ProfileResponse>>

}
