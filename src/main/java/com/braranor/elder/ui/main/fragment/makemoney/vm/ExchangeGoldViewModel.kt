/*
 * Holds two string values for the gold exchange screen; nothing in this class writes them, callers
 * do.
 */
package com.braranor.elder.ui.main.fragment.makemoney.vm

import androidx.lifecycle.MutableLiveData
import com.braranor.umelibrary.base.LifeViewModel

class ExchangeGoldViewModel : LifeViewModel() {

    var goldValueLiveData: MutableLiveData<String> = MutableLiveData()
    var myMoneyValueLiveData: MutableLiveData<String> = MutableLiveData()
}
