/*
 * Turns an error DTO from the remote layer into one subtype of a sealed domain error type, chosen
 * by the DTO's numeric code, so callers can branch exhaustively over the cases with a when
 * expression.
 */
package com.caltavo.sxunco.domain.models

import com.caltavo.sxunco.data.remote.dto.ApiErrorDto

sealed class ApiError {
    abstract val message: String?
    abstract val title: String?
    abstract val details: String?

    companion object {
        fun fromDto(dto: ApiErrorDto): ApiError {
            // Only codes 400 and 401 get their own subtypes; any other code, such as 404 or 500,
            // falls through to UnknownError.
            return when (dto.code) {
                // A missing details value becomes an empty string here, because this subtype and
                // UnauthorizedError require non-null details.
                400 -> ApiError.BadRequestError(
                    message = dto.message,
                    title = dto.title,
                    details = dto.details ?: "",
                )

                401 -> ApiError.UnauthorizedError(
                    message = dto.message,
                    title = dto.title,
                    details = dto.details ?: "",
                )

                else -> ApiError.UnknownError(
                    message = dto.message,
                    title = dto.title,
                    details = dto.details,
                )
            }
        }
    }

    data class BadRequestError(
        override val message: String,
        override val title: String,
        override val details: String,
    ) : ApiError()

    data class UnauthorizedError(
        override val message: String,
        override val title: String,
        override val details: String,
    ) : ApiError()

    data class SMTPError(
        override val message: String,
        override val title: String,
        override val details: String,
    ) : ApiError()

    /**
     * This is the only subtype whose title and details may be null, which is why the fallback
     * branch passes dto.details through unchanged.
     */
    data class UnknownError(
        override val message: String,
        override val title: String? = null,
        override val details: String? = null,
    ) : ApiError()
}
