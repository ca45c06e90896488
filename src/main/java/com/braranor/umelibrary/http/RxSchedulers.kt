/*
 * Supplies a reusable transformer that subscribes an Observable on the IO scheduler and delivers
 * its emissions on the Android main thread.
 */
package com.braranor.umelibrary.http

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *
 * @function：封装线程调度
 */
object RxSchedulers {

    fun <T> compose(): ObservableTransformer<T, T?> {
        // Each call builds a new transformer, so callers pick the element type at the use site.
        return ObservableTransformer<T, T?> { observable ->
            observable.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
        }
    }

}
