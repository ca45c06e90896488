/*
 * Stores search keywords and reads them newest first by time as LiveData, which Room refreshes
 * whenever SearchRecord changes.
 */
package com.braranor.elder.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braranor.elder.ui.search.data.SearchRecord

/**
 *  关键词搜素记录db
 ***/
@Dao
interface SearchRecordDao {

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   fun insertWords(words:SearchRecord)

   /**
    * Rows are matched by primary key; records not yet stored are skipped, not inserted.
    */
   @Update(onConflict = OnConflictStrategy.REPLACE)
   fun updateWords(vararg words:SearchRecord)

   @Delete
   fun deleteWords(vararg words:SearchRecord)

   @Query("DELETE FROM SearchRecord")
   fun deleteAllWords()

   /**
    * limitNum caps the list, e.g. 10 yields the ten newest records.
    */
   @Query("select * from SearchRecord order by time desc limit :limitNum")
   fun getWords(limitNum:Int):LiveData<List<SearchRecord>>

   @Query("select * from SearchRecord order by time desc")
   fun getAllWords():LiveData<List<SearchRecord>>

}
