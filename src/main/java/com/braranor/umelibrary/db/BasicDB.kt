/*
 * Room database holding key/value rows and download-file rows at schema version 9; each table is
 * reached through its own DAO.
 */
package com.braranor.umelibrary.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.data.DownLoadFileData

@Database(entities = [BasicLocalData::class, DownLoadFileData::class], version = 9, exportSchema = false)
abstract class BasicDB : RoomDatabase() {
    abstract val dao: BasicDao
    abstract val fileDao: BasicDaoTwo
}
