/*
 * Encrypts UTF-8 text with AES, using a key decoded from the build configuration, and returns the
 * raw cipher bytes. Each call builds a fresh cipher and key, so calls share no state.
 */
package com.caltavo.sxunco.utils

import android.util.Base64
import android.util.Log
import com.caltavo.sxunco.BuildConfig
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class EncryptionManager {
    /**
     * With padding, the output is the input byte count rounded up to the next 16-byte block. For
     * example, 5 bytes become 16.
     */
    private val TRANSFORMATION = "AES/ECB/PKCS7Padding"
    
    /**
     * Cipher.init rejects the key unless it decodes to 16, 24 or 32 bytes.
     */
    private fun getSecretKey(): SecretKey {
        val keyBytes = Base64.decode(getEncryptionKeyFromBuildConfig(), Base64.DEFAULT)
        return SecretKeySpec(keyBytes, "AES")
    }
    
    private fun getEncryptionKeyFromBuildConfig(): String {
        // Base64-encoded AES key
        return BuildConfig.ENCRYPTION_KEY
    }

    fun encrypt(plainText: String): ByteArray? {
        try {
            // Get cipher instance
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
            
            // Convert string to bytes and encrypt
            return cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            // Any failure, such as a bad key or an unsupported transformation, is logged and
            // becomes null, so callers must check for null.
            Log.e("EncryptionManager", "Encryption error: ${e.message}", e)
            e.printStackTrace()
            return null
        }
    }
}
