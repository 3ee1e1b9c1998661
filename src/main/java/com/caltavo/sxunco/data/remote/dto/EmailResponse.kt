/*
 * Maps the message field of the backend's JSON reply to an email.
 */
package com.caltavo.sxunco.data.remote.dto

import com.squareup.moshi.Json

data class EmailResponse(
    @Json(name = "message") val message: String,
)
