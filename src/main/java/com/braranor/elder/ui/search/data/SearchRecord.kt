package com.braranor.elder.ui.search.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.sql.Date

/**
 * One searched word; the word is the key, so searching it again replaces the row with a new time.
 */
@Entity
data class SearchRecord(
    @PrimaryKey
    var word: String = "",
    var time: Date? = Date(System.currentTimeMillis())
)
