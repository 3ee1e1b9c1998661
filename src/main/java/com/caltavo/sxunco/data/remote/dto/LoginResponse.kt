/*
 * Holds the fields returned by a successful login; it implements Serializable, so it can be passed
 * where Java serialization is used.
 */
package com.caltavo.sxunco.data.remote.dto

import java.io.Serializable

data class LoginResponse(
    val kind: String,
    val localId: String,
    val email: String,
    val displayName: String,
    val idToken: String,
    val registered: Boolean,
    val refreshToken: String,
    val expiresIn: String
): Serializable {
    override fun toString(): String {
        // Prints every field verbatim by property name, including idToken and refreshToken.
        return "LoginResponse(kind='$kind', localId='$localId', email='$email', displayName='$displayName', idToken='$idToken', registered=$registered, refreshToken='$refreshToken', expiresIn='$expiresIn')"
    }
}
