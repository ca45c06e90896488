/*
 * Room entity keyed by item_id that holds a channel name and an optional image URL for one news
 * item, and can be sent between Android components as a Parcelable.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SmallNewsShowBean(
    @ColumnInfo(name = "c_n") var channelName: String,
    @PrimaryKey
    var item_id: String,
    var image_url: String?
) : Parcelable {

    /**
     * Fields are written as channelName, item_id, image_url, and createFromParcel reads them back
     * in that same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelName)
        dest.writeString(item_id)
        dest.writeString(image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<SmallNewsShowBean> = object : Parcelable.Creator<SmallNewsShowBean> {
            override fun createFromParcel(parcel: Parcel): SmallNewsShowBean {
                // The first two reads are asserted non-null with !!, so a parcel holding null
                // there throws; image_url stays nullable.
                return SmallNewsShowBean(parcel.readString()!!,parcel.readString()!!,parcel.readString())
            }

            override fun newArray(size: Int): Array<SmallNewsShowBean?> {

                return arrayOfNulls(size)
            }
        }
    }
}
