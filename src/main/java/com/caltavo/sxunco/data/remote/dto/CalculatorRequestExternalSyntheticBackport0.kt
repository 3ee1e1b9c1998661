/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.caltavo.sxunco.data.remote.dto

class `CalculatorRequest$$ExternalSyntheticBackport0`
