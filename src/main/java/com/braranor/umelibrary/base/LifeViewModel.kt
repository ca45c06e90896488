/*
 * View model base that holds Rx disposables until the observed lifecycle is destroyed and exposes
 * failure messages as LiveData settable from any thread; the instance must be added as a lifecycle
 * observer for the clearing to run.
 */
package com.braranor.umelibrary.base

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class LifeViewModel : ViewModel(), LifecycleObserver {

    private var disposables = CompositeDisposable()

    val failMsgLive = MutableLiveData<String>()


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        disposables.clear()
    }

    fun Disposable.plusSelf() {
        disposables.add(this)
    }

    protected fun showFailMsg(msg: String) {
        // Off the main thread postValue is used, and several posts before delivery keep only the
        // last message.
        if (ArchTaskExecutor.getInstance().isMainThread) {
            failMsgLive.value = msg
        } else {
            failMsgLive.postValue(msg)
        }
    }
}
