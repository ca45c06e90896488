/*
 * Holds two lazily created LiveData values, a WebViewLoadStatus and the canGoFoward flag; both are
 * empty until set.
 */
package com.braranor.elder.ui.newsdetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchDetailViewModel : ViewModel() {

    val webLoadStatus by lazy { MutableLiveData<WebViewLoadStatus>() }
    val canGoFoward by lazy { MutableLiveData<Boolean>() }
}
