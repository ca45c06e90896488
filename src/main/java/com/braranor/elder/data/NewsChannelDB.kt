/*
 * Room table row pairing a unique string key with a nullable value.
 */
package com.braranor.elder.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NewsChannelDB(
    @PrimaryKey
    var data_key: String,

    var data_value: String?,
)
