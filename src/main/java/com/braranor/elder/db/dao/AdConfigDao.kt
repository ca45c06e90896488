/*
 * Writes ad manager configs and watches one of them by ad type.
 */
package com.braranor.elder.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braranor.elder.advertisement.data.AdConfigData

/**
 * 广告配置数据库
 ***/

@Dao
interface AdConfigDao {

    /**
     * REPLACE drops any existing row with the same primary key before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig(adConfig: AdConfigData.Admanagers)

    /**
     * The LiveData re-emits whenever Admanagers changes, and gives null when no row matches.
     */
    @Query("select * from Admanagers where ad_type=:adType")
    fun getConfigByAdType(adType:Int):LiveData<AdConfigData.Admanagers>
}
