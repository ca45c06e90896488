/*
 * Base RxJava observer for API calls that passes successful responses to a subclass and turns each
 * error type into a toast or a hook call. Each onNext and each onError runs before(), then the
 * success or error handling, then complete(), so subclasses get a start and end hook for every
 * event. An optional weakly held Context lets it drop events once an Activity is finishing.
 */
package com.braranor.umelibrary.http

import android.app.Activity
import android.content.Context
import com.google.gson.JsonSyntaxException
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.ToastUtil
import com.braranor.umelibrary.utils.UmeLogger
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 *
 *  描述：Observer基类 对异常进行统一处理 放行
 */
abstract class BaseObserver<T : BaseResponse> : DisposableObserver<T> {

    /**
     * Weak so that a pending request does not keep the Context alive; it stays null when the
     * observer is built with the no-argument constructor.
     */
    private var context: WeakReference<Context>? = null

    constructor() {}

    constructor(context: Context) {
        this.context = WeakReference<Context>(context)
    }

    override fun onNext(t: T) {
        if (!checkActivityStatus()) {
            return
        }
        before()
        onSuccess(t)
        complete()
    }

    /**
     * The log line is written even when the event is then dropped for a finishing Activity.
     */
    override fun onError(e: Throwable) {
        UmeLogger.e(e.javaClass.name + " : " + e.message)
        if (!checkActivityStatus()) {
            return
        }
        before()
        // Branches are checked in order, so SocketTimeoutException is matched before the broader
        // IOException; NoNetworkException and timeouts show no toast.
        when (e) {
            is NoNetworkException -> {
            }
            is SocketTimeoutException -> {
            }
            is HttpException -> {
                e.printStackTrace()
                onServiceFailed(e)
            }
            is IOException -> {
                e.printStackTrace()
                // Shows the raw message first, and netErr then shows a second toast chosen by the
                // exception subtype.
                ToastUtil.show(AppConfig.context, e.message)
                netErr(e)
            }
            is CodeException -> {
                e.printStackTrace()
                onCodeErr(e.message!!)
            }
            is DataCallBackException -> {
                e.printStackTrace()
                ToastUtil.show(AppConfig.context, "服务器数据返回有误")
            }
            is JsonSyntaxException -> {
                e.printStackTrace()
                ToastUtil.show(AppConfig.context, "服务器数据返回有误")
            }
            else -> {
                ToastUtil.show(AppConfig.context, "网络繁忙请稍后再试")
                e.printStackTrace()
            }
        }
        complete()
    }

    /**
     * Empty because complete() is already called after each onNext and onError.
     */
    override fun onComplete() {}

    protected open fun complete() {}
    protected abstract fun onSuccess(data: T)
    protected open fun onCodeErr(msg: String) {}
    protected open fun before() {}
    private fun netErr(e: Throwable) {
        when (e) {
            is SocketTimeoutException -> {
                ToastUtil.show(AppConfig.context, "网络连接超时")
            }
            is ConnectException -> {
                ToastUtil.show(AppConfig.context, "网络连接错误，请检查网络是否已连接")
            }
            else -> {
                ToastUtil.show(AppConfig.context, "网络繁忙请稍后再试")
            }
        }
    }

    /**
     * Returns false only when the held Context is an Activity that is finishing; no context, a
     * collected one, or a non-Activity context all allow delivery.
     */
    private fun checkActivityStatus(): Boolean {
        if (context == null || context!!.get() == null) {
            return true
        }
        if (context!!.get() is Activity) {
            val activity = context!!.get() as Activity?
            return !activity!!.isFinishing
        }
        return true
    }

    /**
     * @param e 服务器状态错误
     */
    private fun onServiceFailed(e: HttpException) {
        // Example: 404 gives the unknown-address toast, 500 gives the server-error toast ending in
        // 500, and codes below 400 show the exception message.
        if (e.code() == 404) {
            ToastUtil.show(AppConfig.context, "未知的请求地址")
        } else if (e.code() >= 400 && e.code() != 404) {
            ToastUtil.show(AppConfig.context, "服务器异常 错误代码" + e.code())
        } else {
            ToastUtil.show(AppConfig.context, e.message())
        }
    }
}
