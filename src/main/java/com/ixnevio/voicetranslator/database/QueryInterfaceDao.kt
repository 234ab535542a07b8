package com.ixnevio.voicetranslator.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QueryInterfaceDao {
    /**
     * No ORDER BY, so row order is whatever SQLite returns.
     */
    @Query("Select * from TranslationDao ")
    fun getAll():List<TranslationDao?>?
    @Insert
    fun insertAll(translate: TranslationDao?)

    @Delete
    suspend fun delete(user: TranslationDao)
    /**
     * Clears the table in one statement, and unlike delete it is not suspend.
     */
    @Query("Delete FROM TranslationDao")
    fun deleteAll()


}
