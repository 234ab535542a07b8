package com.ixnevio.voicetranslator.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QueryInterfaceDao {
    /**
     * Newest first: rows come back with the highest id first.
     */
    @Query("SELECT * FROM translateTable ORDER BY id DESC")
    fun getAll():List<TranslationDao?>?
    @Insert
    fun insertAll(translate: TranslationDao?)

    @Delete
    suspend fun delete(user: TranslationDao)
    /**
     * Clears the table in one statement, and unlike delete it is not suspend.
     */
    @Query("DELETE FROM translateTable")
    fun deleteAll()


}
