/*
 * Room entity holding one string value for each unique data_key, its primary key.
 */
package com.braranor.umelibrary.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BasicLocalData(
        /**
         * key 值
         * */
        @PrimaryKey var data_key: String,
        /**
         * value 值
         * */
        var data_value: String
)
