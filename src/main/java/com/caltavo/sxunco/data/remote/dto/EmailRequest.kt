/*
 * Carries the contact message for the email endpoint, mapping each domain Email field one-to-one
 * onto a JSON key of the same name. Every field is a non-null string.
 */
package com.caltavo.sxunco.data.remote.dto

import com.squareup.moshi.Json
import com.caltavo.sxunco.domain.models.Email

data class EmailRequest(
    @Json(name = "from") val from: String,
    @Json(name = "message") val message: String,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String,
) {

    companion object {
        fun fromDomain(email: Email) = EmailRequest(
            from = email.from,
            message = email.message,
            name = email.name,
            phone = email.phone
        )
    }
}
