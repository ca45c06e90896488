package com.braranor.elder.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braranor.elder.advertisement.data.AdPositionData

/**
 * 广告展示位置配置
***/
@Dao
interface AdPositionConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(adPositionConfig:AdPositionData.Setting)

    /**
     * Null until a Setting with this key is stored, so callers must handle a missing position.
     * Blocking: call it off the main thread.
     */
    @Query("select * from Setting where `key` = :operationEventName")
    fun getAdPositionByOperation(operationEventName:String):AdPositionData.Setting?
}
