/*
 * Stores and reads `repair_details` rows for RepairDetailsDao through one Room database. Writes go
 * through two adapters built once in the constructor: an insert-or-replace adapter and a delete
 * adapter keyed on `repair_id`, each run inside its own transaction. Every read maps each cursor
 * row, column by column, into a RepairDetails. Two reads return Flows that Room re-runs whenever
 * the `repair_details` table changes; the other reads are one-shot suspending calls.
 * getUpdatedRepairDetails selects rows whose `lastUpdate` is set, and clearLastUpdate sets it back
 * to NULL for given ids, so a caller can read those rows and then reset them.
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

import com.fensavik.tabletapp.data.local.entity.RepairDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepairDetailsDao_Impl implements RepairDetailsDao {
  // The database that every statement, transaction and flow in this class runs against; the
  // adapters below are bound to the same instance.
  private final RoomDatabase __db;

  // Writes a whole RepairDetails into all twelve columns, reusing one compiled statement across
  // calls.
  private final EntityInsertionAdapter<RepairDetails> __insertionAdapterOfRepairDetails;

  // Deletes by `repair_id` only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<RepairDetails> __deletionAdapterOfRepairDetails;

  // Both adapters are created eagerly here and hold `__db`, so they must not be shared with a
  // different database.
  public RepairDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepairDetails = new EntityInsertionAdapter<RepairDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a PRIMARY KEY or UNIQUE conflict deletes the old row and inserts this
        // one, so re-inserting an existing repair overwrites every column instead of throwing.
        return "INSERT OR REPLACE INTO `repair_details` (`repair_id`,`property_id`,`visit_date`,`crew_notes`,`num_irr`,`num_tech`,`crew_hours`,`status`,`zones`,`ponum`,`needs_sync`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepairDetails entity) {
        // Placeholder indexes are 1-based and must match the column order in the query above.
        // Columns 1, 2, 3, 8 and 10 are bound with bindString and no null check, so their getters
        // must return non-null; binding null through bindString fails.
        statement.bindString(1, entity.getRepair_id());
        statement.bindString(2, entity.getProperty_id());
        statement.bindString(3, entity.getVisit_date());
        // Nullable columns get an explicit bindNull so that NULL, not an empty or zero value, is
        // stored.
        if (entity.getCrew_notes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCrew_notes());
        }
        if (entity.getNum_irr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNum_irr());
        }
        if (entity.getNum_tech() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNum_tech());
        }
        if (entity.getCrew_hours() == null) {
          statement.bindNull(7);
        } else {
          // The Float is widened to double for binding and read back with getFloat, so for example
          // 2.5f round-trips as 2.5.
          statement.bindDouble(7, entity.getCrew_hours());
        }
        statement.bindString(8, entity.getStatus());
        if (entity.getZones() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZones());
        }
        statement.bindString(10, entity.getPonum());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // non-zero value as true.
        final int _tmp = entity.getNeeds_sync() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (entity.getLastUpdate() == null) {
          statement.bindNull(12);
        } else {
          // A null lastUpdate is stored as SQL NULL, which is what getUpdatedRepairDetails filters
          // out with IS NOT NULL.
          statement.bindLong(12, entity.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfRepairDetails = new EntityDeletionOrUpdateAdapter<RepairDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `repair_details` WHERE `repair_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepairDetails entity) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        statement.bindString(1, entity.getRepair_id());
      }
    };
  }

  // Suspends until the insert commits; passing true to CoroutinesRoom.execute runs the callable on
  // Room's transaction dispatcher.
  @Override
  public Object insertRepairDetails(final RepairDetails repairDetails,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRepairDetails.insert(repairDetails);
          // This must run before endTransaction in the finally block, or the insert is rolled back
          // even on success.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the delete commits. If no row has that `repair_id`, nothing is deleted and no
  // error is raised, because the affected-row count from handle is ignored.
  @Override
  public Object deleteRepairDetails(final RepairDetails repairDetails,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRepairDetails.handle(repairDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the query once on collection and again each time Room reports a
  // change to `repair_details`. It emits null while no row matches.
  @Override
  public Flow<RepairDetails> getRepairDetails(final String repairId) {
    final String _sql = "SELECT * FROM repair_details WHERE repair_id = ?";
    // The statement is taken from Room's pool and bound here, once. Every re-run of the flow
    // reuses it with the same `repairId`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, repairId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repair_details"}, new Callable<RepairDetails>() {
      @Override
      @Nullable
      public RepairDetails call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the cursor is read directly
        // and the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses `SELECT *`, so the table's
          // physical column order does not matter. A missing column throws instead of silently
          // reading the wrong one.
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfPonum = CursorUtil.getColumnIndexOrThrow(_cursor, "ponum");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final RepairDetails _result;
          // Only the first row is mapped; if several rows share the `repair_id`, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpRepair_id;
            _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpVisit_date;
            _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            final String _tmpCrew_notes;
            // isNull is checked first so that a NULL column becomes null instead of whatever the
            // typed getter returns.
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final Integer _tmpNum_irr;
            // Without the isNull check, a NULL count would come back from getInt as 0 and become
            // indistinguishable from a real zero.
            if (_cursor.isNull(_cursorIndexOfNumIrr)) {
              _tmpNum_irr = null;
            } else {
              _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            }
            final Integer _tmpNum_tech;
            if (_cursor.isNull(_cursorIndexOfNumTech)) {
              _tmpNum_tech = null;
            } else {
              _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            }
            final Float _tmpCrew_hours;
            if (_cursor.isNull(_cursorIndexOfCrewHours)) {
              _tmpCrew_hours = null;
            } else {
              _tmpCrew_hours = _cursor.getFloat(_cursorIndexOfCrewHours);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            final String _tmpPonum;
            _tmpPonum = _cursor.getString(_cursorIndexOfPonum);
            final boolean _tmpNeeds_sync;
            final int _tmp;
            // Any non-zero stored value reads as true, not only 1.
            _tmp = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeeds_sync = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // The constructor arguments follow the entity's field order, which differs from the
            // order of column lookups only in naming, not in position.
            _result = new RepairDetails(_tmpRepair_id,_tmpProperty_id,_tmpVisit_date,_tmpCrew_notes,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpStatus,_tmpZones,_tmpPonum,_tmpNeeds_sync,_tmpLastUpdate);
          } else {
            // No matching row yields null, which is why call() is marked @Nullable and the Flow
            // element may be null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays acquired because the
          // flow may query again.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, since it
      // has to outlive every re-query of the flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of all rows for one property, re-run whenever `repair_details` changes. It
  // emits an empty list, never null, when none match.
  @Override
  public Flow<List<RepairDetails>> getRepairDetailsForProperty(final String propertyId) {
    // There is no ORDER BY, so the order of the emitted list is whatever SQLite returns and may
    // change between runs.
    final String _sql = "SELECT * FROM repair_details WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, propertyId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repair_details"}, new Callable<List<RepairDetails>>() {
      @Override
      @NonNull
      public List<RepairDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfPonum = CursorUtil.getColumnIndexOrThrow(_cursor, "ponum");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // The list is pre-sized to the cursor's row count; a zero count gives an empty list that
          // is still emitted.
          final List<RepairDetails> _result = new ArrayList<RepairDetails>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once,
          // including the first.
          while (_cursor.moveToNext()) {
            final RepairDetails _item;
            final String _tmpRepair_id;
            _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpVisit_date;
            _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            final String _tmpCrew_notes;
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final Integer _tmpNum_irr;
            if (_cursor.isNull(_cursorIndexOfNumIrr)) {
              _tmpNum_irr = null;
            } else {
              _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            }
            final Integer _tmpNum_tech;
            if (_cursor.isNull(_cursorIndexOfNumTech)) {
              _tmpNum_tech = null;
            } else {
              _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            }
            final Float _tmpCrew_hours;
            if (_cursor.isNull(_cursorIndexOfCrewHours)) {
              _tmpCrew_hours = null;
            } else {
              _tmpCrew_hours = _cursor.getFloat(_cursorIndexOfCrewHours);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            final String _tmpPonum;
            _tmpPonum = _cursor.getString(_cursorIndexOfPonum);
            final boolean _tmpNeeds_sync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeeds_sync = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Each row becomes a new RepairDetails, so items in one emission are not shared with
            // items in a later emission.
            _item = new RepairDetails(_tmpRepair_id,_tmpProperty_id,_tmpVisit_date,_tmpCrew_notes,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpStatus,_tmpZones,_tmpPonum,_tmpNeeds_sync,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is collected, as in getRepairDetails, because
      // the flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending lookup; it returns null if no row matches. Passing false to execute means
  // it runs outside a transaction.
  @Override
  public Object getRepairDetailsDirectById(final String repairId,
      final Continuation<? super RepairDetails> $completion) {
    // LIMIT 1 stops SQLite after the first match, whereas getRepairDetails reads the whole result
    // and keeps only the first row.
    final String _sql = "SELECT * FROM repair_details WHERE repair_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, repairId);
    // This signal goes to CoroutinesRoom.execute, which ties it to the calling coroutine's
    // cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RepairDetails>() {
      @Override
      @Nullable
      public RepairDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfPonum = CursorUtil.getColumnIndexOrThrow(_cursor, "ponum");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final RepairDetails _result;
          // As in getRepairDetails, every nullable column is checked with isNull before its typed
          // getter.
          if (_cursor.moveToFirst()) {
            final String _tmpRepair_id;
            _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpVisit_date;
            _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            final String _tmpCrew_notes;
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final Integer _tmpNum_irr;
            if (_cursor.isNull(_cursorIndexOfNumIrr)) {
              _tmpNum_irr = null;
            } else {
              _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            }
            final Integer _tmpNum_tech;
            if (_cursor.isNull(_cursorIndexOfNumTech)) {
              _tmpNum_tech = null;
            } else {
              _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            }
            final Float _tmpCrew_hours;
            if (_cursor.isNull(_cursorIndexOfCrewHours)) {
              _tmpCrew_hours = null;
            } else {
              _tmpCrew_hours = _cursor.getFloat(_cursorIndexOfCrewHours);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            final String _tmpPonum;
            _tmpPonum = _cursor.getString(_cursorIndexOfPonum);
            final boolean _tmpNeeds_sync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeeds_sync = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new RepairDetails(_tmpRepair_id,_tmpProperty_id,_tmpVisit_date,_tmpCrew_notes,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpStatus,_tmpZones,_tmpPonum,_tmpNeeds_sync,_tmpLastUpdate);
          } else {
            // An absent `repairId` gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so the statement goes back to the pool in the same finally block
          // as the cursor. After this it must not be bound or queried again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of every row whose `lastUpdate` is non-null. It returns an empty list when none
  // are set.
  @Override
  public Object getUpdatedRepairDetails(
      final Continuation<? super List<RepairDetails>> $completion) {
    // There are no arguments, so the statement is acquired with zero bind slots and nothing is
    // bound before running.
    final String _sql = "SELECT * FROM repair_details WHERE lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepairDetails>>() {
      @Override
      @NonNull
      public List<RepairDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfPonum = CursorUtil.getColumnIndexOrThrow(_cursor, "ponum");
          final int _cursorIndexOfNeedsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needs_sync");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Rows come back in SQLite's order, since the query has no ORDER BY.
          final List<RepairDetails> _result = new ArrayList<RepairDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairDetails _item;
            final String _tmpRepair_id;
            _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpVisit_date;
            _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            final String _tmpCrew_notes;
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final Integer _tmpNum_irr;
            if (_cursor.isNull(_cursorIndexOfNumIrr)) {
              _tmpNum_irr = null;
            } else {
              _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            }
            final Integer _tmpNum_tech;
            if (_cursor.isNull(_cursorIndexOfNumTech)) {
              _tmpNum_tech = null;
            } else {
              _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            }
            final Float _tmpCrew_hours;
            if (_cursor.isNull(_cursorIndexOfCrewHours)) {
              _tmpCrew_hours = null;
            } else {
              _tmpCrew_hours = _cursor.getFloat(_cursorIndexOfCrewHours);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            final String _tmpPonum;
            _tmpPonum = _cursor.getString(_cursorIndexOfPonum);
            final boolean _tmpNeeds_sync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedsSync);
            _tmpNeeds_sync = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // `lastUpdate` is always non-null here because of the WHERE clause, but it is still
            // read through the nullable path shared with the other queries.
            _item = new RepairDetails(_tmpRepair_id,_tmpProperty_id,_tmpVisit_date,_tmpCrew_notes,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpStatus,_tmpZones,_tmpPonum,_tmpNeeds_sync,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, as in getRepairDetailsDirectById.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets `lastUpdate` to NULL for every listed id in one UPDATE, run in a transaction. Ids with no
  // matching row are skipped without error.
  @Override
  public Object clearLastUpdate(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list cannot be a single parameter, so the SQL is built per call with one
        // placeholder per id. For example, three ids give "IN(?,?,?)".
        _stringBuilder.append("UPDATE repair_details SET lastUpdate = NULL WHERE repair_id IN (");
        // An empty list gives "IN()", which SQLite accepts as an empty set, so the update then
        // touches no rows. A list longer than SQLite's host-parameter limit fails when compiling.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled for this exact id count, so it cannot be cached across calls
        // with different list sizes.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in the list's iteration order, starting at index 1. A null element fails
        // in bindString, and duplicate ids simply match the same row.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction begins only after compiling and binding, so a failure in those steps
        // leaves no transaction open.
        __db.beginTransaction();
        try {
          // The number of rows changed is returned by executeUpdateDelete but ignored, so callers
          // cannot tell how many ids matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps to a type SQLite binds directly (String,
  // Integer, Float, Long and boolean as 0/1), so no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
