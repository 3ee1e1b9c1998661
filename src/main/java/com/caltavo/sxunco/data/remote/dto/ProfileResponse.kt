/*
 * Maps one profile JSON object onto Kotlin properties for Moshi. Each @Json name gives the JSON
 * key, so fileurl fills fileUrl and created_on fills createdOn.
 */
package com.caltavo.sxunco.data.remote.dto

import com.squareup.moshi.Json

data class ProfileResponse(
    @Json(name = "created_on") val createdOn: String,
    @Json(name = "lastname") val lastname: String,
    @Json(name = "fileurl") val fileUrl: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "email") val email: String,
    @Json(name = "updated_on") val updatedOn: String,
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: String,
    @Json(name = "curp") val curp: String,
) {
    /**
     * Labels fields by their Kotlin property names, not the JSON keys.
     */
    override fun toString(): String {
        return "ProfileResponse(createdOn='$createdOn', lastname='$lastname', fileUrl='$fileUrl', phone='$phone', email='$email', updatedOn='$updatedOn', name='$name', id='$id', curp='$curp')"
    }
}
