/*
 * Stores, finds and removes DownLoadFileData records in the DownLoadFileData table, as a concrete
 * BasicDaoTwo backed by a RoomDatabase. The constructor builds four write helpers once: two insert
 * adapters that differ only in their conflict rule, a delete adapter keyed on downTime, and a
 * reusable statement that deletes by url. Each write method opens a transaction, runs one helper,
 * marks success and ends the transaction in finally, so a failure rolls back. The two read methods
 * map cursor rows to entities column by column, using the same text and 0/1 encodings that the
 * insert adapters write.
 */
package com.braranor.umelibrary.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.umelibrary.data.DownLoadFileData;
import com.braranor.umelibrary.data.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every insert adapter binds columns in the order of its SQL, and both read paths pass values to
 * the DownLoadFileData constructor in that same order, so a column added or moved must change all
 * of these places together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasicDaoTwo_Impl extends BasicDaoTwo {
    // Database that owns every transaction, compiled statement and cursor this class uses; it is
    // passed in once and never replaced.
    private final RoomDatabase __db;

    // Insert helper whose SQL is INSERT OR ABORT; only inster uses it.
    private final EntityInsertionAdapter<DownLoadFileData> __insertionAdapterOfDownLoadFileData_1;

    // Insert helper whose SQL is INSERT OR REPLACE; only upDate uses it.
    private final EntityInsertionAdapter<DownLoadFileData> __insertionAdapterOfDownLoadFileData;

    // Delete helper that matches rows by downTime alone, whatever the other fields of the passed
    // entity hold.
    private final EntityDeletionOrUpdateAdapter<DownLoadFileData> __deletionAdapterOfDownLoadFileData;

    // Single reusable statement for deleteFile; callers must acquire it and release it when done.
    private final SharedSQLiteStatement __preparedStmtOfDeleteFile;

    // Builds all helpers against the given database, so their SQL and bind logic are fixed for the
    // life of this object.
    public BasicDaoTwo_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownLoadFileData = new EntityInsertionAdapter<DownLoadFileData>(__db) {
            @Override
            public String createQuery() {
                // The 15 placeholders follow this column list, and bind() fills index 1 with url
                // up to 15 with resourcesId in the same order.
                return "INSERT OR REPLACE INTO `DownLoadFileData` (`url`,`fileName`,`contentLength`,`downTime`,`range`,`progress`,`mime_type`,`isStatus`,`fileTaskStatus`,`isReloadChecked`,`localPath`,`isEdit`,`downLoadErrorMessage`,`downValue`,`resourcesId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownLoadFileData value) {
                // Nullable text fields are bound as SQL NULL when absent, since bindString cannot
                // take null.
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                // These four values come from primitive getters, so they have no null case and are
                // always bound as numbers.
                stmt.bindLong(3, value.getContentLength());
                stmt.bindLong(4, value.getDownTime());
                stmt.bindLong(5, value.getRange());
                stmt.bindLong(6, value.getProgress());
                if (value.getMime_type() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMime_type());
                }
                // Status is stored as text through __Status_enumToString, e.g. PAUSED is written
                // as "PAUSED", and a null status becomes NULL.
                if (value.isStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, __Status_enumToString(value.isStatus()));
                }
                // Nullable Booleans keep three states: null becomes NULL, true becomes 1 and false
                // becomes 0; the read paths reverse this.
                final Integer _tmp;
                if (value.getFileTaskStatus() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFileTaskStatus() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                final Integer _tmp_1;
                if (value.isReloadChecked() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isReloadChecked() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLocalPath());
                }
                final Integer _tmp_2;
                if (value.isEdit() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isEdit() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                if (value.getDownLoadErrorMessage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDownLoadErrorMessage());
                }
                if (value.getDownValue() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDownValue());
                }
                // resourcesId is an Integer, so it is widened to long for binding, or bound as
                // NULL when absent.
                if (value.getResourcesId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getResourcesId());
                }
            }
        };
        this.__insertionAdapterOfDownLoadFileData_1 = new EntityInsertionAdapter<DownLoadFileData>(__db) {
            @Override
            public String createQuery() {
                // With ABORT, a row that breaks a unique or primary-key constraint makes the
                // statement fail with an exception instead of overwriting the stored row.
                return "INSERT OR ABORT INTO `DownLoadFileData` (`url`,`fileName`,`contentLength`,`downTime`,`range`,`progress`,`mime_type`,`isStatus`,`fileTaskStatus`,`isReloadChecked`,`localPath`,`isEdit`,`downLoadErrorMessage`,`downValue`,`resourcesId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownLoadFileData value) {
                // Same binding as the REPLACE adapter above; the two must stay identical so both
                // methods write the same columns.
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                stmt.bindLong(3, value.getContentLength());
                stmt.bindLong(4, value.getDownTime());
                stmt.bindLong(5, value.getRange());
                stmt.bindLong(6, value.getProgress());
                if (value.getMime_type() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMime_type());
                }
                if (value.isStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, __Status_enumToString(value.isStatus()));
                }
                final Integer _tmp;
                if (value.getFileTaskStatus() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFileTaskStatus() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp);
                }
                final Integer _tmp_1;
                if (value.isReloadChecked() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isReloadChecked() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLocalPath());
                }
                final Integer _tmp_2;
                if (value.isEdit() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isEdit() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                if (value.getDownLoadErrorMessage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDownLoadErrorMessage());
                }
                if (value.getDownValue() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDownValue());
                }
                if (value.getResourcesId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getResourcesId());
                }
            }
        };
        this.__deletionAdapterOfDownLoadFileData = new EntityDeletionOrUpdateAdapter<DownLoadFileData>(__db) {
            @Override
            public String createQuery() {
                // Every row with the given downTime is removed, so two records that share a
                // downTime are both deleted by one call.
                return "DELETE FROM `DownLoadFileData` WHERE `downTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownLoadFileData value) {
                // Only downTime is read from the entity, and it is a primitive, so no null check
                // is needed here.
                stmt.bindLong(1, value.getDownTime());
            }
        };
        this.__preparedStmtOfDeleteFile = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches by url; since url = NULL is never true in SQL, a null url deletes
                // nothing.
                final String _query = "DELETE FROM DownLoadFileData WHERE url = ?";
                return _query;
            }
        };
    }

    @Override
    public void upDate(final DownLoadFileData basicLocalData) {
        // Fails fast when called from inside a suspending Room transaction, where a blocking call
        // on this thread is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownLoadFileData.insert(basicLocalData);
            // Success must be marked before endTransaction commits; if insert throws, this line is
            // skipped and the finally block rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void inster(final DownLoadFileData basicLocalData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownLoadFileData_1.insert(basicLocalData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DownLoadFileData basicLocalData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds downTime and runs the DELETE; the count it returns is not used, so
            // deleting a missing row is silent.
            __deletionAdapterOfDownLoadFileData.handle(basicLocalData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFile(final String url) {
        __db.assertNotSuspendingTransaction();
        // The statement is shared, so it is taken here and handed back in finally even if the
        // delete throws; skipping release would stop it from being reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFile.acquire();
        if (url == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, url);
        }
        __db.beginTransaction();
        try {
            // The number of deleted rows is dropped, so no match and many matches look the same to
            // the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFile.release(_stmt);
        }
    }

    @Override
    public DownLoadFileData getFile(final String url) {
        final String _sql = "SELECT * FROM DownLoadFileData WHERE url = ?";
        // Borrows a pooled query with one argument slot; release in finally returns it, and a null
        // url binds NULL, which matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on the database with no cancellation signal; the cursor is
        // closed in finally on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before reading rows; a missing column
            // throws here instead of later reading the wrong data.
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
            final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downTime");
            final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
            final int _cursorIndexOfFileTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTaskStatus");
            final int _cursorIndexOfIsReloadChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isReloadChecked");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdit");
            final int _cursorIndexOfDownLoadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadErrorMessage");
            final int _cursorIndexOfDownValue = CursorUtil.getColumnIndexOrThrow(_cursor, "downValue");
            final int _cursorIndexOfResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesId");
            final DownLoadFileData _result;
            // moveToFirst is false for an empty result, giving null; when several rows share a url
            // only the first is used, and without ORDER BY which one comes first is not fixed.
            if(_cursor.moveToFirst()) {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final long _tmpContentLength;
                _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
                final long _tmpDownTime;
                _tmpDownTime = _cursor.getLong(_cursorIndexOfDownTime);
                final long _tmpRange;
                _tmpRange = _cursor.getLong(_cursorIndexOfRange);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final String _tmpMime_type;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMime_type = null;
                } else {
                    _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
                }
                final Status _tmpStatus;
                // Status is read without an isNull check and handed to __Status_stringToEnum,
                // which turns a null string into a null Status and throws for text it does not
                // know.
                _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                final Boolean _tmpFileTaskStatus;
                // Reverses the 0/1 encoding: NULL stays null, 0 becomes false and any other number
                // becomes true, e.g. 2 becomes true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFileTaskStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFileTaskStatus);
                }
                if (_tmp == null) {
                    _tmpFileTaskStatus = null;
                } else {
                    _tmpFileTaskStatus = _tmp != 0;
                }
                final Boolean _tmpIsReloadChecked;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsReloadChecked)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsReloadChecked);
                }
                if (_tmp_1 == null) {
                    _tmpIsReloadChecked = null;
                } else {
                    _tmpIsReloadChecked = _tmp_1 != 0;
                }
                final String _tmpLocalPath;
                if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                    _tmpLocalPath = null;
                } else {
                    _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                }
                final Boolean _tmpIsEdit;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsEdit)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdit);
                }
                if (_tmp_2 == null) {
                    _tmpIsEdit = null;
                } else {
                    _tmpIsEdit = _tmp_2 != 0;
                }
                final String _tmpDownLoadErrorMessage;
                if (_cursor.isNull(_cursorIndexOfDownLoadErrorMessage)) {
                    _tmpDownLoadErrorMessage = null;
                } else {
                    _tmpDownLoadErrorMessage = _cursor.getString(_cursorIndexOfDownLoadErrorMessage);
                }
                final String _tmpDownValue;
                if (_cursor.isNull(_cursorIndexOfDownValue)) {
                    _tmpDownValue = null;
                } else {
                    _tmpDownValue = _cursor.getString(_cursorIndexOfDownValue);
                }
                final Integer _tmpResourcesId;
                if (_cursor.isNull(_cursorIndexOfResourcesId)) {
                    _tmpResourcesId = null;
                } else {
                    // resourcesId is read as an int, matching the Integer that the insert adapters
                    // bind as a long.
                    _tmpResourcesId = _cursor.getInt(_cursorIndexOfResourcesId);
                }
                // Arguments follow the column order of the insert SQL, so this call must change
                // with the entity's constructor.
                _result = new DownLoadFileData(_tmpUrl,_tmpFileName,_tmpContentLength,_tmpDownTime,_tmpRange,_tmpProgress,_tmpMime_type,_tmpStatus,_tmpFileTaskStatus,_tmpIsReloadChecked,_tmpLocalPath,_tmpIsEdit,_tmpDownLoadErrorMessage,_tmpDownValue,_tmpResourcesId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownLoadFileData> loadAll() {
        // There is no ORDER BY, so callers should not rely on the order of the returned list.
        final String _sql = "SELECT * FROM  DownLoadFileData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
            final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downTime");
            final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
            final int _cursorIndexOfFileTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTaskStatus");
            final int _cursorIndexOfIsReloadChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isReloadChecked");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdit");
            final int _cursorIndexOfDownLoadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadErrorMessage");
            final int _cursorIndexOfDownValue = CursorUtil.getColumnIndexOrThrow(_cursor, "downValue");
            final int _cursorIndexOfResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesId");
            // The list is sized up front from the row count, so it does not need to grow inside
            // the loop.
            final List<DownLoadFileData> _result = new ArrayList<DownLoadFileData>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and ends
            // the loop after the last.
            while(_cursor.moveToNext()) {
                final DownLoadFileData _item;
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final long _tmpContentLength;
                _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
                final long _tmpDownTime;
                _tmpDownTime = _cursor.getLong(_cursorIndexOfDownTime);
                final long _tmpRange;
                _tmpRange = _cursor.getLong(_cursorIndexOfRange);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final String _tmpMime_type;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMime_type = null;
                } else {
                    _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
                }
                final Status _tmpStatus;
                // Same status conversion as getFile, so one stored row with unknown status text
                // makes the whole load throw.
                _tmpStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
                final Boolean _tmpFileTaskStatus;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFileTaskStatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFileTaskStatus);
                }
                if (_tmp == null) {
                    _tmpFileTaskStatus = null;
                } else {
                    _tmpFileTaskStatus = _tmp != 0;
                }
                final Boolean _tmpIsReloadChecked;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsReloadChecked)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsReloadChecked);
                }
                if (_tmp_1 == null) {
                    _tmpIsReloadChecked = null;
                } else {
                    _tmpIsReloadChecked = _tmp_1 != 0;
                }
                final String _tmpLocalPath;
                if (_cursor.isNull(_cursorIndexOfLocalPath)) {
                    _tmpLocalPath = null;
                } else {
                    _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                }
                final Boolean _tmpIsEdit;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsEdit)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsEdit);
                }
                if (_tmp_2 == null) {
                    _tmpIsEdit = null;
                } else {
                    _tmpIsEdit = _tmp_2 != 0;
                }
                final String _tmpDownLoadErrorMessage;
                if (_cursor.isNull(_cursorIndexOfDownLoadErrorMessage)) {
                    _tmpDownLoadErrorMessage = null;
                } else {
                    _tmpDownLoadErrorMessage = _cursor.getString(_cursorIndexOfDownLoadErrorMessage);
                }
                final String _tmpDownValue;
                if (_cursor.isNull(_cursorIndexOfDownValue)) {
                    _tmpDownValue = null;
                } else {
                    _tmpDownValue = _cursor.getString(_cursorIndexOfDownValue);
                }
                final Integer _tmpResourcesId;
                if (_cursor.isNull(_cursorIndexOfResourcesId)) {
                    _tmpResourcesId = null;
                } else {
                    _tmpResourcesId = _cursor.getInt(_cursorIndexOfResourcesId);
                }
                // Each row becomes its own entity, built with the same argument order as in
                // getFile.
                _item = new DownLoadFileData(_tmpUrl,_tmpFileName,_tmpContentLength,_tmpDownTime,_tmpRange,_tmpProgress,_tmpMime_type,_tmpStatus,_tmpFileTaskStatus,_tmpIsReloadChecked,_tmpLocalPath,_tmpIsEdit,_tmpDownLoadErrorMessage,_tmpDownValue,_tmpResourcesId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No TypeConverter classes are needed, since Status is converted by the two private methods
    // below.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps each Status constant to the exact text of its name, including the mixed-case "Failed";
    // a constant with no case here throws, so a new Status value needs a new case before it can be
    // written.
    private String __Status_enumToString(final Status _value) {
        if (_value == null) {
            return null;
        } else switch (_value) {
            case PENDING:
            return "PENDING";
            case STARTED:
            return "STARTED";
            case PAUSED:
            return "PAUSED";
            case RESUME:
            return "RESUME";
            case Failed:
            return "Failed";
            case COMPLETED:
            return "COMPLETED";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Reverses __Status_enumToString by exact, case-sensitive match, e.g. "Failed" gives
    // Status.Failed while "FAILED" throws; a null input gives null, so rows with a NULL status
    // still load.
    private Status __Status_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "PENDING":
                return Status.PENDING;
                case "STARTED":
                return Status.STARTED;
                case "PAUSED":
                return Status.PAUSED;
                case "RESUME":
                return Status.RESUME;
                case "Failed":
                return Status.Failed;
                case "COMPLETED":
                return Status.COMPLETED;
                default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }
}
