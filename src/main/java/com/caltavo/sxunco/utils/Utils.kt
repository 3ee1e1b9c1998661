/*
 * Two UI helpers. The first is a TextWatcher that ignores the before and during callbacks and
 * passes the final text after each edit. The second is a currency formatter whose count of
 * decimals is fixed.
 */
package com.caltavo.sxunco.utils

import android.text.Editable
import android.text.TextWatcher
import java.text.NumberFormat
import java.util.Locale

object Utils {

    /**
     * Hands the field's whole text to onTextChanged after every change.
     */
    fun createTextWatcher(onTextChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onTextChanged(s.toString())
        }
    }

    /**
     * Currency text with the given number of decimals, e.g. 1234.5 gives "$1,235" by default and
     * "$1,234.50" with 2 decimals in es-MX.
     */
    fun currencyFormatter(value: Number, decimals: Int = 0, locale: Locale = Locale("es", "MX")): String {
        // A new formatter on each call keeps the digit settings below from carrying over to other
        // callers.
        val format = NumberFormat.getCurrencyInstance(locale)
        // Setting both bounds to decimals pins the number of fraction digits, so 0 never shows a
        // decimal point.
        format.minimumFractionDigits = decimals
        format.maximumFractionDigits = decimals
        return format.format(value)
    }
}
