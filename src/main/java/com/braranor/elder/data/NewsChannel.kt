/*
 * Holds a success flag, a message and a list of channel categories, and makes both the outer
 * object and each category Parcelable so they can travel inside a Parcel. Each parcel constructor
 * must read fields in exactly the order its writeToParcel writes them, or every later field comes
 * back shifted. The categories list is written as a typed list and rebuilt through the nested
 * CREATOR.
 */
package com.braranor.elder.data

import android.os.Parcel
import android.os.Parcelable

data class NewsChannel(
    var success: Boolean,
    var message: String?,
    var categories: List<Categories>?
) : Parcelable{
    /**
     * success is stored as a single byte, so any non-zero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.createTypedArrayList(Categories)
    ) {
    }


    /**
     * ranking 排序，name 频道名称，h5Url 频道url，channel 频道id，其余为非有效字段
     */
    data class Categories(
        var viewFlag: Int?,
        var name: String?,
        var sceneId: String?,
        var version: String?,
        var channel: String?,
        var h5Url: String?,
        var ranking: Int?
    ):Parcelable{
        /**
         * readValue brings back null for a missing Int, so a null viewFlag or ranking survives the
         * round trip; writeToParcel uses writeValue to match.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
        }

        /**
         * Builds a category from a name and ranking alone, setting viewFlag to 0 and the four
         * other strings to empty.
         */
        constructor(name: String?, ranking: Int?) : this(0, name, "", "", "", "", ranking)

        override fun writeToParcel(parcel: Parcel?, flags: Int) {
            parcel?.writeValue(viewFlag)
            parcel?.writeString(name)
            parcel?.writeString(sceneId)
            parcel?.writeString(version)
            parcel?.writeString(channel)
            parcel?.writeString(h5Url)
            parcel?.writeValue(ranking)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Categories> {
            override fun createFromParcel(parcel: Parcel): Categories {
                return Categories(parcel)
            }

            override fun newArray(size: Int): Array<Categories?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeByte(if (success) 1 else 0)
        parcel?.writeString(message)
        parcel?.writeTypedList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsChannel> {
        override fun createFromParcel(parcel: Parcel): NewsChannel {
            return NewsChannel(parcel)
        }

        override fun newArray(size: Int): Array<NewsChannel?> {
            return arrayOfNulls(size)
        }
    }
}
