/*
 * Empty ViewModel that holds no state and defines no methods.
 */
package com.braranor.umewebview.ui

import androidx.lifecycle.ViewModel

class UWebViewViewModel : ViewModel() {
}
