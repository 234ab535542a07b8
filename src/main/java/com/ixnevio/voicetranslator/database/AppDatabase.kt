/*
 * Provides one shared Room database, stored in translation.db, holding the translation table and
 * reached through QueryInterfaceDao.
 */
package com.ixnevio.voicetranslator.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [TranslationDao::class],
    version = 1,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun translateDeo(): QueryInterfaceDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The volatile read skips the lock once the database is built, and the second check inside
         * the lock stops two threads racing on first use from building two databases.
         */
        operator fun invoke(context: Context) = INSTANCE ?: synchronized(LOCK) {
            INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
        }

        private val LOCK = Any()

        /**
         * With a destructive fallback, a version change without a migration drops the stored rows,
         * and main-thread queries let callers skip background threads.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context, AppDatabase::class.java, "translation.db"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

}
