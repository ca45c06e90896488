package com.braranor.umelibrary.data

/**
 * One key and value pair, both plain strings.
 */
data class BasicLocalData(
        /**
         * key 值
         * */
        var data_key: String,
        /**
         * value 值
         * */
        var data_value: String
)
