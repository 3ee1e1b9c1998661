/*
 * Login body. Without @Json annotations, the JSON keys are the property names email and password.
 */
package com.caltavo.sxunco.data.remote.dto

import com.caltavo.sxunco.domain.models.LoginData

data class LoginRequest(val email: String, val password: String) {

    companion object {
        fun fromDomain(loginData: LoginData) = LoginRequest(
            email = loginData.email,
            password = loginData.password
        )
    }
}
