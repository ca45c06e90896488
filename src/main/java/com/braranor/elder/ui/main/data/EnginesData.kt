/*
 * Carries a search-engine response (result code, error code and a list of engines) across Android
 * Parcels. Each nullable field is written as a presence int, followed by its value only when
 * present. The CREATOR reads in exactly that order, so writeToParcel and createFromParcel must
 * always be changed together. Each engine is nested as its own Parcelable, preceded by its own
 * null flag.
 */
package com.braranor.elder.ui.main.data

import android.os.Parcel
import android.os.Parcelable

data class EnginesData(
    var res: Int?,
    var errcode: String?,
    var engines: List<Engine?>?
) : Parcelable {
    data class Engine(
        var suggest_url: String?,
        var encode: String?,
        var isDefault: Boolean?,
        var favicon: String?,
        var name: String?,
        var domain: String?,
        var url: String?
    ):Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(suggest_url)
            writeString(encode)
            // A flag of 1 means a Boolean follows. For isDefault = false the parcel holds 1 then
            // 0; for null it holds just 0.
            writeInt(isDefault?.let { 1 } ?: 0)
            isDefault?.let { writeInt(if (it) 1 else 0) }

            writeString(favicon)
            writeString(name)
            writeString(domain)
            writeString(url)

        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Engine> {
                override fun createFromParcel(parcel: Parcel): Engine = with(parcel) {
                    Engine(
                        readString(),
                        readString(),
                        readInt().let { if (it==0) null else readInt()!=0 },
                        readString(),
                        readString(),
                        readString(),
                        readString(),

                    )
                }

                override fun newArray(size: Int): Array<Engine?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeInt(res?.let {
            1
        }?: 0)
        res?.run { writeInt(res!!) }
        writeString(errcode)
        writeInt(engines?.let {
            1
        }?: 0)
        // For two engines where the second is null, the layout is 1, 2, 1, the first engine's
        // fields, then 0.
        engines?.let { writeInt(it.size) }
        engines?.forEach { e ->
            if(e==null){
                writeInt(0)
            }else{
                writeInt(1)
                e.writeToParcel(out,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnginesData> {
            override fun createFromParcel(parcel: Parcel): EnginesData = with(parcel) {

                EnginesData(
                    readInt().let { if(it==0) null else readInt() },
                    readString(),
                    readInt().let { if(it==0) null else (0 until readInt()).map { if(readInt()==0) null else Engine.CREATOR.createFromParcel(parcel) } }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<EnginesData>(size)
        }
    }
}
