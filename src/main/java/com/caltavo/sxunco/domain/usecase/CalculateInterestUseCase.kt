/*
 * Runs the interest calculation through ApiRepository and folds every outcome into a Kotlin
 * Result. A status in 200–299 gives success with the body, which may be null. Any other status, or
 * a thrown HttpException, has its error body mapped by parseError to an ApiError, and that error's
 * message becomes the failure. Any other exception becomes the failure unchanged.
 */
package com.caltavo.sxunco.domain.usecase

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.caltavo.sxunco.data.remote.dto.ApiErrorDto
import com.caltavo.sxunco.data.remote.dto.CalculatorResponse
import com.caltavo.sxunco.domain.models.ApiError
import com.caltavo.sxunco.domain.models.InvestmentData
import com.caltavo.sxunco.domain.repository.ApiRepository
import retrofit2.HttpException

class CalculateInterestUseCase(
    private val apiRepository: ApiRepository
) {
    suspend operator fun invoke(investmentData: InvestmentData): Result<CalculatorResponse?> {
        return try {
            val response = apiRepository.calculateInterest(investmentData)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                // A non-2xx status comes back without throwing, so the error body is read here as
                // a string, or null if absent.
                val error = parseError(response.code(), response.errorBody()?.string())
                Result.failure(Exception(error.message))
            }
        } catch (e: HttpException) {
            val error = parseError(e.code(), e.response()?.errorBody()?.string())
            Result.failure(Exception(error.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Yields UnknownError when the body is null, when it parses to null (the JSON literal null),
     * or when Moshi throws. In the last case the parser's message is appended.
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
