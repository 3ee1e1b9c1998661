/*
 * Runs a login through ApiRepository and returns a Result instead of throwing. A 2xx response
 * gives success with its possibly null LoginResponse body. A non-2xx status or an HttpException is
 * turned into a failure carrying the message parsed from the JSON error body. Any other exception
 * is wrapped as the failure directly.
 */
package com.caltavo.sxunco.domain.usecase

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.caltavo.sxunco.data.remote.dto.ApiErrorDto
import com.caltavo.sxunco.data.remote.dto.LoginResponse
import com.caltavo.sxunco.domain.models.ApiError
import com.caltavo.sxunco.domain.models.LoginData
import com.caltavo.sxunco.domain.repository.ApiRepository
import retrofit2.HttpException

class LoginUseCase(
    private val apiRepository: ApiRepository
) {
    suspend operator fun invoke(loginData: LoginData): Result<LoginResponse?> {
        return try {
            val response = apiRepository.login(loginData)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                // The error body string is passed on, and parseError copes with a null or
                // malformed one.
                val error = parseError(response.code(), response.errorBody()?.string())
                Result.failure(Exception(error.message))
            }
        } catch (e: HttpException) {
            // Covers a repository that throws HttpException rather than returning the Response.
            // Its response may be null, in which case the body passed on is null.
            val error = parseError(e.code(), e.response()?.errorBody()?.string())
            Result.failure(Exception(error.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * A fresh Moshi with the reflective Kotlin adapter is built on every call. Unreadable or
     * missing error JSON falls back to UnknownError.
     */
    private fun parseError(code: Int, errorBody: String?): ApiError {
        return try {
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter = moshi.adapter(ApiErrorDto::class.java)
            val errorDto = errorBody?.let { adapter.fromJson(it) }
            if (errorDto != null) {
                ApiError.fromDto(errorDto)
            } else {
                ApiError.UnknownError("Unknown error occurred")
            }
        } catch (e: Exception) {
            ApiError.UnknownError("Error parsing error response: ${e.message}")
        }
    }
}
