/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package com.caltavo.sxunco.data.remote.dto

class LoginResponseExternalSyntheticBackport0
