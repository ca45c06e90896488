package com.braranor.elder.advertisement.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ad Configuration
 */
data class AdConfigData(
        var res: Int?,
        var errcode:String?,
        var admanagers: List<Admanagers>?
) {
    /**
     * One ad manager entry, stored one row per ad_type; every other field is nullable, so any key
     * can be absent from the response and callers must null-check each one.
     */
    @Entity
    data class Admanagers(
            var rules_params: String?,
            var ad_source_url: String?,
            var notes: String?,
            @PrimaryKey var ad_type: Int,
            var ad_source_type: Int?,
            var rules: String?,
            var exceptions: Exceptions?,
            var page_list: List<String>?,
            var display_type: Int?
    ){
        /**
         * Four alternate source groups, each with the same urls and src_url pair; umes is the only
         * group held as a list.
         */
        data class Exceptions(
                var ume: Ume?,
                var umes: List<Umes>?,
                var api: Api?,
                var sdk:Sdk?
        ){
            /**
             * Fields are snake_case so that they match the JSON keys directly without a rename
             * annotation.
             */
            data class Ume(
                    var urls:String?,
                    var src_url:String?
            )
            data class Umes(
                    var urls:String?,
                    var src_url:String?
            )
            data class Api(
                    var urls:String?,
                    var src_url:String?
            )
            data class Sdk(
                    var urls:String?,
                    var src_url:String?
            )
        }
    }
}
