/*
 * Base for ad loaders: subclasses override loadAd and report results through OnAdLoadListener,
 * while two independent first-in-first-out pools keep loaded ads for later. Callers fill the pools
 * with addAdsToPool1/2 and take from them with getAdFromPool1/2. Each take first drops every ad
 * whose isValid() is false, then hands out the oldest one left. clear empties both pools.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context
import com.braranor.elder.advertisement.manager.NativeAdImpl

/**
 * 广告加载抽象类。
 */
abstract class BaseAdLoader(context: Context) {

    protected var mContext: Context

    /**
     * Holds ads in arrival order; only getAdFromPool1 and clear remove them.
     */
    private val mAdsPool: MutableList<NativeAdImpl> = mutableListOf()

    private val mAdsPool2: MutableList<NativeAdImpl> = mutableListOf()

    init {
        mContext = context
    }


    /**
     * 请求广告
     */
    open fun loadAd(loadListener: OnAdLoadListener?) {}

    /**
     * 请求广告，带上报用的频道名和页面来源；默认忽略这两项
     */
    open fun loadAd(channelName: String, pageFrom: String, loadListener: OnAdLoadListener?) = loadAd(loadListener)

    /**
     * 广告加载回调
     */
    interface OnAdLoadListener {

        /**
         * 广告加载成功
         */
        fun onLoadSuccess(ads: List<NativeAdImpl>)

        /**
         * 广告加载失败
         */
        fun onError(errCode: Int, msg: String?)

    }

    /**
     * Null or empty input leaves the pool unchanged; duplicates are not checked, so the same ad
     * can be added twice.
     */
    fun addAdsToPool1(ads: List<NativeAdImpl>?) {
        if (null != ads && ads.isNotEmpty()) {
            mAdsPool.addAll(ads)
        }
    }

    fun addAdsToPool2(ads: List<NativeAdImpl>?) {
        if (null != ads && ads.isNotEmpty()) {
            mAdsPool2.addAll(ads)
        }
    }

    /**
     * 从缓存池获取广告item
     */
    fun getAdFromPool1(): NativeAdImpl? {
        synchronized(/* monitor = */ this) {
            if (mAdsPool.isEmpty()) {
                return null
            }
            // Walks the pool with the iterator so invalid ads are removed in place; for example,
            // [A invalid, B valid, C valid] becomes [B, C], and B is returned.
            mAdsPool.listIterator().run {
                while (hasNext()) {
                    if (!next().isValid()) {
                        remove()
                    }
                }
            }
            return if (mAdsPool.isEmpty()) {
                null
            } else {
                mAdsPool.removeAt(0)
            }
        }

    }

    /**
     * Uses the same purge-then-take-first steps as getAdFromPool1, applied to the second pool
     * under the same lock.
     */
    fun getAdFromPool2(): NativeAdImpl? {
        synchronized(/* monitor = */ this) {
            if (mAdsPool2.isEmpty()) {
                return null
            }
            mAdsPool2.listIterator().run {
                while (hasNext()) {
                    if (!next().isValid()) {
                        remove()
                    }
                }
            }
            return if (mAdsPool2.isEmpty()) {
                null
            } else {
                mAdsPool2.removeAt(0)
            }
        }
    }

    /**
     * 清空所有广告item
     */
    fun clear() {
        if (mAdsPool.isNotEmpty()) {
            mAdsPool.clear()
        }
        if (mAdsPool2.isNotEmpty()) {
            mAdsPool2.clear()
        }
    }
}
