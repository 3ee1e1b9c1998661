package com.caltavo.sxunco.utils

import android.content.Intent
import android.os.Build
import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializableExtraProvider(
    identifierParameter: String
): T? {
    val obj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(identifierParameter, T::class.java)
    } else {
        this.getSerializableExtra(identifierParameter) as T?
    }

    return obj
}
