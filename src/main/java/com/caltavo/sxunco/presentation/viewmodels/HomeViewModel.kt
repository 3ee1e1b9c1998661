/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package com.caltavo.sxunco.presentation.viewmodels

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
