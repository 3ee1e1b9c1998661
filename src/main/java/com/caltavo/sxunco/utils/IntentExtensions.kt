/*
 * Reads a Serializable extra as T, using the typed lookup from Android 13 and a cast to T before
 * that; a missing extra gives null.
 */
package com.caltavo.sxunco.utils

import android.content.Intent
import android.os.Build
import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializableExtraProvider(
    name: String
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(name, T::class.java)
    } else {
        this.getSerializableExtra(name) as T?
    }
}
