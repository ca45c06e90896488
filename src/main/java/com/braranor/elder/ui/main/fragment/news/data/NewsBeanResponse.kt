/*
 * Carries one news feed entry, which may be an ad, as a Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields one after another in declaration order.
 * CREATOR.createFromParcel reads them back in that same order and passes them to the constructor.
 * The sequence of writes is the only format both sides share, so adding, removing or moving a
 * field means changing both methods in step, or every later field is read from the wrong position.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable except isAd and isTopPosition, which default to false. Callers must
 * handle null for each of the other fields.
 */
data class NewsBeanResponse(
        var publisher_id: String?,      //媒体号ID
        var cover_url: String?,         //资讯封面图
        var item_id: String?,           //资讯ID
        var extra1: String?,
        var title: String?,             //资讯标题
        var type: Int?,                 //资讯类型
        var content: String?,           //资讯内容
        var url: String?,               //资讯链接
        var score: String?,
        var category_id: String?,       //分类ID
        var publish_time: String?,      //发布时间
        var tag: String?,
        var item_read_cnt: Int?,        //阅读数
        var context: String?,
        var source: String?,            //资讯来源
        var adPlatform: String?,        //广告渠道
        var scm: String?,               //SCM
        var scm_url: String?,           //SCM-URL
        var isAd: Boolean = false,
        var adInteractionType: Int?,
        var adType: Int?,
        var isTopPosition: Boolean = false,
        var coverUrls: List<String>?,
        var disPlayType: Int?               //展示类型
): Parcelable {

        /**
         * Strings go straight through writeString. Nullable Ints get a flag before the value, and
         * Booleans become 1 or 0. The constructor's field order is followed exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(publisher_id)
                parcel.writeString(cover_url)
                parcel.writeString(item_id)
                parcel.writeString(extra1)
                parcel.writeString(title)
                // A null type writes a single 0. A type of 5 writes 1 and then 5, so the entry
                // takes one Int or two depending on nullness.
                if (type == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(type!!)
                }
                parcel.writeString(content)
                parcel.writeString(url)
                parcel.writeString(score)
                parcel.writeString(category_id)
                parcel.writeString(publish_time)
                parcel.writeString(tag)
                // Same flag scheme as type: 0 alone for a null count, or 1 followed by the count.
                if (item_read_cnt == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(item_read_cnt!!)
                }
                parcel.writeString(context)
                parcel.writeString(source)
                parcel.writeString(adPlatform)
                parcel.writeString(scm)
                parcel.writeString(scm_url)
                // Stored as 1 or 0. The reader treats any non-zero value as true.
                parcel.writeInt(if (isAd) 1 else 0)
                // adInteractionType and adType are each flagged on their own, so one can be null
                // while the other is set.
                if (adInteractionType == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(adInteractionType!!)
                }
                if (adType == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(adType!!)
                }
                parcel.writeInt(if (isTopPosition) 1 else 0)
                // Paired with createStringArrayList in the reader, which rebuilds the list as an
                // ArrayList.
                parcel.writeStringList(coverUrls)
                // disPlayType is written last, so it must stay last in the reader.
                if(disPlayType==null){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeInt(disPlayType!!)
                }
        }

        /**
         * No field holds a file descriptor, so no content flags are reported.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The companion is named CREATOR so that it compiles to the static CREATOR field that
         * Android looks up to rebuild Parcelables of this class.
         */
        companion object CREATOR : Parcelable.Creator<NewsBeanResponse> {
                /**
                 * Kotlin evaluates the arguments left to right, so each read consumes the next
                 * value in write order. In each flagged Int, the first readInt takes the flag and
                 * the second takes the value only when the flag is non-zero.
                 */
                override fun createFromParcel(parcel: Parcel): NewsBeanResponse {
                        // Nullable ints are stored as a presence flag followed by the value
                        return NewsBeanResponse(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.createStringArrayList(),
                                if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                }

                /**
                 * Supplies correctly typed arrays when Parcel reads arrays of this class. Slots
                 * stay null until they are filled.
                 */
                override fun newArray(size: Int): Array<NewsBeanResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
