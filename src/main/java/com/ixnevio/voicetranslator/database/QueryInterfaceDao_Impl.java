/*
 * Implements QueryInterfaceDao on a Room database for translateTable, whose rows map to
 * TranslationDao objects holding an id, two texts, two language strings and two nullable integer
 * flags. The constructor builds three reusable statements on the shared RoomDatabase: an insert
 * adapter, a delete-by-id adapter and a delete-everything statement. insertAll, deleteAll and
 * getAll block on the caller's thread, while delete is a suspending call that Room runs through
 * its coroutine support. Each write runs in its own transaction, which commits only once
 * setTransactionSuccessful has run and rolls back if the statement throws.
 */
package com.ixnevio.voicetranslator.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QueryInterfaceDao_Impl implements QueryInterfaceDao
{
    /**
     * Shared by every method; all transactions and statements of this DAO are opened on it.
     */
    private final RoomDatabase __db;
    
    private final EntityInsertionAdapter<TranslationDao> __insertionAdapterOfTranslationDao;
    
    private final EntityDeletionOrUpdateAdapter<TranslationDao> __deletionAdapterOfTranslationDao;
    
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    
    /**
     * No SQL runs here; each statement is compiled from its createQuery text the first time it is
     * used.
     */
    public QueryInterfaceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTranslationDao = new EntityInsertionAdapter<TranslationDao>(__db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TranslationDao translationDao) {
                // Placeholder positions 1 to 7 follow the column list in createQuery, so changing
                // the order on one side requires the same change on the other. The id is always
                // bound, even when 0, because nullif in the query handles that case.
                supportSQLiteStatement.bindLong(1, (long)translationDao.getId());
                // Null strings are bound as SQL NULL because bindString rejects a null value.
                if (translationDao.getTranslate_from() == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, translationDao.getTranslate_from());
                }
                if (translationDao.getTranslate_to() == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, translationDao.getTranslate_to());
                }
                if (translationDao.getLanguage_from() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, translationDao.getLanguage_from());
                }
                if (translationDao.getLanguage_to() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, translationDao.getLanguage_to());
                }
                if (translationDao.getFlag_from() == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    // The flags are Integer objects and are unboxed only after the null check, so
                    // a null flag never throws here.
                    supportSQLiteStatement.bindLong(6, (long)translationDao.getFlag_from());
                }
                if (translationDao.getFlag_to() == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindLong(7, (long)translationDao.getFlag_to());
                }
            }
            
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL when the id is 0, which lets SQLite pick the key if id
                // is an integer primary key; any other id is stored as given. OR ABORT makes a
                // conflicting id throw, and the caller's transaction then rolls back.
                return "INSERT OR ABORT INTO `translateTable` (`id`,`translateFrom`,`translateTo`,`languageFrom`,`languageTo`,`flagFrom`,`flagTo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfTranslationDao = new EntityDeletionOrUpdateAdapter<TranslationDao>(__db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TranslationDao translationDao) {
                // Only the id is bound, so a row is matched by id alone whatever the other fields
                // hold; an id with no row deletes nothing.
                supportSQLiteStatement.bindLong(1, (long)translationDao.getId());
            }
            
            @Override
            public String createQuery() {
                return "DELETE FROM `translateTable` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of the table is removed.
                return "DELETE FROM translateTable";
            }
        };
    }
    
    /**
     * Room asks for this list; it is empty because these columns need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object delete(final TranslationDao translationDao, final Continuation<? super Unit> continuation) {
        // Passing true marks the work as a transaction for Room's coroutine support; the
        // continuation resumes with Unit once the delete has committed, or with the exception if
        // it failed.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                QueryInterfaceDao_Impl.this.__db.beginTransaction();
                try {
                    // handle binds the entity's id and executes the DELETE inside the transaction
                    // opened just above.
                    QueryInterfaceDao_Impl.this.__deletionAdapterOfTranslationDao.handle(translationDao);
                    QueryInterfaceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    QueryInterfaceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public void deleteAll() {
        // Room throws here if this blocking call is made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed and has to be released; the finally block does this
        // after the transaction ends, even when the delete throws.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
    
    @Override
    public List<TranslationDao> getAll() {
        // The 0 is the number of bind arguments, since the query has none. Rows come back with the
        // highest id first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM translateTable ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is used directly rather than copied, and null means no
        // cancellation signal.
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column makes the lookup throw.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "translateFrom");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "translateTo");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "languageFrom");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "languageTo");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "flagFrom");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "flagTo");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<TranslationDao> list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final int id = query.getInt(columnIndexOrThrow);
                String translateFrom;
                // Every nullable column is checked before reading, so SQL NULL comes back as null
                // and not as a converted value.
                if (query.isNull(columnIndexOrThrow2)) {
                    translateFrom = null;
                }
                else {
                    translateFrom = query.getString(columnIndexOrThrow2);
                }
                String translateTo;
                if (query.isNull(columnIndexOrThrow3)) {
                    translateTo = null;
                }
                else {
                    translateTo = query.getString(columnIndexOrThrow3);
                }
                String languageFrom;
                if (query.isNull(columnIndexOrThrow4)) {
                    languageFrom = null;
                }
                else {
                    languageFrom = query.getString(columnIndexOrThrow4);
                }
                String languageTo;
                if (query.isNull(columnIndexOrThrow5)) {
                    languageTo = null;
                }
                else {
                    languageTo = query.getString(columnIndexOrThrow5);
                }
                Integer flagFrom;
                // getInt would turn NULL into 0, so without this check an unset flag could not be
                // told apart from a flag of 0.
                if (query.isNull(columnIndexOrThrow6)) {
                    flagFrom = null;
                }
                else {
                    flagFrom = query.getInt(columnIndexOrThrow6);
                }
                Integer flagTo;
                if (query.isNull(columnIndexOrThrow7)) {
                    flagTo = null;
                }
                else {
                    flagTo = query.getInt(columnIndexOrThrow7);
                }
                list.add(new TranslationDao(id, translateFrom, translateTo, languageFrom, languageTo, flagFrom, flagTo));
            }
            return list;
        }
        finally {
            // The cursor is closed and the query returned to Room's pool even if mapping a row
            // throws.
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public void insertAll(final TranslationDao translationDao) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inserts the single given entity; an OR ABORT conflict surfaces as an exception,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            this.__insertionAdapterOfTranslationDao.insert(translationDao);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
