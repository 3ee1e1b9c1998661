/*
 * Encrypts the build-time API key and keeps the Base64-encoded ciphertext in private api_prefs
 * preferences under api_key. getStoredApiKey returns that encoded ciphertext, never the raw key.
 */
package com.caltavo.sxunco.data.repository

import android.content.Context
import android.util.Base64
import com.caltavo.sxunco.BuildConfig
import com.caltavo.sxunco.domain.repository.AuthRepository
import com.caltavo.sxunco.utils.EncryptionManager

class AuthRepositoryImpl(
    private val context: Context,
    private val encryptionManager: EncryptionManager
) : AuthRepository {
    private val API_KEY_ALIAS = "api_key"

    // Encrypt the raw API key and store it Base64-encoded
    override fun generateEncryptedToken() {
        val apiKey = getRawApiKey()
        // If encrypt returns null, nothing is stored and any earlier value stays. NO_WRAP keeps
        // the Base64 text on one line.
        val encryptedApiKey = encryptionManager.encrypt(apiKey)?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        encryptedApiKey?.let { storeApiKey(it) }
    }

    override fun storeApiKey(apiKey: String) {
        val sharedPref = context.getSharedPreferences("api_prefs", Context.MODE_PRIVATE)
        sharedPref.edit().putString(API_KEY_ALIAS, apiKey).apply()
    }

    override fun getStoredApiKey(): String? {
        val sharedPref = context.getSharedPreferences("api_prefs", Context.MODE_PRIVATE)
        // Returns an empty string when nothing has been stored yet.
        return sharedPref.getString(API_KEY_ALIAS, "")
    }

    private fun getRawApiKey(): String {
        return BuildConfig.API_KEY
    }
}
