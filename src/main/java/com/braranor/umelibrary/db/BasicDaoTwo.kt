/*
 * DAO for download-file rows, which are located by url. It lets callers insert, update, delete by
 * entity or by url, and read either one row, a snapshot list or an observable list. An insert with
 * a conflicting key replaces the old row.
 */
package com.braranor.umelibrary.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.braranor.umelibrary.data.DownLoadFileData

@Dao
abstract class BasicDaoTwo {
    /**
     * Rows are looked up by url; null when no row has this url.
     */
    @Query("select * from DownLoadFileData where url = :url")
    abstract fun getFile(url: String): DownLoadFileData?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun inster(basicLocalData: DownLoadFileData)
    /**
     * Room matches the row to update by the entity's primary key; a missing row is left untouched.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upDate(basicLocalData: DownLoadFileData)
    @Delete
    abstract fun delete(basicLocalData: DownLoadFileData)
    /**
     * Deleting a url with no row does nothing and raises no error.
     */
    @Query("delete from DownLoadFileData where url = :url")
    abstract fun deleteFile(url: String)
    @Query("select * from DownLoadFileData")
    abstract fun loadAll(): MutableList<DownLoadFileData>
    /**
     * Re-emits the full list on every change to the table, so observers see inserts, updates and
     * deletes.
     */
    @Query("select * from DownLoadFileData")
    abstract fun loadAllLive(): LiveData<List<DownLoadFileData>>
}
