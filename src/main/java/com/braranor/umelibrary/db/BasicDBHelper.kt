/*
 * Holds one process-wide Room database; init must run before basicDB is read, or the lateinit
 * access throws.
 */
package com.braranor.umelibrary.db

import android.content.Context

import androidx.room.Room

object BasicDBHelper {
    lateinit var basicDB: BasicDB
    fun init(context: Context, name: String) {
        // allowMainThreadQueries lets the DAOs be called from the UI thread.
        basicDB = Room.databaseBuilder(context, BasicDB::class.java, name).allowMainThreadQueries().build()
    }
}
