/*
 * Turns a news response or a native ad into a row bean for the news list, and lets that bean
 * travel between components as a Parcelable. mapNewsShowBean first runs mapNewsResponseBean, which
 * changes the response in place: it splits the cover URLs, picks a display type from the content
 * type and cover count, and prefers publisher_id as the source. mapNewsShowBean then copies those
 * fields across. mapAdShowBean instead fills the row from the ad and keeps the ad object on it.
 * writeToParcel and CREATOR must handle the constructor fields in the same order, so a change to
 * one needs the same change to the other.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.braranor.elder.advertisement.manager.NativeAdImpl

/**
 * 用于展示的bean
 */
data class NewsShowBean(
    var images: List<String>? = null,
    var isTopPosition: Boolean? = false,
    var publishTime: String? = "",
    var displayType: Int? = -1,
    var adDisplay: Int? = -1,
    var source: String? = "",
    var content: String? = "",
    var title: String? = "",
    var url: String? = "",
    var umeNews: NewsBeanResponse? = null,
    var contentId: String? = ""
) : Parcelable {
    // Read-aloud state of the row ("musicPause" / "musicStartPlay") and the ad fields; none are parcelled.
    var playStatus: String? = "musicPause"
    var isReport: Boolean? = false
    @Transient
    var nativeAdImpl: NativeAdImpl? = null

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a null marker, so createStringArrayList restores it as null.
        parcel.writeStringList(images)
        val isTopPosition = isTopPosition
        if (isTopPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int, 1 for true and 0 for false, and is read back as
            // readInt() != 0.
            parcel.writeInt(if (isTopPosition) 1 else 0)
        }
        parcel.writeString(publishTime)
        val displayType = displayType
        if (displayType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayType)
        }
        val adDisplay = adDisplay
        if (adDisplay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adDisplay)
        }
        parcel.writeString(source)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(url)
        val umeNews = umeNews
        if (umeNews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested response writes its own fields inline here, so the reader hands over to
            // NewsBeanResponse.CREATOR at exactly this position.
            umeNews.writeToParcel(parcel, flags)
        }
        parcel.writeString(contentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * An ad from the pools, shown as an ad-container row.
         */
        fun mapAdShowBean(ad: NativeAdImpl): NewsShowBean = NewsShowBean(
            ad.getImgs(), displayType = NEWS_MODE_Ad_Container, source = ad.getSource(),
            content = ad.getDesc(), title = ad.getTitle(), url = ad.getUrl()
        ).apply { nativeAdImpl = ad }

        /**
         * 请求数据后先取得展示数据
         */
        fun mapNewsShowBean(umeNewsBean: NewsBeanResponse?): NewsShowBean {
            // With a null response the bean keeps its defaults, including displayType -1.
            val newsShowBean = NewsShowBean()
            if (umeNewsBean != null) {
                // The response is changed in place and returned, so umeNews below is the same
                // object the caller passed in.
                val bean = mapNewsResponseBean(umeNewsBean)
                newsShowBean.images = bean.coverUrls
                newsShowBean.isTopPosition = bean.isTopPosition
                newsShowBean.publishTime = bean.publish_time
                newsShowBean.displayType = bean.disPlayType
                newsShowBean.source = bean.source
                newsShowBean.title = bean.title
                newsShowBean.url = bean.url
                newsShowBean.umeNews = bean
                newsShowBean.contentId = bean.item_id
                newsShowBean.content = bean.content
            }
            return newsShowBean
        }

        private fun mapNewsResponseBean(umeNewsBean: NewsBeanResponse): NewsBeanResponse {
            // For example, "a.jpg;b.jpg;c.jpg" becomes three cover URLs, and a null cover_url
            // leaves coverUrls null.
            umeNewsBean.coverUrls = umeNewsBean.cover_url?.split(";")

            // A null type becomes 0, which no branch matches, so displayType stays 0.
            val type: Int = umeNewsBean.type ?: 0
            var displayType: Int? = 0

            // For example, type 3 with two covers gives SmallImage, because only more than two
            // covers give GroupImages.
            if (type == 1 || type == 3 || type == 4 || type == 11 || type == 33 || type == 41 || type == 42 || type == 32) {
                // Picked by the number of cover images; stays null without covers
                displayType = umeNewsBean.coverUrls?.let {
                    when {
                        it.size > 2 -> {
                            NEWS_MODE_GroupImages
                        }
                        it.isNotEmpty() -> {
                            NEWS_MODE_SmallImage
                        }
                        else -> {
                            NEWS_MODE_PlainText
                        }
                    }
                }

            } else if (type == 21) {
                // These types use a fixed layout whatever the cover count.
                displayType = NEWS_MODE_LargeImage
            } else if (type == 2 || type == 22) {
                displayType = NEWS_MODE_GroupImages
            } else if (type == 5 || type == 51 || type == 54) {
                displayType = NEWS_MODE_Video
            } else if (type == 53) {
                displayType = NEWS_MODE_GroupVideos
            }
            // The result is stored on the response so that mapNewsShowBean copies it from
            // disPlayType.
            umeNewsBean.disPlayType = displayType
            // A non-empty publisher_id replaces source, and otherwise the original source is kept.
            umeNewsBean.source = if (TextUtils.isEmpty(umeNewsBean.publisher_id)) umeNewsBean.source else umeNewsBean.publisher_id
            return umeNewsBean
        }

        /**
         * CREATOR is exposed as a static field because the Android Parcelable mechanism looks it
         * up that way.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsShowBean> {
            override fun createFromParcel(parcel: Parcel): NewsShowBean {
                // Each nullable int or boolean reads its presence flag first and reads a value
                // only when the flag is non-zero, matching writeToParcel.
                return NewsShowBean(
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) NewsBeanResponse.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NewsShowBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
