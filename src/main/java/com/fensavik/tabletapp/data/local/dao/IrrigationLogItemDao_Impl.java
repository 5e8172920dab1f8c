/*
 * Stores, changes and reads rows of the irrigation_log_items table for the IrrigationLogItemDao
 * interface, on top of a RoomDatabase. The constructor prepares three entity adapters (insert,
 * delete, update) and one shared bulk-delete statement, and every write method reuses them inside
 * its own transaction through CoroutinesRoom.execute. Reads filter by irrigation log id, property
 * id or proposal id, and each filter comes in two forms. One is a LiveData that reruns its query
 * whenever Room reports irrigation_log_items as changed; the other is a one-shot suspend query.
 * All read paths turn a cursor row into an IrrigationLogItemEntity with the same column-by-column
 * mapping.
 */
package com.fensavik.tabletapp.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fensavik.tabletapp.data.local.entity.IrrigationLogItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IrrigationLogItemDao_Impl implements IrrigationLogItemDao {
  // Database handle shared by every adapter, statement and query below; the write methods open and
  // close their transactions on it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; its SQL uses INSERT OR REPLACE, so an incoming row
  // that collides with an existing key replaces that row instead of failing.
  private final EntityInsertionAdapter<IrrigationLogItemEntity> __insertionAdapterOfIrrigationLogItemEntity;

  // Matches rows by id alone, so only the id of the entity passed to it matters when deleting.
  private final EntityDeletionOrUpdateAdapter<IrrigationLogItemEntity> __deletionAdapterOfIrrigationLogItemEntity;

  // Rewrites every column of the row whose id equals the entity's id; OR ABORT makes a constraint
  // violation fail the statement instead of being ignored.
  private final EntityDeletionOrUpdateAdapter<IrrigationLogItemEntity> __updateAdapterOfIrrigationLogItemEntity;

  // Parameterised DELETE that removes all items belonging to one irrigation log; it is acquired
  // and released around each use so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsForIrrigationLog;

  // Only wires the adapters and the shared statement to the database; no SQL runs until one of the
  // DAO methods is called.
  public IrrigationLogItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIrrigationLogItemEntity = new EntityInsertionAdapter<IrrigationLogItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 to SQLite as NULL, which for an integer primary key makes
        // SQLite pick a fresh id; for example an entity with id 0 gets a new row, while one with
        // id 17 is written as 17 and replaces any existing row 17.
        return "INSERT OR REPLACE INTO `irrigation_log_items` (`id`,`irrigation_log_id`,`property_id`,`proposal_id`,`product_name`,`qty`,`lastUpdate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogItemEntity entity) {
        // Parameter numbers 1 to 7 follow the order of the column list in the INSERT above, so
        // adding or reordering a column means renumbering every bind here.
        statement.bindLong(1, entity.getId());
        // irrigation_log_id, property_id and product_name are bound without a null branch, unlike
        // proposal_id and lastUpdate, so callers must supply them.
        statement.bindString(2, entity.getIrrigation_log_id());
        statement.bindString(3, entity.getProperty_id());
        // proposal_id is optional; a null value has to be bound explicitly with bindNull so the
        // column stores SQL NULL.
        if (entity.getProposal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProposal_id());
        }
        statement.bindString(5, entity.getProduct_name());
        // qty is an int on the entity and is widened to long for binding.
        statement.bindLong(6, entity.getQty());
        // lastUpdate is a boxed Long, so null is possible and becomes SQL NULL instead of being
        // unboxed.
        if (entity.getLastUpdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfIrrigationLogItemEntity = new EntityDeletionOrUpdateAdapter<IrrigationLogItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an entity whose id has no row affects zero rows and raises no error.
        return "DELETE FROM `irrigation_log_items` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogItemEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfIrrigationLogItemEntity = new EntityDeletionOrUpdateAdapter<IrrigationLogItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list also writes id, with the same value that the WHERE clause matches on, so
        // the row keeps its key.
        return "UPDATE OR ABORT `irrigation_log_items` SET `id` = ?,`irrigation_log_id` = ?,`property_id` = ?,`proposal_id` = ?,`product_name` = ?,`qty` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogItemEntity entity) {
        // Bindings 1 to 7 mirror the insert adapter's order exactly, because the SET list names
        // the columns in the same order.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getIrrigation_log_id());
        statement.bindString(3, entity.getProperty_id());
        if (entity.getProposal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProposal_id());
        }
        statement.bindString(5, entity.getProduct_name());
        statement.bindLong(6, entity.getQty());
        if (entity.getLastUpdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdate());
        }
        // Parameter 8 feeds the WHERE clause; because it is the same getId() as parameter 1, an
        // update can never move a row to a different id, and an entity whose id is absent from the
        // table changes nothing.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteItemsForIrrigationLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Single placeholder for the log id; every row whose irrigation_log_id equals it is
        // removed in one statement.
        final String _query = "DELETE FROM irrigation_log_items WHERE irrigation_log_id = ?";
        return _query;
      }
    };
  }

  // Passing true runs the work as a transaction on Room's transaction executor, so the insert does
  // not block the calling coroutine's thread; the method suspends until the callable finishes.
  @Override
  public Object insertIrrigationLogItem(final IrrigationLogItemEntity irrigationLogItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the insert back, so a failed call leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfIrrigationLogItemEntity.insert(irrigationLogItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is written inside one transaction, so an exception on any element rolls back
  // every element already inserted in this call; an empty list commits an empty transaction and
  // changes nothing.
  @Override
  public Object insertIrrigationLogItems(final List<IrrigationLogItemEntity> irrigationLogItems,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element passes through the same INSERT OR REPLACE and nullif rule, so two
          // elements with the same non-zero id leave only the later one stored.
          __insertionAdapterOfIrrigationLogItemEntity.insert(irrigationLogItems);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row matching the entity's id; the row count that handle reports is discarded, so
  // the caller cannot tell whether anything was deleted.
  @Override
  public Object deleteIrrigationLogItem(final IrrigationLogItemEntity irrigationLogItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete inside the transaction opened just above, so it commits only once
          // setTransactionSuccessful has been reached.
          __deletionAdapterOfIrrigationLogItemEntity.handle(irrigationLogItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes all fields of the given entity over the row with the same id; as with delete, the
  // affected-row count is dropped, so updating a missing row silently does nothing.
  @Override
  public Object updateIrrigationLogItem(final IrrigationLogItemEntity irrigationLogItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation here aborts the UPDATE and skips setTransactionSuccessful, so
          // endTransaction rolls back.
          __updateAdapterOfIrrigationLogItemEntity.handle(irrigationLogItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Bulk-deletes every item of one irrigation log using the shared prepared statement, wrapped in
  // a transaction on the transaction executor.
  @Override
  public Object deleteItemsForIrrigationLog(final String irrigationLogId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the outer finally must release it even
        // when the delete throws, or it stays checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsForIrrigationLog.acquire();
        int _argIndex = 1;
        // The log id is bound before the transaction starts; the binding lives on the acquired
        // statement, not on the database.
        _stmt.bindString(_argIndex, irrigationLogId);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is ignored, so a log id with no items simply deletes zero
            // rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteItemsForIrrigationLog.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query is built and its argument bound once here, and the returned LiveData reruns the
  // callable below each time irrigation_log_items is invalidated while it is observed; false means
  // the read is not wrapped in a transaction.
  @Override
  public LiveData<List<IrrigationLogItemEntity>> getItemsForIrrigationLog(
      final String irrigationLogId) {
    final String _sql = "SELECT * FROM irrigation_log_items WHERE irrigation_log_id = ?";
    // Takes a pooled query object with room for one argument; because every rerun reuses this same
    // object, it is released only in finalize, not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, irrigationLogId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_log_items"},
        false, new Callable<List<IrrigationLogItemEntity>>() {
      @Override
      @Nullable
      public List<IrrigationLogItemEntity> call() throws Exception {
        // Runs without copying the cursor and without a cancellation signal, reading rows straight
        // from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the mapping survives column
          // reordering, but getColumnIndexOrThrow throws IllegalArgumentException if a column is
          // missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Presized to the row count; no matching rows yields an empty list, not null.
          final List<IrrigationLogItemEntity> _result = new ArrayList<IrrigationLogItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIrrigation_log_id;
            _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            // proposal_id may be NULL, so it is checked first and kept as Java null instead of
            // being read as a string.
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpProduct_name;
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            final int _tmpQty;
            // qty is read as an int, matching the int the entity constructor takes.
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final Long _tmpLastUpdate;
            // Checked before reading because Cursor.getLong on a NULL column returns 0, which
            // would turn a missing lastUpdate into 0.
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Arguments follow the entity constructor's parameter order: id, log id, property id,
            // proposal id, product name, qty, lastUpdate.
            _item = new IrrigationLogItemEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpProduct_name,_tmpQty,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the query object stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once the callable, and so the LiveData that holds it, is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend form of getItemsForIrrigationLog: it reads the current rows once instead of
  // observing changes; false skips the transaction, and the cancellation signal is handed to
  // CoroutinesRoom.execute together with the work.
  @Override
  public Object getItemsForIrrigationLogSuspend(final String irrigationLogId,
      final Continuation<? super List<IrrigationLogItemEntity>> $completion) {
    final String _sql = "SELECT * FROM irrigation_log_items WHERE irrigation_log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, irrigationLogId);
    // A fresh signal per call, tied to this single query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IrrigationLogItemEntity>>() {
      @Override
      @NonNull
      public List<IrrigationLogItemEntity> call() throws Exception {
        // Same mapping as the LiveData form; the differences are the @NonNull result and the
        // cleanup in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogItemEntity> _result = new ArrayList<IrrigationLogItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIrrigation_log_id;
            _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpProduct_name;
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogItemEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpProduct_name,_tmpQty,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData forms, the query runs only once, so the pooled query is released
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // LiveData of items for one property, across every irrigation log; it is refreshed on any change
  // to irrigation_log_items, even changes to rows of other properties.
  @Override
  public LiveData<List<IrrigationLogItemEntity>> getItemsByPropertyId(final String propertyId) {
    // Exact match on property_id; the bound string is compared as written, without trimming or
    // case folding.
    final String _sql = "SELECT * FROM irrigation_log_items WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, propertyId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_log_items"},
        false, new Callable<List<IrrigationLogItemEntity>>() {
      @Override
      @Nullable
      public List<IrrigationLogItemEntity> call() throws Exception {
        // Row mapping is identical to getItemsForIrrigationLog, including the null checks on
        // proposal_id and lastUpdate.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogItemEntity> _result = new ArrayList<IrrigationLogItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIrrigation_log_id;
            _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpProduct_name;
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogItemEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpProduct_name,_tmpQty,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object is kept for later reruns.
          _cursor.close();
        }
      }

      // Frees the pooled query when the callable is collected, as in the other LiveData forms.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend one-shot lookup of the current items for a property, with the same cleanup as
  // getItemsForIrrigationLogSuspend.
  @Override
  public Object getItemsByPropertyIdSuspend(final String propertyId,
      final Continuation<? super List<IrrigationLogItemEntity>> $completion) {
    final String _sql = "SELECT * FROM irrigation_log_items WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, propertyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IrrigationLogItemEntity>>() {
      @Override
      @NonNull
      public List<IrrigationLogItemEntity> call() throws Exception {
        // Reads the rows once with the same per-column mapping used by every other read here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogItemEntity> _result = new ArrayList<IrrigationLogItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIrrigation_log_id;
            _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpProduct_name;
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogItemEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpProduct_name,_tmpQty,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after one use because nothing reruns this query.
          _statement.release();
        }
      }
    }, $completion);
  }

  // LiveData of items tied to one proposal, rerun on every change to irrigation_log_items.
  @Override
  public LiveData<List<IrrigationLogItemEntity>> getItemsByProposalId(final String proposalId) {
    // SQL equality never matches NULL, so items whose proposal_id is null are not returned by any
    // value passed here.
    final String _sql = "SELECT * FROM irrigation_log_items WHERE proposal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, proposalId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_log_items"},
        false, new Callable<List<IrrigationLogItemEntity>>() {
      @Override
      @Nullable
      public List<IrrigationLogItemEntity> call() throws Exception {
        // Same cursor-to-entity mapping as the other reads; a proposal with no items gives an
        // empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogItemEntity> _result = new ArrayList<IrrigationLogItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIrrigation_log_id;
            _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpProduct_name;
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogItemEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpProduct_name,_tmpQty,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the LiveData's callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend one-shot form of getItemsByProposalId; like its LiveData twin it cannot find items
  // whose proposal_id is NULL.
  @Override
  public Object getItemsByProposalIdSuspend(final String proposalId,
      final Continuation<? super List<IrrigationLogItemEntity>> $completion) {
    final String _sql = "SELECT * FROM irrigation_log_items WHERE proposal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, proposalId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IrrigationLogItemEntity>>() {
      @Override
      @NonNull
      public List<IrrigationLogItemEntity> call() throws Exception {
        // Single pass over the matching rows, then the cursor and query are both freed in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogItemEntity> _result = new ArrayList<IrrigationLogItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIrrigation_log_id;
            _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpProduct_name;
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            final int _tmpQty;
            _tmpQty = _cursor.getInt(_cursorIndexOfQty);
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogItemEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpProduct_name,_tmpQty,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returned to the pool only after the cursor is closed, once this one query is done.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every mapped column is a string, int or long bound and read directly, so no type
  // converters are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
