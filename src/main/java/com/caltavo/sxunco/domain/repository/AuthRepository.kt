/*
 * Declares token generation and storing and reading a nullable API key.
 */
package com.caltavo.sxunco.domain.repository

interface AuthRepository {
    fun generateEncryptedToken()
    fun storeApiKey(apiKey: String)
    fun getStoredApiKey(): String?
}
