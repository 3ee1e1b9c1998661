/*
 * Pairs an email with a password as one value with value equality.
 */
package com.caltavo.sxunco.domain.models

data class LoginData(
    val email: String,
    val password: String,
)
