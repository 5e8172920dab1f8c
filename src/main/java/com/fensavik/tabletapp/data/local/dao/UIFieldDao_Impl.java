/*
 * Stores and reads UI field rows in the SQLite table ui_fields through Room, mapping each row to a
 * UIFieldEntity built from nine columns. Writes go through three adapters that the constructor
 * builds once and every call shares: an insert that replaces on conflict, a delete keyed by id,
 * and an update keyed by id. Each write runs in its own transaction through CoroutinesRoom. Reads
 * take a pooled RoomSQLiteQuery, walk a cursor and rebuild entities, turning SQL NULL into null
 * for the four nullable columns. getAllUIFields returns a Flow that re-runs its query whenever
 * ui_fields changes, while the other reads are one-shot suspending calls. getUpdatedUIFields
 * returns rows whose lastUpdate is set, and clearLastUpdate sets that column back to NULL for a
 * given list of ids.
 */
package com.fensavik.tabletapp.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fensavik.tabletapp.data.local.entity.UIFieldEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UIFieldDao_Impl implements UIFieldDao {
  // Database handle shared by every method; it runs the transactions, compiles statements and
  // opens cursors.
  private final RoomDatabase __db;

  // Built once and reused for every insert call, so its SQL and bind order must stay in step with
  // the column list of ui_fields.
  private final EntityInsertionAdapter<UIFieldEntity> __insertionAdapterOfUIFieldEntity;

  // Deletes by primary key only, so just the entity's id matters when a row is deleted.
  private final EntityDeletionOrUpdateAdapter<UIFieldEntity> __deletionAdapterOfUIFieldEntity;

  // Rewrites all nine columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<UIFieldEntity> __updateAdapterOfUIFieldEntity;

  // Order does not matter among the three adapters, but all of them must exist before any DAO
  // method runs, because the methods use them without null checks.
  public UIFieldDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 9 follow the column list in the INSERT text; adding a column means changing
    // both the SQL and this bind method together.
    this.__insertionAdapterOfUIFieldEntity = new EntityInsertionAdapter<UIFieldEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row with an id already present is deleted and inserted again rather
        // than failing, so insertUIField also works as an upsert.
        return "INSERT OR REPLACE INTO `ui_fields` (`id`,`field_reference`,`label`,`html_label`,`title_class_list`,`data_class_list`,`total_class_list`,`orderof`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UIFieldEntity entity) {
        // The first four columns are bound with no null check, so the entity must give non-null
        // values for id, field_reference, label and html_label.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getField_reference());
        statement.bindString(3, entity.getLabel());
        statement.bindString(4, entity.getHtml_label());
        // The three class-list columns may hold SQL NULL; a null getter value becomes bindNull
        // instead of an empty string.
        if (entity.getTitle_class_list() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle_class_list());
        }
        if (entity.getData_class_list() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getData_class_list());
        }
        if (entity.getTotal_class_list() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTotal_class_list());
        }
        // orderof is a primitive int and always bound as a number; getAllUIFields sorts by this
        // value.
        statement.bindLong(8, entity.getOrderof());
        // lastUpdate is a nullable Long, and getUpdatedUIFields selects rows by whether it is
        // NULL, so null must be kept as NULL here.
        if (entity.getLastUpdate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLastUpdate());
        }
      }
    };
    // handle() binds only the id, so a stale entity whose other fields differ from the row still
    // deletes that row.
    this.__deletionAdapterOfUIFieldEntity = new EntityDeletionOrUpdateAdapter<UIFieldEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "DELETE FROM `ui_fields` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UIFieldEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // Binding order matches the SET list first (1 to 9), then the WHERE key (10).
    this.__updateAdapterOfUIFieldEntity = new EntityDeletionOrUpdateAdapter<UIFieldEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, and the surrounding transaction
        // then rolls back instead of replacing another row.
        return "UPDATE OR ABORT `ui_fields` SET `id` = ?,`field_reference` = ?,`label` = ?,`html_label` = ?,`title_class_list` = ?,`data_class_list` = ?,`total_class_list` = ?,`orderof` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UIFieldEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getField_reference());
        statement.bindString(3, entity.getLabel());
        statement.bindString(4, entity.getHtml_label());
        if (entity.getTitle_class_list() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle_class_list());
        }
        if (entity.getData_class_list() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getData_class_list());
        }
        if (entity.getTotal_class_list() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTotal_class_list());
        }
        statement.bindLong(8, entity.getOrderof());
        if (entity.getLastUpdate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLastUpdate());
        }
        // The id is bound twice: once as the new value and once as the WHERE key. Both come from
        // the same entity, so an update can never move a row to a new id. For example, an entity
        // with id "a" rewrites only the row with id "a".
        statement.bindString(10, entity.getId());
      }
    };
  }

  // true asks CoroutinesRoom to run the callable as a transaction, off the caller's thread; the
  // suspend call returns once the row is written.
  @Override
  public Object insertUIField(final UIFieldEntity field, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // begin, setTransactionSuccessful, end: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUIFieldEntity.insert(field);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed and the
          // database is never left locked.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction, so if any row fails none of them are kept.
  @Override
  public Object insertUIFields(final List<UIFieldEntity> fields,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity goes through the same OR REPLACE statement; duplicates of one id within
          // the list leave the last one in the table.
          __insertionAdapterOfUIFieldEntity.insert(fields);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The number of deleted rows returned by handle() is dropped, so the caller cannot tell whether
  // a row existed.
  @Override
  public Object deleteUIField(final UIFieldEntity field, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUIFieldEntity.handle(field);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The row count from handle() is dropped as well; updating an id that is not in the table
  // completes quietly with no change.
  @Override
  public Object updateUIField(final UIFieldEntity field, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUIFieldEntity.handle(field);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a stream, not a snapshot: each change to ui_fields makes the query run again and emit
  // a fresh list.
  @Override
  public Flow<List<UIFieldEntity>> getAllUIFields() {
    // Sorting by orderof gives the order in which fields are listed; rows with equal orderof come
    // in no set order.
    final String _sql = "SELECT * FROM ui_fields ORDER BY orderof";
    // The statement has no parameters, so the 0 passed to acquire means no argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means reads are not wrapped in a transaction; the table name array tells Room which
    // table changes should trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ui_fields"}, new Callable<List<UIFieldEntity>>() {
      @Override
      @NonNull
      public List<UIFieldEntity> call() throws Exception {
        // false for maybeCopy means the cursor is read directly and not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because of SELECT *; a renamed or missing column throws
          // here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFieldReference = CursorUtil.getColumnIndexOrThrow(_cursor, "field_reference");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfHtmlLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "html_label");
          final int _cursorIndexOfTitleClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "title_class_list");
          final int _cursorIndexOfDataClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "data_class_list");
          final int _cursorIndexOfTotalClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "total_class_list");
          final int _cursorIndexOfOrderof = CursorUtil.getColumnIndexOrThrow(_cursor, "orderof");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Sizing the list from getCount() avoids regrowth. An empty table yields an empty list,
          // never null.
          final List<UIFieldEntity> _result = new ArrayList<UIFieldEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UIFieldEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpField_reference;
            _tmpField_reference = _cursor.getString(_cursorIndexOfFieldReference);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpHtml_label;
            _tmpHtml_label = _cursor.getString(_cursorIndexOfHtmlLabel);
            final String _tmpTitle_class_list;
            // isNull is checked before getString so SQL NULL maps to Java null for each nullable
            // column.
            if (_cursor.isNull(_cursorIndexOfTitleClassList)) {
              _tmpTitle_class_list = null;
            } else {
              _tmpTitle_class_list = _cursor.getString(_cursorIndexOfTitleClassList);
            }
            final String _tmpData_class_list;
            if (_cursor.isNull(_cursorIndexOfDataClassList)) {
              _tmpData_class_list = null;
            } else {
              _tmpData_class_list = _cursor.getString(_cursorIndexOfDataClassList);
            }
            final String _tmpTotal_class_list;
            if (_cursor.isNull(_cursorIndexOfTotalClassList)) {
              _tmpTotal_class_list = null;
            } else {
              _tmpTotal_class_list = _cursor.getString(_cursorIndexOfTotalClassList);
            }
            final int _tmpOrderof;
            _tmpOrderof = _cursor.getInt(_cursorIndexOfOrderof);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Argument order must match the UIFieldEntity constructor: id, field_reference, label,
            // html_label, three class lists, orderof, lastUpdate.
            _item = new UIFieldEntity(_tmpId,_tmpField_reference,_tmpLabel,_tmpHtml_label,_tmpTitle_class_list,_tmpData_class_list,_tmpTotal_class_list,_tmpOrderof,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is not released, because the Flow
          // runs this callable again on each change.
          _cursor.close();
        }
      }

      // The query object lives as long as this callable and goes back to Room's pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null when no row has the given id.
  @Override
  public Object getUIFieldById(final String fieldId,
      final Continuation<? super UIFieldEntity> $completion) {
    final String _sql = "SELECT * FROM ui_fields WHERE id = ?";
    // 1 reserves one argument slot, which the bindString below fills at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fieldId);
    // The signal ties the query to the coroutine, so cancelling the caller can stop a query that
    // is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UIFieldEntity>() {
      @Override
      @Nullable
      public UIFieldEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFieldReference = CursorUtil.getColumnIndexOrThrow(_cursor, "field_reference");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfHtmlLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "html_label");
          final int _cursorIndexOfTitleClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "title_class_list");
          final int _cursorIndexOfDataClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "data_class_list");
          final int _cursorIndexOfTotalClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "total_class_list");
          final int _cursorIndexOfOrderof = CursorUtil.getColumnIndexOrThrow(_cursor, "orderof");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final UIFieldEntity _result;
          // moveToFirst reads at most one row; with zero rows the else branch returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpField_reference;
            _tmpField_reference = _cursor.getString(_cursorIndexOfFieldReference);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpHtml_label;
            _tmpHtml_label = _cursor.getString(_cursorIndexOfHtmlLabel);
            final String _tmpTitle_class_list;
            if (_cursor.isNull(_cursorIndexOfTitleClassList)) {
              _tmpTitle_class_list = null;
            } else {
              _tmpTitle_class_list = _cursor.getString(_cursorIndexOfTitleClassList);
            }
            final String _tmpData_class_list;
            if (_cursor.isNull(_cursorIndexOfDataClassList)) {
              _tmpData_class_list = null;
            } else {
              _tmpData_class_list = _cursor.getString(_cursorIndexOfDataClassList);
            }
            final String _tmpTotal_class_list;
            if (_cursor.isNull(_cursorIndexOfTotalClassList)) {
              _tmpTotal_class_list = null;
            } else {
              _tmpTotal_class_list = _cursor.getString(_cursorIndexOfTotalClassList);
            }
            final int _tmpOrderof;
            _tmpOrderof = _cursor.getInt(_cursorIndexOfOrderof);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new UIFieldEntity(_tmpId,_tmpField_reference,_tmpLabel,_tmpHtml_label,_tmpTitle_class_list,_tmpData_class_list,_tmpTotal_class_list,_tmpOrderof,_tmpLastUpdate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // A one-shot query: cursor closed and statement sent back to the pool after a single
          // run, on success or on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same row mapping as getUIFieldById, but matched on field_reference instead of the primary key.
  @Override
  public Object getUIFieldByReference(final String reference,
      final Continuation<? super UIFieldEntity> $completion) {
    final String _sql = "SELECT * FROM ui_fields WHERE field_reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reference);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UIFieldEntity>() {
      @Override
      @Nullable
      public UIFieldEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFieldReference = CursorUtil.getColumnIndexOrThrow(_cursor, "field_reference");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfHtmlLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "html_label");
          final int _cursorIndexOfTitleClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "title_class_list");
          final int _cursorIndexOfDataClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "data_class_list");
          final int _cursorIndexOfTotalClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "total_class_list");
          final int _cursorIndexOfOrderof = CursorUtil.getColumnIndexOrThrow(_cursor, "orderof");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final UIFieldEntity _result;
          // Only the first matching row is read. If several rows share a reference, which one
          // comes back is not fixed, because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpField_reference;
            _tmpField_reference = _cursor.getString(_cursorIndexOfFieldReference);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpHtml_label;
            _tmpHtml_label = _cursor.getString(_cursorIndexOfHtmlLabel);
            final String _tmpTitle_class_list;
            if (_cursor.isNull(_cursorIndexOfTitleClassList)) {
              _tmpTitle_class_list = null;
            } else {
              _tmpTitle_class_list = _cursor.getString(_cursorIndexOfTitleClassList);
            }
            final String _tmpData_class_list;
            if (_cursor.isNull(_cursorIndexOfDataClassList)) {
              _tmpData_class_list = null;
            } else {
              _tmpData_class_list = _cursor.getString(_cursorIndexOfDataClassList);
            }
            final String _tmpTotal_class_list;
            if (_cursor.isNull(_cursorIndexOfTotalClassList)) {
              _tmpTotal_class_list = null;
            } else {
              _tmpTotal_class_list = _cursor.getString(_cursorIndexOfTotalClassList);
            }
            final int _tmpOrderof;
            _tmpOrderof = _cursor.getInt(_cursorIndexOfOrderof);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new UIFieldEntity(_tmpId,_tmpField_reference,_tmpLabel,_tmpHtml_label,_tmpTitle_class_list,_tmpData_class_list,_tmpTotal_class_list,_tmpOrderof,_tmpLastUpdate);
          } else {
            // A reference with no match yields null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns each row whose lastUpdate has a value, as a one-shot list with no ORDER BY.
  @Override
  public Object getUpdatedUIFields(final Continuation<? super List<UIFieldEntity>> $completion) {
    // The filter uses IS NOT NULL, so the NULL that clearLastUpdate writes is exactly what drops a
    // row from this result.
    final String _sql = "SELECT * FROM ui_fields WHERE lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UIFieldEntity>>() {
      @Override
      @NonNull
      public List<UIFieldEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFieldReference = CursorUtil.getColumnIndexOrThrow(_cursor, "field_reference");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfHtmlLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "html_label");
          final int _cursorIndexOfTitleClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "title_class_list");
          final int _cursorIndexOfDataClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "data_class_list");
          final int _cursorIndexOfTotalClassList = CursorUtil.getColumnIndexOrThrow(_cursor, "total_class_list");
          final int _cursorIndexOfOrderof = CursorUtil.getColumnIndexOrThrow(_cursor, "orderof");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // With no rows set, the result is an empty list rather than null.
          final List<UIFieldEntity> _result = new ArrayList<UIFieldEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UIFieldEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpField_reference;
            _tmpField_reference = _cursor.getString(_cursorIndexOfFieldReference);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpHtml_label;
            _tmpHtml_label = _cursor.getString(_cursorIndexOfHtmlLabel);
            final String _tmpTitle_class_list;
            if (_cursor.isNull(_cursorIndexOfTitleClassList)) {
              _tmpTitle_class_list = null;
            } else {
              _tmpTitle_class_list = _cursor.getString(_cursorIndexOfTitleClassList);
            }
            final String _tmpData_class_list;
            if (_cursor.isNull(_cursorIndexOfDataClassList)) {
              _tmpData_class_list = null;
            } else {
              _tmpData_class_list = _cursor.getString(_cursorIndexOfDataClassList);
            }
            final String _tmpTotal_class_list;
            if (_cursor.isNull(_cursorIndexOfTotalClassList)) {
              _tmpTotal_class_list = null;
            } else {
              _tmpTotal_class_list = _cursor.getString(_cursorIndexOfTotalClassList);
            }
            final int _tmpOrderof;
            _tmpOrderof = _cursor.getInt(_cursorIndexOfOrderof);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new UIFieldEntity(_tmpId,_tmpField_reference,_tmpLabel,_tmpHtml_label,_tmpTitle_class_list,_tmpData_class_list,_tmpTotal_class_list,_tmpOrderof,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool here because, unlike the Flow query, this callable
          // runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The SQL is built inside the callable because the number of placeholders depends on the size of
  // ids.
  @Override
  public Object clearLastUpdate(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Produces text such as UPDATE ui_fields SET lastUpdate = NULL WHERE id IN (?,?,?) for
        // three ids.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE ui_fields SET lastUpdate = NULL WHERE id IN (");
        // One "?" per id, comma-separated; with two ids this appends "?,?".
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, since the SQL text changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order starting at index 1. For ids ["x","y"], "x" goes to
        // parameter 1 and "y" to parameter 2.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Placeholders are bound before the transaction starts; only the execution itself is
        // inside it.
        __db.beginTransaction();
        try {
          // Ids not present in the table are matched by no row and skipped without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every mapped column is read and written as a plain String, int
  // or Long with no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
