/*
 * Sends the download-activation record through the shared API service, running the request on the
 * IO scheduler and delivering the result to the given observer on the main thread.
 */
package com.braranor.umelibrary.http

import io.reactivex.disposables.Disposable

class RxMainHttp {

    companion object {

        fun recordDownloadActivation(
            map: Map<String, String>,
            subscriber: BaseObserver<BaseResponse>
        ): Disposable {
            // The returned Disposable lets the caller cancel the request.
            return HttpManager.apiService
                .recordDownloadActivation(map)
                .compose(RxSchedulers.compose<BaseResponse?>())
                .subscribeWith(subscriber)
        }
    }

}
