/*
 * Error body shape: title, code and message are required, and only details may be null.
 */
package com.caltavo.sxunco.data.remote.dto

import com.squareup.moshi.Json

data class ApiErrorDto(
    @Json(name = "title")   val title: String,
    @Json(name = "code")    val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "details") val details: String?,
)
