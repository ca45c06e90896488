/*
 * Holds one process-wide Room database; init must build it before anything reads database, or the
 * lateinit access throws.
 */
package com.braranor.elder.db

import android.content.Context
import androidx.room.Room

object BrowserDBHelper {

    lateinit var database:DataBase

    fun init(context: Context,name: String){
        database = Room.databaseBuilder(context,
            DataBase::class.java,
            name).build()
    }

}
