/*
 * Room access to NewsChannelDB key-value rows. It offers lookups by key, either direct or as
 * observable LiveData, a full listing, replace-on-conflict insert and delete by key.
 */
package com.braranor.elder.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braranor.elder.data.NewsChannelDB

@Dao
abstract class NewsChannelDao {

    @Query("select * from NewsChannelDB where data_key = :key")
    abstract fun loadString(key: String): NewsChannelDB?

    @Query("select * from NewsChannelDB")
    abstract fun loadAll(): List<NewsChannelDB?>

    /**
     * Room's LiveData emits again whenever the NewsChannelDB table changes.
     */
    @Query("select * from NewsChannelDB where data_key = :key")
    abstract fun load(key: String):LiveData<NewsChannelDB?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(basicLocalData: NewsChannelDB)

    /**
     * Turns a null value into an empty string before inserting. Because insert replaces on key
     * conflict, saving an existing key overwrites its value.
     */
    @Synchronized
    fun save(data_key: String, data_value: String?) {
        insert(NewsChannelDB(data_key, data_value ?: ""))
    }

    @Query("delete from NewsChannelDB where data_key = :key")
    abstract fun delete(key:String)

}
