/*
 * Fetches the profiles for an email through ApiRepository and wraps the result in a Result. A 2xx
 * status gives success with the list body, which can be null. A non-2xx status or an HttpException
 * becomes a failure whose message comes from the parsed JSON error body. Unlike the other
 * handlers, coroutine cancellation is rethrown, and only the remaining exceptions are returned as
 * failures.
 */
package com.caltavo.sxunco.domain.usecase

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.caltavo.sxunco.data.remote.dto.ApiErrorDto
import com.caltavo.sxunco.data.remote.dto.ProfileResponse
import com.caltavo.sxunco.domain.models.ApiError
import com.caltavo.sxunco.domain.repository.ApiRepository
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

class ProfileUseCase(
    private val apiRepository: ApiRepository
) {
    suspend operator fun invoke(email: String): Result<List<ProfileResponse>?> {
        return try {
            val response = apiRepository.profile(email)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                // Reaching this branch means the status fell outside 200–299, and Retrofit
                // returned it without throwing.
                val error = parseError(response.code(), response.errorBody()?.string())
                Result.failure(Exception(error.message))
            }
        } catch (e: HttpException) {
            // Used when the repository throws HttpException itself.
            val error = parseError(e.code(), e.response()?.errorBody()?.string())
            Result.failure(Exception(error.message))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Maps the error JSON to an ApiError. Null input, JSON null or a parse exception all become
     * UnknownError.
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
