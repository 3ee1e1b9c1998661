/*
 * Sends an email through ApiRepository and folds each outcome into a Result. A successful response
 * yields its body, which may be null. An error status or an HttpException is mapped to an ApiError
 * by status code and wrapped in a plain Exception that keeps only its message. Any other exception
 * is returned unchanged as the failure.
 */
package com.caltavo.sxunco.domain.usecase

import com.squareup.moshi.Moshi
import com.caltavo.sxunco.data.remote.dto.EmailResponse
import com.caltavo.sxunco.domain.models.ApiError
import com.caltavo.sxunco.domain.models.Email
import com.caltavo.sxunco.domain.repository.ApiRepository
import retrofit2.HttpException

class SendEmailUseCase(private val apiRepository: ApiRepository) {
    suspend operator fun invoke(email: Email): Result<EmailResponse?> {
        return try {
            val response = apiRepository.sendEmail(email)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                // The error body can be consumed only once, so it is read here into a string for
                // parseError.
                val errorBody = response.errorBody()?.string()
                val error = parseError(response.code(), errorBody)
                Result.failure(Exception(error.message))
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string()
            val error = parseError(e.code(), errorBody)
            Result.failure(Exception(error.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun parseError(code: Int, errorBody: String?): ApiError {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ApiError::class.java)
        val apiError = errorBody?.let { jsonAdapter.fromJson(it) }

        // Only a decoded subtype that matches the status survives; for example a 401 whose body
        // decodes as BadRequestError still becomes UnknownError, as does any code other than 400,
        // 401 or 409.
        return when (code) {
            400 -> apiError as? ApiError.BadRequestError ?: ApiError.UnknownError("Unknown error occurred")
            401 -> apiError as? ApiError.UnauthorizedError ?: ApiError.UnknownError("Unknown error occurred")
            409 -> apiError as? ApiError.SMTPError ?: ApiError.UnknownError("Unknown error occurred")
            else -> ApiError.UnknownError("Unknown error occurred")
        }
    }
}
