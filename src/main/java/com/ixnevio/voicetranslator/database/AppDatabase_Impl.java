/*
 * Builds the open helper that creates, checks and opens a database holding one table,
 * translateTable, and hands out one DAO made on first request. createOpenHelper wraps a
 * RoomOpenHelper delegate whose createAllTables, onValidateSchema and onOpen run as Room opens the
 * file. The invalidation tracker watches that same table, and clearAllTables empties it inside a
 * transaction. The seven columns in the CREATE statement and in the validation map must agree, or
 * Room rejects the open.
 */
package com.ixnevio.voicetranslator.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, kept by hand like QueryInterfaceDao_Impl: it creates
 * translateTable with the columns that QueryInterfaceDao_Impl reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the unlocked null check in translateDeo sees a DAO that another thread has
     * fully built.
     */
    private volatile QueryInterfaceDao _queryInterfaceDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version compared with the one stored in the file. The two strings after
        // the delegate are the identity hashes Room checks against the hash stored in the
        // database.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the only NOT NULL column and takes auto-increment keys; the six data
                // columns accept null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `translateTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translateFrom` TEXT, `translateTo` TEXT, `languageFrom` TEXT, `languageTo` TEXT, `flagFrom` INTEGER, `flagTo` INTEGER)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the schema, so every stored translation is
                // lost.
                db.execSQL("DROP TABLE IF EXISTS `translateTable`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Lets the invalidation tracker set up its triggers on each open, so observers of
                // translateTable learn of writes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of translateTable. The Column arguments are name, type, not-null,
                // position in the primary key (1 only for id) and default value.
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("translateFrom", new TableInfo.Column("translateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("translateTo", new TableInfo.Column("translateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("languageTo", new TableInfo.Column("languageTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("flagFrom", new TableInfo.Column("flagFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("flagTo", new TableInfo.Column("flagTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expected = new TableInfo("translateTable", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the real table from the file. A difference in any column's type,
                // nullability or key position fails the open, with both descriptions in the
                // message.
                final TableInfo existing = TableInfo.read(db, "translateTable");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "translateTable(TranslationDao).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7f3c1d2e9a4b5c6d8e0f1a2b3c4d5e6f", "0a1b2c3d4e5f60718293a4b5c6d7e8f9");
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so translateTable is the only table tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "translateTable");
    }

    @Override
    public void clearAllTables() {
        // A delete on the main thread would block the UI, so Room throws here before touching the
        // database.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the transaction back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `translateTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public QueryInterfaceDao translateDeo() {
        // Double-checked locking: the fast path returns the cached DAO without a lock. Only early
        // callers synchronize, and the second check keeps two threads from each building a DAO.
        if (_queryInterfaceDao != null) {
            return _queryInterfaceDao;
        }
        synchronized (this) {
            if (_queryInterfaceDao == null) {
                _queryInterfaceDao = new QueryInterfaceDao_Impl(this);
            }
            return _queryInterfaceDao;
        }
    }
}
