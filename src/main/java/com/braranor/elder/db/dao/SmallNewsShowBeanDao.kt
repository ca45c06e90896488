/*
 * Room access to cached SmallNewsShowBean rows grouped by their c_n column. Inserts replace any
 * row with the same primary key, and rows can be wiped entirely or only for one c_n.
 */
package com.braranor.elder.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean

@Dao
abstract class SmallNewsShowBeanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(snsb: List<SmallNewsShowBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg smallNewsShowBean: SmallNewsShowBean)

    @Query("delete from SmallNewsShowBean")
    abstract fun clearAll()

    @Query("delete from SmallNewsShowBean where c_n = :c_n")
    abstract fun deleteByChannelName(c_n: String)

    /**
     * Returns an empty list, not null, when no row has this c_n.
     */
    @Query("select * from SmallNewsShowBean where c_n = :c_n")
    abstract fun loadDataByChannelName(c_n: String): List<SmallNewsShowBean>
}
