/*
 * Holds two lazily created LiveData fields: an Int starting at 0 and a Boolean starting at false.
 */
package com.braranor.elder.dialog.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WarmPromptViewModel : ViewModel() {
    val isAgreeAndContinue by lazy { MutableLiveData(0) }
    val isRejectAndContinue by lazy { MutableLiveData(false) }
}
