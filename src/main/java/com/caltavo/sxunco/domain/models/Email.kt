/*
 * Groups an email's four string fields; as a plain class, instances compare by reference.
 */
package com.caltavo.sxunco.domain.models

class Email(
    val from: String,
    val message: String,
    val name: String,
    val phone: String,
)
