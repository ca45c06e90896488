/*
 * DAO for the key/value table. It writes through save or insert, reads one key either as
 * observable LiveData or synchronously, deletes by key, and lists every row. A saved null value is
 * stored as an empty string, so a later read can't tell null from empty.
 */
package com.braranor.umelibrary.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.umelibrary.data.BasicLocalData

@Dao
abstract class BasicDao {
    /**
     * Locks on the DAO instance, so concurrent saves through the same DAO run one at a time.
     */
    @Synchronized
    fun save(data_key: String, data_value: String?) = insert(BasicLocalData(data_key, data_value ?: ""))
    /**
     * REPLACE makes saving an existing key overwrite its value instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(basicLocalData: BasicLocalData)
    /**
     * The LiveData queries off the main thread and re-emits whenever the table changes; its value
     * is null while no row has the key.
     */
    @Query("select data_key,data_value from BasicLocalData where data_key = :key")
    abstract fun load(key: String): LiveData<BasicLocalData>
    /**
     * Runs synchronously; null when no row has this key.
     */
    @Query("select data_key,data_value from BasicLocalData where data_key = :key")
    abstract fun loadString(key: String): BasicLocalData?
    @Query("delete from BasicLocalData where data_key = :key")
    abstract fun delete(key: String)
    /**
     * Returns an empty list when the table has no rows.
     */
    @Query("select * from BasicLocalData")
    abstract fun loadAll(): MutableList<BasicLocalData>
}
