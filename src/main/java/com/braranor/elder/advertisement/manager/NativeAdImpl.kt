package com.braranor.elder.advertisement.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_Ad_Container

/**
 * Common view of one native ad, whatever platform supplied it.
 */
interface NativeAdImpl {

    /**
     * 广告平台
     */
    fun getAdPlatform(): String

    /**
     * 获取广告交互类型
     */
    fun getInteractionType(): Int?

    /**
     * 返回广告渲染的View
     */
    fun getAdView(): View?
    /**
     * 获取广告标题
     */
    fun getTitle(): String?

    /**
     * 获取广告描述
     */
    fun getDesc(): String?

    /**
     * 广告来源
     */
    fun getSource(): String?

    /**
     * 获取广告跳转链接
     */
    fun getUrl(): String?

    /**
     * 获取推广资源链接（图片）
     */
    fun getImgs(): List<String>?

    /**
     * 检查广告是否有效
     */
    fun isValid(): Boolean

    /**
     * 注册广告容器来接受交互事件
     */
    fun registerViewForAdInteraction(container: ViewGroup?)

    /**
     * Besides the container, it takes the views that handle clicks and the views that handle
     * creative actions.
     */
    fun registerViewForAdInteraction(
        container: ViewGroup,
        clickViews: List<View>?,
        creativeViews: List<View>?
    )

    /**
     * Row layout of the ad in a feed list; 10 is the ad container row.
     */
    fun getDisplayType(): Int? = NEWS_MODE_Ad_Container

    fun onDestroy() {}

    fun setDislikeDialogClickListener(activity: Activity, listener: OnDislikeDialogClickListener?) {}

}
