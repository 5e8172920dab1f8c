/*
 * Stores one row of integer counts per property in the inspection_counts table and exposes it to
 * Kotlin coroutine callers. The three writes (insert-or-replace, delete every row, delete one
 * property's rows) run as suspend operations through CoroutinesRoom.execute, and each wraps its
 * single statement in an explicit database transaction. Reads come back as a Flow that runs the
 * query again whenever inspection_counts is invalidated. The insertion adapter and the two delete
 * statements are built once in the constructor against the same RoomDatabase and reused by every
 * call. A shared delete statement must be acquired before use and released afterward so a later
 * call can take it.
 */
package com.fensavik.tabletapp.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fensavik.tabletapp.data.local.entity.InspectionCountEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionCountDao_Impl implements InspectionCountDao {
  // Database handle shared by the adapter, both delete statements and every callable; each write
  // opens and ends its transaction on it.
  private final RoomDatabase __db;

  // Turns one entity into the 34 placeholder values of the INSERT OR REPLACE statement below.
  private final EntityInsertionAdapter<InspectionCountEntity> __insertionAdapterOfInspectionCountEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllCounts;

  private final SharedSQLiteStatement __preparedStmtOfClearCountsForProperty;

  // Creates the adapter and the two delete statements up front; each one creates its query text
  // through its own createQuery.
  public InspectionCountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionCountEntity = new EntityInsertionAdapter<InspectionCountEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes SQLite delete a row that collides on a unique or primary key and insert
        // this one, so saving counts again overwrites the earlier row instead of failing. The
        // column list order is the contract that bind must follow.
        return "INSERT OR REPLACE INTO `inspection_counts` (`property_id`,`c_clean`,`c_fix`,`r_new`,`r_newm`,`r_spray4`,`r_spray6`,`r_spray12`,`r_shrub`,`r_rotor`,`r_riser`,`r_cvalve`,`r_lateral`,`r_main`,`r_valve1`,`r_valve15`,`r_valve2`,`r_decoder`,`r_solenoid`,`r_wire`,`r_sticker`,`r_sign`,`r_jvalvebx`,`r_rvalvebx`,`r_jcv`,`r_rcv`,`e_raise`,`e_lower`,`e_move`,`e_add4`,`e_add6`,`e_add12`,`e_addshrub`,`e_addrotor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final InspectionCountEntity entity) {
        // Placeholders are 1-based, and index 1 is property_id, the only text column.
        stmt.bindString(1, entity.getProperty_id());
        // Indices 2 through 34 bind the 33 count columns as longs, in exactly the order of the
        // column list. For example, e_addrotor is the 34th column and gets index 34. Since nearly
        // all values are ints, a swapped pair would store into the wrong column without any error.
        stmt.bindLong(2, entity.getC_clean());
        stmt.bindLong(3, entity.getC_fix());
        stmt.bindLong(4, entity.getR_new());
        stmt.bindLong(5, entity.getR_newm());
        stmt.bindLong(6, entity.getR_spray4());
        stmt.bindLong(7, entity.getR_spray6());
        stmt.bindLong(8, entity.getR_spray12());
        stmt.bindLong(9, entity.getR_shrub());
        stmt.bindLong(10, entity.getR_rotor());
        stmt.bindLong(11, entity.getR_riser());
        stmt.bindLong(12, entity.getR_cvalve());
        stmt.bindLong(13, entity.getR_lateral());
        stmt.bindLong(14, entity.getR_main());
        stmt.bindLong(15, entity.getR_valve1());
        stmt.bindLong(16, entity.getR_valve15());
        stmt.bindLong(17, entity.getR_valve2());
        stmt.bindLong(18, entity.getR_decoder());
        stmt.bindLong(19, entity.getR_solenoid());
        stmt.bindLong(20, entity.getR_wire());
        stmt.bindLong(21, entity.getR_sticker());
        stmt.bindLong(22, entity.getR_sign());
        stmt.bindLong(23, entity.getR_jvalvebx());
        stmt.bindLong(24, entity.getR_rvalvebx());
        stmt.bindLong(25, entity.getR_jcv());
        stmt.bindLong(26, entity.getR_rcv());
        stmt.bindLong(27, entity.getE_raise());
        stmt.bindLong(28, entity.getE_lower());
        stmt.bindLong(29, entity.getE_move());
        stmt.bindLong(30, entity.getE_add4());
        stmt.bindLong(31, entity.getE_add6());
        stmt.bindLong(32, entity.getE_add12());
        stmt.bindLong(33, entity.getE_addshrub());
        stmt.bindLong(34, entity.getE_addrotor());
      }
    };
    this.__preparedStmtOfClearAllCounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every property's row.
        final String _query = "DELETE FROM inspection_counts";
        return _query;
      }
    };
    this.__preparedStmtOfClearCountsForProperty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is filled at call time by clearCountsForProperty.
        final String _query = "DELETE FROM inspection_counts WHERE property_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCounts(final InspectionCountEntity counts,
      final Continuation<? super Unit> $completion) {
    // Passing true makes Room run the callable as transactional work off the caller's thread. The
    // coroutine resumes with Unit once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionCountEntity.insert(counts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllCounts(final Continuation<? super Unit> $completion) {
    // Same shape as the per-property delete, minus the binding step.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire happens outside the transaction, and the release in the outer finally returns
        // the statement even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllCounts.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so clearing an already empty table completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllCounts.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes only the rows whose property_id equals propertyId; other properties stay untouched.
  @Override
  public Object clearCountsForProperty(final String propertyId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCountsForProperty.acquire();
        int _argIndex = 1;
        // An id that matches no row deletes nothing and still completes normally.
        _stmt.bindString(_argIndex, propertyId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCountsForProperty.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the property's current counts, or null when it has none, and emits again after later
  // writes to the table.
  @Override
  public Flow<InspectionCountEntity> getCountsForProperty(final String propertyId) {
    // The statement is acquired and bound once, when the Flow is created, and every re-query of
    // this Flow reuses it.
    final String _sql = "SELECT * FROM inspection_counts WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, propertyId);
    // false means the read is not wrapped in a transaction. The table array names which
    // invalidations trigger a fresh emission, so each of the three writes in this class causes a
    // re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_counts"}, new Callable<InspectionCountEntity>() {
      @Override
      @Nullable
      public InspectionCountEntity call() throws Exception {
        // false asks for the cursor without copying it, and null supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the mapping does not depend on the column order that
          // SELECT * returns. A column missing from the result throws at this point rather than
          // later reading the wrong value.
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCClean = CursorUtil.getColumnIndexOrThrow(_cursor, "c_clean");
          final int _cursorIndexOfCFix = CursorUtil.getColumnIndexOrThrow(_cursor, "c_fix");
          final int _cursorIndexOfRNew = CursorUtil.getColumnIndexOrThrow(_cursor, "r_new");
          final int _cursorIndexOfRNewm = CursorUtil.getColumnIndexOrThrow(_cursor, "r_newm");
          final int _cursorIndexOfRSpray4 = CursorUtil.getColumnIndexOrThrow(_cursor, "r_spray4");
          final int _cursorIndexOfRSpray6 = CursorUtil.getColumnIndexOrThrow(_cursor, "r_spray6");
          final int _cursorIndexOfRSpray12 = CursorUtil.getColumnIndexOrThrow(_cursor, "r_spray12");
          final int _cursorIndexOfRShrub = CursorUtil.getColumnIndexOrThrow(_cursor, "r_shrub");
          final int _cursorIndexOfRRotor = CursorUtil.getColumnIndexOrThrow(_cursor, "r_rotor");
          final int _cursorIndexOfRRiser = CursorUtil.getColumnIndexOrThrow(_cursor, "r_riser");
          final int _cursorIndexOfRCvalve = CursorUtil.getColumnIndexOrThrow(_cursor, "r_cvalve");
          final int _cursorIndexOfRLateral = CursorUtil.getColumnIndexOrThrow(_cursor, "r_lateral");
          final int _cursorIndexOfRMain = CursorUtil.getColumnIndexOrThrow(_cursor, "r_main");
          final int _cursorIndexOfRValve1 = CursorUtil.getColumnIndexOrThrow(_cursor, "r_valve1");
          final int _cursorIndexOfRValve15 = CursorUtil.getColumnIndexOrThrow(_cursor, "r_valve15");
          final int _cursorIndexOfRValve2 = CursorUtil.getColumnIndexOrThrow(_cursor, "r_valve2");
          final int _cursorIndexOfRDecoder = CursorUtil.getColumnIndexOrThrow(_cursor, "r_decoder");
          final int _cursorIndexOfRSolenoid = CursorUtil.getColumnIndexOrThrow(_cursor, "r_solenoid");
          final int _cursorIndexOfRWire = CursorUtil.getColumnIndexOrThrow(_cursor, "r_wire");
          final int _cursorIndexOfRSticker = CursorUtil.getColumnIndexOrThrow(_cursor, "r_sticker");
          final int _cursorIndexOfRSign = CursorUtil.getColumnIndexOrThrow(_cursor, "r_sign");
          final int _cursorIndexOfRJvalvebx = CursorUtil.getColumnIndexOrThrow(_cursor, "r_jvalvebx");
          final int _cursorIndexOfRRvalvebx = CursorUtil.getColumnIndexOrThrow(_cursor, "r_rvalvebx");
          final int _cursorIndexOfRJcv = CursorUtil.getColumnIndexOrThrow(_cursor, "r_jcv");
          final int _cursorIndexOfRRcv = CursorUtil.getColumnIndexOrThrow(_cursor, "r_rcv");
          final int _cursorIndexOfERaise = CursorUtil.getColumnIndexOrThrow(_cursor, "e_raise");
          final int _cursorIndexOfELower = CursorUtil.getColumnIndexOrThrow(_cursor, "e_lower");
          final int _cursorIndexOfEMove = CursorUtil.getColumnIndexOrThrow(_cursor, "e_move");
          final int _cursorIndexOfEAdd4 = CursorUtil.getColumnIndexOrThrow(_cursor, "e_add4");
          final int _cursorIndexOfEAdd6 = CursorUtil.getColumnIndexOrThrow(_cursor, "e_add6");
          final int _cursorIndexOfEAdd12 = CursorUtil.getColumnIndexOrThrow(_cursor, "e_add12");
          final int _cursorIndexOfEAddshrub = CursorUtil.getColumnIndexOrThrow(_cursor, "e_addshrub");
          final int _cursorIndexOfEAddrotor = CursorUtil.getColumnIndexOrThrow(_cursor, "e_addrotor");
          final InspectionCountEntity _result;
          // Only the first row is mapped. With no row, for example after clearCountsForProperty
          // removed this property, the Flow emits null rather than an entity of zeros.
          if (_cursor.moveToFirst()) {
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final int _tmpC_clean;
            _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            final int _tmpC_fix;
            _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            final int _tmpR_new;
            _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            final int _tmpR_newm;
            _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            final int _tmpR_spray4;
            _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            final int _tmpR_spray6;
            _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            final int _tmpR_spray12;
            _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            final int _tmpR_shrub;
            _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            final int _tmpR_rotor;
            _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            final int _tmpR_riser;
            _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            final int _tmpR_cvalve;
            _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            final int _tmpR_lateral;
            _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            final int _tmpR_main;
            _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            final int _tmpR_valve1;
            _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            final int _tmpR_valve15;
            _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            final int _tmpR_valve2;
            _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            final int _tmpR_decoder;
            _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            final int _tmpR_solenoid;
            _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            final int _tmpR_wire;
            _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            final int _tmpR_sticker;
            _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            final int _tmpR_sign;
            _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            final int _tmpR_jvalvebx;
            _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            final int _tmpR_rvalvebx;
            _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            final int _tmpR_jcv;
            _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            final int _tmpR_rcv;
            _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            final int _tmpE_raise;
            _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            final int _tmpE_lower;
            _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            final int _tmpE_move;
            _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            final int _tmpE_add4;
            _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            final int _tmpE_add6;
            _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            final int _tmpE_add12;
            _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            final int _tmpE_addshrub;
            _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            final int _tmpE_addrotor;
            _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            // Arguments are passed positionally, so their order must match the entity
            // constructor's parameter order.
            _result = new InspectionCountEntity(_tmpProperty_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement stays alive because the Flow may
          // run this callable again.
          _cursor.close();
        }
      }

      // The query statement is released only when this callable is garbage-collected, because no
      // single run can tell whether it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps directly to a String or int, so no type converters
  // are involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
