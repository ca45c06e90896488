/*
 * Open, mutable holder for a news-feed ad request, bundling context with the app, device, user and
 * addes beans of RequestAdBean.
 */
package com.braranor.elder.ui.main.fragment.news.data

import com.braranor.umewebview.ui.entity.RequestAdBean

/**
 * 用于新闻流广告
 */
open class RequestAdBeanOpen {
    var context: String? = null
    var app:RequestAdBean.AppBean? = null
    var device: RequestAdBean.DeviceBean? = null
    var user: RequestAdBean.UserBean? = null
    var addes: List<RequestAdBean.AddesBean>? = null
}
