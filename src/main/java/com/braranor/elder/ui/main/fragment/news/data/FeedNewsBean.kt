/*
 * Holds one news feed item, including a flag marking ads, and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel writes every field in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Adding or reordering a field means changing both together.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable

data class FeedNewsBean(
    var publisher_id: String?,
    var cover_url: List<String>?,
    var item_id: String?,
    var extra1: String?,
    var title: String?,
    var type: Int?,
    var content: String?,
    var url: String?,
    var score: Int?,
    var category_id: String?,
    var publish_time: String?,
    var tag: String?,
    var item_read_cnt: Int?,
    var scm: String?,
    var scm_url: String?,
    /**
     * 广告的时候为true
     */
    var isAd:Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FeedNewsBean> {
        override fun createFromParcel(parcel: Parcel): FeedNewsBean {
            return FeedNewsBean(parcel)
        }

        override fun newArray(size: Int): Array<FeedNewsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow exactly the sequence writeToParcel uses, or every later field lands on the
     * wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publisher_id)
        parcel.writeStringList(cover_url)
        parcel.writeString(item_id)
        parcel.writeString(extra1)
        parcel.writeString(title)
        parcel.writeValue(type)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeValue(score)
        parcel.writeString(category_id)
        parcel.writeString(publish_time)
        parcel.writeString(tag)
        parcel.writeValue(item_read_cnt)
        parcel.writeString(scm)
        parcel.writeString(scm_url)
        parcel.writeValue(isAd)
    }

    override fun describeContents(): Int {
        return 0
    }


}
