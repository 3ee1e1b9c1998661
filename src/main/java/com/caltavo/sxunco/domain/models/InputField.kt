/*
 * Immutable form-field state whose defaults describe an empty, untouched, invalid field.
 */
package com.caltavo.sxunco.domain.models

data class InputField(
    val value: String = "",
    val isDirty: Boolean = false,
    val isValid: Boolean = false,
)
