/*
 * Room access to VideoChannelDB key-value rows. It offers lookups by key, either direct or as
 * observable LiveData, a full listing, replace-on-conflict insert and delete by key.
 */
package com.braranor.elder.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braranor.elder.data.VideoChannelDB

@Dao
abstract class VideoChannelDao {

    @Query("select * from VideoChannelDB where data_key = :key")
    abstract fun loadString(key: String): VideoChannelDB?

    @Query("select * from VideoChannelDB")
    abstract fun loadAll(): List<VideoChannelDB?>

    /**
     * Room's LiveData emits again whenever the VideoChannelDB table changes.
     */
    @Query("select * from VideoChannelDB where data_key = :key")
    abstract fun load(key: String):LiveData<VideoChannelDB?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(basicLocalData: VideoChannelDB)

    /**
     * Turns a null value into an empty string before inserting. Since insert replaces on key
     * conflict, saving an existing key overwrites the stored value.
     */
    @Synchronized
    fun save(data_key: String, data_value: String?) {
        insert(VideoChannelDB(data_key, data_value ?: ""))
    }

    @Query("delete from VideoChannelDB where data_key = :key")
    abstract fun delete(key:String)

}
