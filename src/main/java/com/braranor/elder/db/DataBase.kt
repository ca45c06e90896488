package com.braranor.elder.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.db.dao.AdConfigDao
import com.braranor.elder.db.dao.AdPositionConfigDao
import com.braranor.elder.db.dao.SearchRecordDao
import com.braranor.elder.ui.search.data.SearchRecord

/**
 * Changing any listed entity's schema requires raising version; no migration is added to the
 * builder, so an upgrade without one fails when Room opens the database.
 */
@Database(entities = [AdConfigData.Admanagers::class,AdPositionData.Setting::class,SearchRecord::class],version = 2)
abstract class DataBase: RoomDatabase(){

    abstract fun getAdConfigDao():AdConfigDao

    abstract fun getAdPositionConfigDao():AdPositionConfigDao

    abstract fun getSearchWordsDao():SearchRecordDao
}
