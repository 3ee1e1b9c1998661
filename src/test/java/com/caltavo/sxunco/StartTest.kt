/*
 * Checks the first screen after launch: Home is shown, the motto's colour spans are exact, and the
 * API key saved in preferences decrypts back to the build's key.
 */
package com.caltavo.sxunco

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltavo.sxunco.presentation.ui.fragments.HomeFragment
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsHomeWithColouredMottoAndStoresEncryptedApiKey() {
        val activity = startMain()

        assertTrue(activity.shownFragment() is HomeFragment)
        val motto = activity.findViewById<TextView>(R.id.tv_sxunco_motto).text as Spanned
        // Maps each span's text to its colour. The expected map has one dark blue span over the
        // whole motto and two aquamarine words, so a missing, extra or shifted span changes the
        // map.
        val colours = motto.getSpans(0, motto.length, ForegroundColorSpan::class.java).associate {
            motto.substring(motto.getSpanStart(it), motto.getSpanEnd(it)) to it.foregroundColor
        }
        val aquamarine = ContextCompat.getColor(activity, R.color.sxunco_aquamarine)
        assertEquals(
            mapOf(motto.toString() to ContextCompat.getColor(activity, R.color.sxunco_dark_blue),
                "\"Ganancias" to aquamarine, "tiempos" to aquamarine),
            colours)

        val stored = activity.getSharedPreferences("api_prefs", Context.MODE_PRIVATE).getString("api_key", null)
        // Decrypts by hand with the Base64 key from BuildConfig, so the test passes only if
        // api_key holds API_KEY encrypted under that key and cipher mode, then Base64-encoded.
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.decode(BuildConfig.ENCRYPTION_KEY, Base64.DEFAULT), "AES"))
        assertEquals(BuildConfig.API_KEY, String(cipher.doFinal(Base64.decode(stored, Base64.DEFAULT))))
    }
}
