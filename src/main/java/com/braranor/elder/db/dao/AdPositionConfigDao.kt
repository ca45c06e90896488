package com.braranor.elder.db.dao

import androidx.lifecycle.LiveData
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
     * Emits null until a Setting with this event_name is stored, so observers must handle a
     * missing position.
     */
    @Query("select * from Setting where event_name = :operationEventName")
    fun getAdPositionByOperation(operationEventName:String):LiveData<AdPositionData.Setting>
}
