/*
 * Room table row storing a nullable string value under a unique key.
 */
package com.braranor.elder.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class VideoChannelDB (
    @PrimaryKey
    var data_key: String,

    var data_value: String?)
