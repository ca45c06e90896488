/*
 * Declares the Room database with its six entity tables and three type converter classes, and
 * exposes four DAOs that Room generates when BrowserDBHelper builds it.
 */
package com.braranor.elder.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.advertisement.data.dataConvert.ExceptionsConverter
import com.braranor.elder.advertisement.data.dataConvert.StringTypeConverter
import com.braranor.elder.data.NewsChannelDB
import com.braranor.elder.data.VideoChannelDB
import com.braranor.elder.db.dao.AdConfigDao
import com.braranor.elder.db.dao.AdPositionConfigDao
import com.braranor.elder.db.dao.SearchRecordDao
import com.braranor.elder.db.dao.SmallNewsShowBeanDao
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.elder.ui.search.data.DateConverters
import com.braranor.elder.ui.search.data.SearchRecord

/**
 * Room checks the stored schema against version 3, so changing any listed entity needs a higher
 * version and a migration for existing installs.
 */
@Database(entities = [AdConfigData.Admanagers::class,AdPositionData.Setting::class,SearchRecord::class,
    SmallNewsShowBean::class,NewsChannelDB::class,VideoChannelDB::class],version = 3)
/**
 * These converters apply to every entity and DAO here, letting Room store field types that SQLite
 * lacks.
 */
@TypeConverters(ExceptionsConverter::class,StringTypeConverter::class,DateConverters::class)
abstract class DataBase: RoomDatabase(){

    abstract val adConfigDao:AdConfigDao

    abstract val adPositionConfigDao:AdPositionConfigDao

    abstract val searchWordsDao:SearchRecordDao

    abstract val smallNewsShowBeanDao:SmallNewsShowBeanDao
}
