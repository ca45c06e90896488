/*
 * Holds an ad response as a tree of nullable, mutable data classes and carries it across Android
 * Parcels by hand. The outer object has a return code, message, source fields and a list of
 * AdsData. Each AdsData holds CreativeData entries, and each of those holds interaction details,
 * markup (native or video, with images, a card and a button) and event-tracking records. Every
 * class writes its fields in declaration order, and its Parcel constructor reads them back in that
 * same order; child objects are written inline by calling their own writeToParcel. Nullable Int
 * and object fields get a 0/1 presence flag first, and object lists get a flag and then a count.
 */
package com.braranor.elder.advertisement.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field may be null. After a round trip, a null list comes back as null and an empty list
 * comes back as empty, because flag 0 rebuilds null while flag 1 with count 0 rebuilds an empty
 * list.
 */
data class UmeApiAdRepostroyData(
    var retcode:Int?,
    var msg:String?,
    var ad_source:Int?,
    var adSrc:String?,
    var ads: MutableList<AdsData>?

): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: flag and retcode, msg, flag and ad_source,
     * adSrc, then flag, count and each AdsData. Kotlin evaluates arguments left to right, so each
     * flag is consumed before its value. Example: retcode 0, msg set, ad_source null, adSrc null
     * and one ad arrive as int 1, int 0, the msg string, int 0, a null string, int 1, int 1, and
     * then that ad's own fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<AdsData>().apply {
            // The count comes before the elements because inline children carry no end marker, so
            // the reader must know in advance how many AdsData to read.
            repeat(parcel.readInt()){

                // Goes straight to the CREATOR, so no class name is read from the Parcel; the
                // bytes at this point must be an AdsData written inline by AdsData.writeToParcel.
                add(AdsData.createFromParcel(parcel))
            }

        }
    ) {
    }

    /**
     * One ad slot: an id, optional width and height, and the creatives for that slot.
     */
    data class AdsData(
        var adspace_id: String?,
        var adspace_width: Int?,
        var adspace_height: Int?,
        var creative: MutableList<CreativeData>?
    ) : Parcelable {
        /**
         * Mirrors AdsData.writeToParcel: adspace_id string, flagged width, flagged height, then
         * flag, count and each CreativeData.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<CreativeData>().apply {
                // A count of 0 gives an empty list here, which is different from the null given by
                // a 0 flag just before it.
                repeat(parcel.readInt()){
                    add(CreativeData.createFromParcel(parcel))
                }

            }
        ) {
        }

        /**
         * Returns element 0 only when the list is non-null and non-empty, and null otherwise. All
         * the helper getters below go through this method, so they never look at creatives after
         * the first.
         */
        fun getFirstCreative(): CreativeData?{
            // Comparing with true makes a null list (where isNotEmpty evaluates to null) count as
            // false, the same as an empty list.
            if(creative?.isNotEmpty() == true) {
                 return creative?.get(0)
            }
            return null
        }
        /**
         * Null when there is no first creative or when that creative has no interaction.
         */
        fun getInteractionData(): CreativeData.InteractionData? {
            return getFirstCreative()?.interaction
        }

        /**
         * Returns the first creative's own list, so anything a caller adds or removes changes that
         * creative.
         */
        fun getEventtrackData(): MutableList<CreativeData.EventtrackData>?{
            return getFirstCreative()?.eventtrack
        }

        /**
         * The url of the first creative's interaction, or null if any step on the way is missing.
         */
        fun getUrl():String?{
            return getInteractionData()?.let {
                it.url
            }
        }
        /**
         * Follows the same path as getUrl but returns dplinkurl.
         */
        fun getDeeplinkUrl():String?{
            return getInteractionData()?.let {
                it.dplinkurl
            }
        }
        /**
         * Turns both a missing first creative and a null interaction_type into 0, so callers
         * cannot tell an explicit 0 from no value at all.
         */
        fun getInteractionType():Int{
            return getFirstCreative()?.let {
                it.interaction_type ?: 0
            } ?: 0
        }
        /**
         * Null when the first creative, its adm or the native part is missing.
         */
        fun getNative(): CreativeData.AdmData.NativeData?{
            return getFirstCreative()?.let {
                it.adm?.native
            }

        }

        /**
         * The same lookup as getNative, but for the video part of adm.
         */
        fun getVideoData():CreativeData.AdmData.VideoData?{
            return getFirstCreative()?.let {
                it.adm?.video
            }
        }



        /**
         * 0 means no special contents such as file descriptors; all the data written here is plain
         * values.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the Parcel constructor field for field. If one side changes
         * without the other, every later read in the whole tree shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adspace_id)
            if(adspace_width == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(adspace_width!!)
            }
            if(adspace_height == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(adspace_height!!)
            }
            if(creative == null){
                parcel.writeInt(0)

            } else {
                parcel.writeInt(1)
                // The size goes before the elements so the constructor knows how many CreativeData
                // to read back.
                parcel.writeInt(creative!!.size)
                creative?.forEach {
                    // The child writes inline with the same flags and no length prefix, so the
                    // reader has to consume exactly the fields the child wrote.
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Named CREATOR so that the companion instance is exposed as the static CREATOR field that
         * Parcelable unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<AdsData>{

            override fun createFromParcel(parcel: Parcel): AdsData{

               return AdsData(parcel)
            }

            override fun newArray(size: Int): Array<AdsData?> {
                // Returns empty slots for the framework to fill; no objects are created here.
                return arrayOfNulls(size)
            }


        }
        /**
         * One creative: ids, interaction type and target, markup type and content, vendor label
         * fields and tracking events.
         */
        data class CreativeData(
            var adid: String?,
            var is_active: String?,
            var interaction_type: Int?,
            var interaction: InteractionData?,
            var adm_type: Int?,
            var adm: AdmData?,
            var vendor_img:String?,
            var vendor_txt:String?,
            var eventtrack: MutableList<EventtrackData>?

        ) : Parcelable{
            /**
             * Order: adid, is_active, flagged interaction_type, flagged InteractionData, flagged
             * adm_type, flagged AdmData, vendor_img, vendor_txt, then flag, count and each
             * EventtrackData.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else InteractionData.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else AdmData.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<EventtrackData>().apply {
                    repeat(parcel.readInt()){

                        add(EventtrackData.createFromParcel(parcel))
                    }

                }
            ) {
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Nested objects get a 1 flag and then their fields inline. A reader that meets a 0
             * flag builds null and skips the child entirely.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(adid)
                parcel.writeString(is_active)
                if(interaction_type == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(interaction_type!!)
                }

                if(interaction == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The safe call comes right after the null check, so it writes only in the
                    // branch where the flag 1 was written.
                    interaction?.writeToParcel(parcel, flags)
                }
                if(adm_type == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(adm_type!!)
                }
                if(adm == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    adm?.writeToParcel(parcel, flags)
                }
                parcel.writeString(vendor_img)
                parcel.writeString(vendor_txt)
                if(eventtrack == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The count of tracking records comes before them, as in the other object
                    // lists.
                    parcel.writeInt(eventtrack!!.size)
                    eventtrack?.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<CreativeData> {
                override fun createFromParcel(parcel: Parcel): CreativeData {
                    return CreativeData(parcel)
                }

                override fun newArray(size: Int): Array<CreativeData?> {
                    return arrayOfNulls(size)
                }
            }





            /**
             * All five fields are Strings, so no presence flags are needed; writeString and
             * readString carry null themselves.
             */
            data class InteractionData(
                var url: String?,
                var phone: String?,
                var mail: String?,
                var msg: String?,
                var dplinkurl:String?,



            ) : Parcelable {
                /**
                 * Reads url, phone, mail, msg and dplinkurl in the same order writeToParcel writes
                 * them.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                /**
                 * Five strings back to back; reordering them would silently swap values between
                 * fields on read.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(url)
                    parcel.writeString(phone)
                    parcel.writeString(mail)
                    parcel.writeString(msg)
                    parcel.writeString(dplinkurl)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<InteractionData> {
                    override fun createFromParcel(parcel: Parcel): InteractionData {
                        return InteractionData(parcel)
                    }

                    override fun newArray(size: Int): Array<InteractionData?> {
                        return arrayOfNulls(size)
                    }
                }


            }
            /**
             * Markup for a creative: a source string plus optional native and video parts, and
             * either part may be null.
             */
            data class AdmData(var source: String?,
            var native: NativeData?,
            var video: VideoData?):Parcelable{
                /**
                 * source string, then a flag and an inline NativeData, then a flag and an inline
                 * VideoData.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else NativeData.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else VideoData.createFromParcel(parcel)
                ) {
                }


                /**
                 * The native part is written in full before the video flag, so the reader reaches
                 * the video flag only after consuming every native field.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(source)
                    if(native == null){
                        parcel.writeInt(0)
                    } else{
                        parcel.writeInt(1)
                        native?.writeToParcel(parcel, flags)
                    }
                    if(video == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        video?.writeToParcel(parcel, flags)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<AdmData> {
                    override fun createFromParcel(parcel: Parcel): AdmData {
                        return AdmData(parcel)
                    }

                    override fun newArray(size: Int): Array<AdmData?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Native ad content: image list, optional video url and type, a logo image, and
                 * descriptive and app-related text fields kept as Strings.
                 */
                data class NativeData(
                    var ctimg:MutableList<ImgData>?,
                    var video_url:String?,
                    var ads_type:Int?,
                    var title:String?,
                    var logo: ImgData?,
                    var desc:String?,
                    var intro:String?,
                    var category:String?,
                    var starrate:String?,
                    var comcnt:String?,
                    var packagename:String?,
                    var size:String?,
                    var version:String?,
                    var versionname:String?,
                    var downcnt:String?,
                    var inscnt:String?


                ):Parcelable{
                    /**
                     * The ctimg list is read first, before video_url, because it is the first
                     * thing NativeData.writeToParcel writes.
                     */
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else mutableListOf<ImgData>().apply {
                            repeat(parcel.readInt()){

                                add(ImgData.createFromParcel(parcel))
                            }

                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ImgData.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    ) {
                    }

                    /**
                     * Order: flagged and counted ctimg, video_url, flagged ads_type, title,
                     * flagged logo, then eleven plain strings from desc to inscnt.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if(ctimg == null) {
                           parcel.writeInt(0)
                        } else {
                           parcel.writeInt(1)
                           // The image count, then each ImgData inline.
                           parcel.writeInt(ctimg!!.size)
                           ctimg?.forEach {
                            it.writeToParcel(parcel, flags)
                           }
                        }
                        parcel.writeString(video_url)
                        if(ads_type == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(ads_type!!)
                        }
                        parcel.writeString(title)
                        // The logo uses the same inline ImgData form as the ctimg items.
                        if(logo == null ){
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            logo?.writeToParcel(parcel, flags)
                        }
                        parcel.writeString(desc)
                        parcel.writeString(intro)
                        parcel.writeString(category)
                        parcel.writeString(starrate)
                        parcel.writeString(comcnt)
                        parcel.writeString(packagename)
                        parcel.writeString(size)
                        parcel.writeString(version)
                        parcel.writeString(versionname)
                        parcel.writeString(downcnt)
                        parcel.writeString(inscnt)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<NativeData> {
                        override fun createFromParcel(parcel: Parcel): NativeData {
                            return NativeData(parcel)
                        }

                        override fun newArray(size: Int): Array<NativeData?> {
                            return arrayOfNulls(size)
                        }
                    }


                    /**
                     * An image with a url and an optional width and height.
                     */
                    data class ImgData(var url: String?,
                                       var width: Int?,
                                       var height: Int?


                    ): Parcelable{
                        /**
                         * url, then flagged width, then flagged height, matching writeToParcel.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        ) {
                        }

                        /**
                         * Example: url set, width 300, height null is written as the string, int
                         * 1, int 300, int 0.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(url)
                            if(width == null){
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(width!!)
                            }
                            if( height == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(height!!)
                            }
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        companion object CREATOR : Parcelable.Creator<ImgData> {
                            override fun createFromParcel(parcel: Parcel): ImgData {
                                return ImgData(parcel)
                            }

                            override fun newArray(size: Int): Array<ImgData?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
                /**
                 * Video ad details: url, type and size fields, skip and preload settings, text,
                 * and an optional card.
                 */
                data class VideoData(
                    var url:String?,
                    var type:Int?,
                    var w:Int?,
                    var h:Int?,
                    var size:String?,
                    var mimes:String?,
                    var duration: String?,
                    var cover:String?,
                    var skip:Int?,
                    var skipMinTime:Int?,
                    var preload:Int?,
                    var preloadTtl:Int?,
                    var title:String?,
                    var desc:String?,
                    var vcard: VcardData?

                ):Parcelable{
                    /**
                     * Mirrors writeToParcel: url, flagged type, w, h, four strings, flagged skip,
                     * skipMinTime, preload and preloadTtl, title, desc, then a flagged VcardData.
                     */
                    constructor(parcel: Parcel) : this(

                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else VcardData.createFromParcel(parcel)
                    ) {
                    }

                    /**
                     * Each of the seven nullable Ints takes one int when null and two when set, so
                     * the number of ints written changes with the data.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {

                        parcel.writeString(url)
                        if(type == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(type!!)
                        }
                        if(w == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(w!!)
                        }
                        if(h == null){
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(h!!)
                        }

                        parcel.writeString(size)
                        parcel.writeString(mimes)
                        parcel.writeString(duration)
                        parcel.writeString(cover)
                        if(skip == null){
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(skip!!)
                        }
                        if(skipMinTime == null){
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(skipMinTime!!)
                        }
                        if(preload == null){
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(preload!!)
                        }
                        if(preloadTtl == null){
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(preloadTtl!!)
                        }
                        parcel.writeString(title)
                        parcel.writeString(desc)
                        // The card, with its button, is written last, so VideoData ends with the
                        // card's fields.
                        if(vcard == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            vcard?.writeToParcel(parcel, flags)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<VideoData> {
                        override fun createFromParcel(parcel: Parcel): VideoData {
                            return VideoData(parcel)
                        }

                        override fun newArray(size: Int): Array<VideoData?> {
                            return arrayOfNulls(size)
                        }
                    }
                    /**
                     * A card shown with the video: an optional type, eight strings and an optional
                     * button.
                     */
                    data class VcardData(
                        var type:Int?,
                        var url:String?,
                        var html:String?,
                        var charset:String?,
                        var icon:String?,
                        var title:String?,
                        var content:String?,
                        var comments:String?,
                        var endRatting:String?,
                        var button:VideoButtonData?

                    ):Parcelable{
                        /**
                         * Flagged type, then url through endRatting as strings, then a flagged
                         * VideoButtonData.
                         */
                        constructor(parcel: Parcel) : this(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else VideoButtonData.createFromParcel(parcel)
                        ) {
                        }

                        /**
                         * Writes in the same order the constructor reads; the button comes last,
                         * with its own flag.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            if(type == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(type!!)
                            }
                            parcel.writeString(url)
                            parcel.writeString(html)
                            parcel.writeString(charset)
                            parcel.writeString(icon)
                            parcel.writeString(title)
                            parcel.writeString(content)
                            parcel.writeString(comments)
                            parcel.writeString(endRatting)
                            if(button == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                button?.writeToParcel(parcel, flags)
                            }
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        companion object CREATOR : Parcelable.Creator<VcardData> {
                            override fun createFromParcel(parcel: Parcel): VcardData {
                                return VcardData(parcel)
                            }

                            override fun newArray(size: Int): Array<VcardData?> {
                                return arrayOfNulls(size)
                            }
                        }
                    /**
                     * A button with a url and a label, both plain nullable strings.
                     */
                    data class VideoButtonData(
                        var url:String?,
                        var text: String?
                    ):Parcelable{
                        /**
                         * Reads url and then text, the order writeToParcel uses.
                         */
                        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
                        }

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(url)
                            parcel.writeString(text)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        companion object CREATOR : Parcelable.Creator<VideoButtonData> {
                            override fun createFromParcel(parcel: Parcel): VideoButtonData {
                                return VideoButtonData(parcel)
                            }

                            override fun newArray(size: Int): Array<VideoButtonData?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                 }
               }
             }

            /**
             * A tracking event: an optional event type and a non-null list of notification urls.
             */
            data class EventtrackData(
                var event_type: Int?,
                var notify_url: MutableList<String>

            ) : Parcelable {
                /**
                 * The flagged event_type comes first, then the string list that writeToParcel
                 * wrote with writeStringList; createStringArrayList is its matching reader.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()!!
                ) {
                }

                /**
                 * Unlike the object lists, notify_url carries no separate flag or count from this
                 * code, because writeStringList writes its own length.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if(event_type == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(event_type!!)
                    }

                    parcel.writeStringList(notify_url)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<EventtrackData> {
                    override fun createFromParcel(parcel: Parcel): EventtrackData {
                        return EventtrackData(parcel)
                    }

                    override fun newArray(size: Int): Array<EventtrackData?> {
                        return arrayOfNulls(size)
                    }
                }


            }

       }


    }

    /**
     * The top-level CREATOR that rebuilds the whole tree by calling the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UmeApiAdRepostroyData> {
        override fun createFromParcel(parcel: Parcel): UmeApiAdRepostroyData {
            return UmeApiAdRepostroyData(parcel)
        }

        override fun newArray(size: Int): Array<UmeApiAdRepostroyData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 because no file descriptors are written anywhere in the tree.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Starts the whole tree. Every nested writeToParcel is reached from here through the ads list,
     * so this method and the constructor above must stay in matching order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(retcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retcode!!)
        }
        parcel.writeString(msg)
        if( ad_source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ad_source!!)
        }
        parcel.writeString(adSrc)
        if(ads == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The ad count, then each AdsData inline with its creatives and their children.
            parcel.writeInt(ads!!.size)
            ads?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }


}
