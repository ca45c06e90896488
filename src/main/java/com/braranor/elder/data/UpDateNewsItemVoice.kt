/*
 * Carries a news channel, a music flag, an item id and an optional SmallNewsShowBean list in a
 * form that can be written to and rebuilt from a Parcel. writeToParcel writes the three strings,
 * then a presence marker for the list, then its size and each bean. CREATOR reads these back in
 * exactly that order, so the two must always be changed together.
 */
package com.braranor.elder.data

import android.os.Parcel
import android.os.Parcelable
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean

data class UpDateNewsItemVoice(
    var newsChannel: String?,
    var musicFlag: String?,
    var item_id: String?,
    var idList: MutableList<SmallNewsShowBean>?
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<UpDateNewsItemVoice> {
        override fun createFromParcel(parcel: Parcel): UpDateNewsItemVoice {
            return UpDateNewsItemVoice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a 0 marker means the list was null, otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read first, then each bean is rebuilt in turn; a two-item list
                    // arrives as 1, 2, bean, bean.
                    MutableList(parcel.readInt()) { SmallNewsShowBean.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<UpDateNewsItemVoice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsChannel)
        parcel.writeString(musicFlag)
        parcel.writeString(item_id)
        // Copying into a local lets the null check smart-cast the mutable property.
        val list = idList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // The marker 1 keeps an empty list (1, 0) apart from a null one (0).
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

}
