/*
 * Holds a version-check response (a result code, a list of version items and a message) and moves
 * it across Android Parcels. Each of the three classes writes its fields in a fixed order, and its
 * CREATOR reads them back in that same order. Nested Data and Item values are flattened into the
 * same parcel rather than stored as separate parcelables. A Parcel carries no field names, so any
 * change to the order or to the presence flags on one side shifts every later read.
 */
package com.braranor.elder.ui.set.data

import android.os.Parcel
import android.os.Parcelable

/**
 * All three properties are nullable vars, so each one needs either a presence flag or a null-aware
 * write to survive the round trip.
 */
data class CheckVersionBean(
    var res: Int?,
    var data: Data?,
    var msg: String?

) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val res = res
        if (res == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(res)
        }
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data is written inline right after its flag, so the reader must call Data.CREATOR
            // directly at the same position instead of reading a separate parcelable.
            data.writeToParcel(parcel, flags)
        }
        // writeString handles null by itself, so msg needs no flag and is read third by the
        // CREATOR.
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Data(
        var items: List<Item?>?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val items = items
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For a non-null list the layout is flag 1, then the size, then for each element a
                // flag plus that Item's fields when it is non-null. For example, [itemA, null] is
                // written as 1, 2, 1, the fields of itemA, then 0.
                parcel.writeInt(items.size)
                for (item in items) {
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The list stays null when the outer flag is 0. An empty list is written as 1 and
                // 0, so it comes back as an empty ArrayList, not null.
                var list: ArrayList<Item?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        // The per-element flag is read before each item, so null entries keep
                        // their positions in the list.
                        list.add(if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                return Data(list)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        data class Item(
            var version_num: String?,
            var version_name: String?,
            var version_size: String?,
            var version_code: String?,
            var md5: String?,
            var version_info: String?,
            var upgrade_url1: String?,
            var upgrade_url2: String?,
            var force: Int?,
            var silent: Int?,
            var test: String?,
            var upgrade_channel: String?,
            var force_vers: String?,
            var silent_vers: String?,
            var exclusive_vers: String?,
            var upgrade_vers: String?,
            var channel: String?
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(version_num)
                parcel.writeString(version_name)
                parcel.writeString(version_size)
                parcel.writeString(version_code)
                parcel.writeString(md5)
                parcel.writeString(version_info)
                parcel.writeString(upgrade_url1)
                parcel.writeString(upgrade_url2)
                // force and silent are the only Int fields, and they sit ninth and tenth in the
                // stream, between the URL strings and test.
                val force = force
                if (force == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(force)
                }
                val silent = silent
                if (silent == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(silent)
                }
                parcel.writeString(test)
                parcel.writeString(upgrade_channel)
                parcel.writeString(force_vers)
                parcel.writeString(silent_vers)
                parcel.writeString(exclusive_vers)
                parcel.writeString(upgrade_vers)
                parcel.writeString(channel)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    // Kotlin evaluates constructor arguments left to right, so this argument list
                    // is the read order and must match writeToParcel field by field.
                    return Item(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckVersionBean> {
        override fun createFromParcel(parcel: Parcel): CheckVersionBean {
            return CheckVersionBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckVersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
