/*
 * Shares a web link, with a title, a description and an optional thumbnail, through Umeng's
 * ShareAction. One method targets WeChat friends and the other targets WeChat Moments. Apart from
 * the target platform the two methods are identical: each builds a UMWeb, attaches it with the
 * listener and then calls share(). Callers obtain the single lazily created instance through
 * get().
 */
package com.braranor.umelibrary.umeng

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class UmengShareTools private constructor() {
    companion object {
        /**
         * The getter creates the instance on first read, so ins is non-null whenever get() reads
         * it.
         */
        private var ins: UmengShareTools? = null
            get() {
                if (field == null) {
                    field = UmengShareTools()
                }
                return field
            }

        /**
         * Synchronized so that concurrent first calls go through the creating getter one at a
         * time.
         */
        @Synchronized
        fun get(): UmengShareTools {
            return ins!!
        }
    }

    /**
     * 分享到微信好友，传入分享链接
     */
    fun shareToWXWeb(
        conP: Activity,
        titleP: String,
        descriptionP: String,
        urlP: String,
        thumbUrlP: String,
        umShareListener: UMShareListener
    ) {
        // A blank link returns silently, and the listener is not called.
        if (urlP.isBlank()) {
            return
        }
        val shareAction = ShareAction(conP)
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)

        //链接分享渲染
        val web = UMWeb(urlP)
        web.title = titleP//标题
        web.setDescription(descriptionP)//描述

        //缩略图
        if (!thumbUrlP.isBlank()) {
            val thumb = UMImage(conP, thumbUrlP)
            web.setThumb(thumb)
        }

        // The listener and media must be set before share(), which starts the share with whatever
        // is configured at that point.
        shareAction.setCallback(umShareListener)
        shareAction.withMedia(web)
        shareAction.share()
    }

    /**
     * 分享到朋友圈，传入分享链接
     */
    fun shareToWXCircleWeb(
        conP: Activity,
        titleP: String,
        descriptionP: String,
        urlP: String,
        thumbUrlP: String,
        umShareListener: UMShareListener
    ) {
        if (urlP.isBlank()) {
            return
        }
        val shareAction = ShareAction(conP)
        // This is the only difference from shareToWXWeb: the target is WEIXIN_CIRCLE instead of
        // WEIXIN.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)

        //链接分享渲染
        val web = UMWeb(urlP)
        web.title = titleP//标题
        web.setDescription(descriptionP)//描述

        //缩略图
        if (!thumbUrlP.isBlank()) {
            val thumb = UMImage(conP, thumbUrlP)
            web.setThumb(thumb)
        }

        shareAction.setCallback(umShareListener)
        shareAction.withMedia(web)
        shareAction.share()
    }
}
