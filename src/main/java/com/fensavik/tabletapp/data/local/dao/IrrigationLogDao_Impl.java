/*
 * Stores and loads irrigation log records in the irrigation_logs table, converting each row to and
 * from an IrrigationLogEntity. Every write runs through CoroutinesRoom.execute with inTransaction
 * set to true and opens its own transaction around a single adapter or shared statement. Reads
 * bind a pooled RoomSQLiteQuery, walk a Cursor, look up all 22 column indices by name and rebuild
 * entities through a positional constructor. Two reads return LiveData that re-runs the query
 * whenever irrigation_logs changes; the suspending reads run once and give their query back at the
 * end. All members share the one RoomDatabase passed to the constructor, so the column order in
 * each SQL string and the bind indices must stay in step.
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

import com.fensavik.tabletapp.data.local.entity.IrrigationLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so a maintainer will not
 * see them from any of the members below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IrrigationLogDao_Impl implements IrrigationLogDao {
  // The single database that every adapter, shared statement and query in this class is built
  // against; each write method begins and ends its transaction on it, and each read method queries
  // it.
  private final RoomDatabase __db;

  // Writes all 22 columns with INSERT OR REPLACE. Inserting an entity whose id already exists
  // therefore replaces the stored row instead of failing with a constraint error.
  private final EntityInsertionAdapter<IrrigationLogEntity> __insertionAdapterOfIrrigationLogEntity;

  // Deletes by primary key only. Any field of the passed entity other than id has no effect on
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<IrrigationLogEntity> __deletionAdapterOfIrrigationLogEntity;

  // Rewrites every column of the row whose id matches. Under OR ABORT, a constraint conflict fails
  // the statement; an id that matches no row simply changes nothing.
  private final EntityDeletionOrUpdateAdapter<IrrigationLogEntity> __updateAdapterOfIrrigationLogEntity;

  // Deletes one row by its id string alone, for callers that hold a key rather than a full entity.
  // It is acquired before use and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIrrigationLogById;

  // Removes every log row that carries a given property_id in one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIrrigationLogsForProperty;

  // Builds all five writers once, up front, against the same database. Each one keeps its SQL text
  // and statement for later calls, so the public methods only have to bind values and run.
  public IrrigationLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIrrigationLogEntity = new EntityInsertionAdapter<IrrigationLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The position of each name in this column list sets the bind index used below: id is 1
        // and lastUpdate is 22. Adding or moving a column means changing this list, the count of
        // question marks and every bind index together.
        return "INSERT OR REPLACE INTO `irrigation_logs` (`id`,`inspection_id`,`type`,`date`,`job_name`,`job_number`,`site_notes`,`crew_notes`,`zones`,`num_irr`,`num_tech`,`crew_hours`,`connected`,`connected_proposal_id`,`connected_job_number`,`cancelled_connected_proposal_id`,`cancelled_connected_job_number`,`property_id`,`proposal_id`,`items_count`,`photos_count`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogEntity entity) {
        // id, type, date, job_name, job_number and property_id are bound with no null branch. The
        // entity must therefore carry non-null strings for these six columns when it is written.
        statement.bindString(1, entity.getId());
        // Nullable text columns take bindNull when the getter returns null, so a missing value is
        // stored as SQL NULL. The read methods turn that back into null.
        if (entity.getInspection_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInspection_id());
        }
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getDate());
        statement.bindString(5, entity.getJob_name());
        statement.bindString(6, entity.getJob_number());
        if (entity.getSite_notes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSite_notes());
        }
        if (entity.getCrew_notes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCrew_notes());
        }
        if (entity.getZones() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZones());
        }
        // num_irr, num_tech and crew_hours have no null branch. Each write therefore stores a
        // number in these three columns.
        statement.bindLong(10, entity.getNum_irr());
        statement.bindLong(11, entity.getNum_tech());
        statement.bindLong(12, entity.getCrew_hours());
        if (entity.getConnected() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getConnected());
        }
        if (entity.getConnected_proposal_id() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getConnected_proposal_id());
        }
        if (entity.getConnected_job_number() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getConnected_job_number());
        }
        if (entity.getCancelled_connected_proposal_id() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCancelled_connected_proposal_id());
        }
        if (entity.getCancelled_connected_job_number() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCancelled_connected_job_number());
        }
        statement.bindString(18, entity.getProperty_id());
        if (entity.getProposal_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProposal_id());
        }
        // items_count, photos_count and lastUpdate are boxed values that may be null. The value is
        // unboxed into bindLong only in the else branch, so a null getter result becomes SQL NULL
        // and never causes an unboxing failure.
        if (entity.getItems_count() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getItems_count());
        }
        if (entity.getPhotos_count() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getPhotos_count());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfIrrigationLogEntity = new EntityDeletionOrUpdateAdapter<IrrigationLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key goes into the WHERE clause, so a single bind at index 1 is all the
        // deletion needs.
        return "DELETE FROM `irrigation_logs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogEntity entity) {
        // The entity's id is the only value read from the entity. Two entities with the same id
        // but different other fields delete the same row.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfIrrigationLogEntity = new EntityDeletionOrUpdateAdapter<IrrigationLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 23 placeholders: 22 for the SET list, in the same order as the insert, plus
        // one for the WHERE id. The SET list also assigns id, but it is bound from the same getter
        // as the WHERE value, so the key does not change.
        return "UPDATE OR ABORT `irrigation_logs` SET `id` = ?,`inspection_id` = ?,`type` = ?,`date` = ?,`job_name` = ?,`job_number` = ?,`site_notes` = ?,`crew_notes` = ?,`zones` = ?,`num_irr` = ?,`num_tech` = ?,`crew_hours` = ?,`connected` = ?,`connected_proposal_id` = ?,`connected_job_number` = ?,`cancelled_connected_proposal_id` = ?,`cancelled_connected_job_number` = ?,`property_id` = ?,`proposal_id` = ?,`items_count` = ?,`photos_count` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogEntity entity) {
        // Indices 1 to 22 mirror the insertion adapter's binds exactly. A change made to one of
        // these bind blocks has to be copied into the other.
        statement.bindString(1, entity.getId());
        if (entity.getInspection_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInspection_id());
        }
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getDate());
        statement.bindString(5, entity.getJob_name());
        statement.bindString(6, entity.getJob_number());
        if (entity.getSite_notes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSite_notes());
        }
        if (entity.getCrew_notes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCrew_notes());
        }
        if (entity.getZones() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZones());
        }
        statement.bindLong(10, entity.getNum_irr());
        statement.bindLong(11, entity.getNum_tech());
        statement.bindLong(12, entity.getCrew_hours());
        if (entity.getConnected() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getConnected());
        }
        if (entity.getConnected_proposal_id() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getConnected_proposal_id());
        }
        if (entity.getConnected_job_number() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getConnected_job_number());
        }
        if (entity.getCancelled_connected_proposal_id() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCancelled_connected_proposal_id());
        }
        if (entity.getCancelled_connected_job_number() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCancelled_connected_job_number());
        }
        statement.bindString(18, entity.getProperty_id());
        if (entity.getProposal_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getProposal_id());
        }
        if (entity.getItems_count() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getItems_count());
        }
        if (entity.getPhotos_count() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getPhotos_count());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getLastUpdate());
        }
        // Index 23 fills the WHERE clause with the entity's own id. For example, an entity with id
        // "a" rewrites only the row whose id is "a", and leaves every other row untouched.
        statement.bindString(23, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteIrrigationLogById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same match as the deletion adapter, but it takes the key as a plain string bound at
        // index 1, so no entity has to be built first.
        final String _query = "DELETE FROM irrigation_logs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIrrigationLogsForProperty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on property_id rather than the key, so one run can remove many rows. A property
        // with no logs deletes zero rows without raising an error.
        final String _query = "DELETE FROM irrigation_logs WHERE property_id = ?";
        return _query;
      }
    };
  }

  // The Kotlin suspend form returns Object and takes the Continuation. CoroutinesRoom.execute runs
  // the callable with inTransaction true and resumes the caller with Unit when it finishes.
  @Override
  public Object insertIrrigationLog(final IrrigationLogEntity irrigationLog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. endTransaction
        // in the finally block then commits; if the insert threw, it rolls back instead.
        __db.beginTransaction();
        try {
          // Because the adapter uses INSERT OR REPLACE, inserting an id that is already stored
          // overwrites that row.
          __insertionAdapterOfIrrigationLogEntity.insert(irrigationLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All entities in the list are written inside one transaction. If any insert throws, the rows
  // inserted earlier in the same call are rolled back too.
  @Override
  public Object insertIrrigationLogs(final List<IrrigationLogEntity> irrigationLogs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list is inserted in order, so when two entries share an id the later one replaces
          // the earlier one. An empty list inserts nothing and still commits.
          __insertionAdapterOfIrrigationLogEntity.insert(irrigationLogs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row keyed by the entity's id within its own transaction. It is a no-op when no row
  // has that id.
  @Override
  public Object deleteIrrigationLog(final IrrigationLogEntity irrigationLog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, but the value is dropped here, so callers
          // cannot tell whether a row was actually deleted.
          __deletionAdapterOfIrrigationLogEntity.handle(irrigationLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row with every field of the entity, matched by id, inside a transaction
  // that rolls back if the UPDATE aborts.
  @Override
  public Object updateIrrigationLog(final IrrigationLogEntity irrigationLog,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded. An update for an id that is not
          // stored finishes normally, with nothing written.
          __updateAdapterOfIrrigationLogEntity.handle(irrigationLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // This delete needs only an id string. The shared statement is acquired and bound before the
  // transaction opens, and the outer finally hands it back after endTransaction has already run.
  @Override
  public Object deleteIrrigationLogById(final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement for this query. It has to be returned
        // through release once the call is done with it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIrrigationLogById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, and that count is ignored.
            // Zero matches and one match both return Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs whether the delete committed or threw, so the shared statement is handed back for
          // the next caller in both cases.
          __preparedStmtOfDeleteIrrigationLogById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every log for one property in a single statement and a single transaction. Either all
  // matching rows go or, on failure, none do.
  @Override
  public Object deleteIrrigationLogsForProperty(final String propertyId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIrrigationLogsForProperty.acquire();
        int _argIndex = 1;
        // The property id is the statement's only argument, bound at index 1 before the
        // transaction begins.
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
          // The statement is handed back only after the inner finally has ended the transaction.
          __preparedStmtOfDeleteIrrigationLogsForProperty.release(_stmt);
        }
      }
    }, $completion);
  }

  // Builds and binds the query once, when this method is called. The returned LiveData then
  // re-runs the same callable each time the invalidation tracker reports a change to
  // irrigation_logs while the LiveData is being observed.
  @Override
  public LiveData<List<IrrigationLogEntity>> getIrrigationLogsForProperty(final String propertyId) {
    // date is written and read as a string, so ORDER BY date DESC compares those stored strings.
    // Newest-first order holds only as far as the stored text sorts that way.
    final String _sql = "SELECT * FROM irrigation_logs WHERE property_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, propertyId);
    // The table list tells the tracker which table to watch. The false argument means each run of
    // the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_logs"}, false, new Callable<List<IrrigationLogEntity>>() {
      @Override
      @Nullable
      public List<IrrigationLogEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement. The false argument and the
        // null cancellation signal mean no copy of the cursor is made and the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a name is absent from the result, for example if the
          // table lacked lastUpdate.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "job_number");
          final int _cursorIndexOfSiteNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "site_notes");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_proposal_id");
          final int _cursorIndexOfConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_job_number");
          final int _cursorIndexOfCancelledConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_proposal_id");
          final int _cursorIndexOfCancelledConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_job_number");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items_count");
          final int _cursorIndexOfPhotosCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_count");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // The list is sized to the row count in advance. A property with no logs yields an empty
          // list, never null.
          final List<IrrigationLogEntity> _result = new ArrayList<IrrigationLogEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once,
          // in the ORDER BY order.
          while (_cursor.moveToNext()) {
            final IrrigationLogEntity _item;
            final String _tmpId;
            // Columns that are bound without a null branch on write are read here without an
            // isNull check.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpInspection_id;
            // Each nullable column is checked with isNull before it is read, so a stored NULL
            // comes back as null rather than as whatever the getter would return for NULL.
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpJob_name;
            _tmpJob_name = _cursor.getString(_cursorIndexOfJobName);
            final String _tmpJob_number;
            _tmpJob_number = _cursor.getString(_cursorIndexOfJobNumber);
            final String _tmpSite_notes;
            if (_cursor.isNull(_cursorIndexOfSiteNotes)) {
              _tmpSite_notes = null;
            } else {
              _tmpSite_notes = _cursor.getString(_cursorIndexOfSiteNotes);
            }
            final String _tmpCrew_notes;
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            // The three count-like columns go straight into primitive ints. A NULL in one of them
            // would be read as 0, since Android's Cursor.getInt returns 0 for NULL.
            final int _tmpNum_irr;
            _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            final int _tmpNum_tech;
            _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            final int _tmpCrew_hours;
            _tmpCrew_hours = _cursor.getInt(_cursorIndexOfCrewHours);
            final String _tmpConnected;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _cursor.getString(_cursorIndexOfConnected);
            }
            final String _tmpConnected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfConnectedProposalId)) {
              _tmpConnected_proposal_id = null;
            } else {
              _tmpConnected_proposal_id = _cursor.getString(_cursorIndexOfConnectedProposalId);
            }
            final String _tmpConnected_job_number;
            if (_cursor.isNull(_cursorIndexOfConnectedJobNumber)) {
              _tmpConnected_job_number = null;
            } else {
              _tmpConnected_job_number = _cursor.getString(_cursorIndexOfConnectedJobNumber);
            }
            final String _tmpCancelled_connected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedProposalId)) {
              _tmpCancelled_connected_proposal_id = null;
            } else {
              _tmpCancelled_connected_proposal_id = _cursor.getString(_cursorIndexOfCancelledConnectedProposalId);
            }
            final String _tmpCancelled_connected_job_number;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedJobNumber)) {
              _tmpCancelled_connected_job_number = null;
            } else {
              _tmpCancelled_connected_job_number = _cursor.getString(_cursorIndexOfCancelledConnectedJobNumber);
            }
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            // A boxed Integer keeps NULL distinct from zero. A row with items_count NULL yields
            // null, while getInt alone would have turned it into 0.
            final Integer _tmpItems_count;
            if (_cursor.isNull(_cursorIndexOfItemsCount)) {
              _tmpItems_count = null;
            } else {
              _tmpItems_count = _cursor.getInt(_cursorIndexOfItemsCount);
            }
            final Integer _tmpPhotos_count;
            if (_cursor.isNull(_cursorIndexOfPhotosCount)) {
              _tmpPhotos_count = null;
            } else {
              _tmpPhotos_count = _cursor.getInt(_cursorIndexOfPhotosCount);
            }
            // lastUpdate is read with getLong, so its full 64-bit value survives the round trip.
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // The constructor is positional and takes its 22 arguments in the column order of the
            // insert. Reordering the entity's constructor parameters means changing this call as
            // well.
            _item = new IrrigationLogEntity(_tmpId,_tmpInspection_id,_tmpType,_tmpDate,_tmpJob_name,_tmpJob_number,_tmpSite_notes,_tmpCrew_notes,_tmpZones,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpConnected,_tmpConnected_proposal_id,_tmpConnected_job_number,_tmpCancelled_connected_proposal_id,_tmpCancelled_connected_job_number,_tmpProperty_id,_tmpProposal_id,_tmpItems_count,_tmpPhotos_count,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed at the end of every run, including runs that throw part-way
          // through mapping.
          _cursor.close();
        }
      }

      // The bound query is reused by every re-run of this callable, so it cannot be released after
      // the first run. It goes back to the pool only when the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one row by id, through the same invalidation-driven re-query as the list version. It
  // emits null whenever no row with that id exists.
  @Override
  public LiveData<IrrigationLogEntity> getIrrigationLogById(final String id) {
    // Only the first result row is mapped, so if more than one row shared this id, the rest would
    // be ignored.
    final String _sql = "SELECT * FROM irrigation_logs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_logs"}, false, new Callable<IrrigationLogEntity>() {
      @Override
      @Nullable
      public IrrigationLogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "job_number");
          final int _cursorIndexOfSiteNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "site_notes");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_proposal_id");
          final int _cursorIndexOfConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_job_number");
          final int _cursorIndexOfCancelledConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_proposal_id");
          final int _cursorIndexOfCancelledConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_job_number");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items_count");
          final int _cursorIndexOfPhotosCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_count");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final IrrigationLogEntity _result;
          // moveToFirst returns false on an empty result, which makes the result null. For
          // example, after deleteIrrigationLogById removes the row, the next re-run emits null to
          // observers.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpJob_name;
            _tmpJob_name = _cursor.getString(_cursorIndexOfJobName);
            final String _tmpJob_number;
            _tmpJob_number = _cursor.getString(_cursorIndexOfJobNumber);
            final String _tmpSite_notes;
            if (_cursor.isNull(_cursorIndexOfSiteNotes)) {
              _tmpSite_notes = null;
            } else {
              _tmpSite_notes = _cursor.getString(_cursorIndexOfSiteNotes);
            }
            final String _tmpCrew_notes;
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            final int _tmpNum_irr;
            _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            final int _tmpNum_tech;
            _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            final int _tmpCrew_hours;
            _tmpCrew_hours = _cursor.getInt(_cursorIndexOfCrewHours);
            final String _tmpConnected;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _cursor.getString(_cursorIndexOfConnected);
            }
            final String _tmpConnected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfConnectedProposalId)) {
              _tmpConnected_proposal_id = null;
            } else {
              _tmpConnected_proposal_id = _cursor.getString(_cursorIndexOfConnectedProposalId);
            }
            final String _tmpConnected_job_number;
            if (_cursor.isNull(_cursorIndexOfConnectedJobNumber)) {
              _tmpConnected_job_number = null;
            } else {
              _tmpConnected_job_number = _cursor.getString(_cursorIndexOfConnectedJobNumber);
            }
            final String _tmpCancelled_connected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedProposalId)) {
              _tmpCancelled_connected_proposal_id = null;
            } else {
              _tmpCancelled_connected_proposal_id = _cursor.getString(_cursorIndexOfCancelledConnectedProposalId);
            }
            final String _tmpCancelled_connected_job_number;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedJobNumber)) {
              _tmpCancelled_connected_job_number = null;
            } else {
              _tmpCancelled_connected_job_number = _cursor.getString(_cursorIndexOfCancelledConnectedJobNumber);
            }
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Integer _tmpItems_count;
            if (_cursor.isNull(_cursorIndexOfItemsCount)) {
              _tmpItems_count = null;
            } else {
              _tmpItems_count = _cursor.getInt(_cursorIndexOfItemsCount);
            }
            final Integer _tmpPhotos_count;
            if (_cursor.isNull(_cursorIndexOfPhotosCount)) {
              _tmpPhotos_count = null;
            } else {
              _tmpPhotos_count = _cursor.getInt(_cursorIndexOfPhotosCount);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new IrrigationLogEntity(_tmpId,_tmpInspection_id,_tmpType,_tmpDate,_tmpJob_name,_tmpJob_number,_tmpSite_notes,_tmpCrew_notes,_tmpZones,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpConnected,_tmpConnected_proposal_id,_tmpConnected_job_number,_tmpCancelled_connected_proposal_id,_tmpCancelled_connected_job_number,_tmpProperty_id,_tmpProposal_id,_tmpItems_count,_tmpPhotos_count,_tmpLastUpdate);
          } else {
            _result = null;
          }
          // The callable may return null because the method is allowed to emit null when the row
          // is missing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same reason as in the list query: the statement must outlive every re-run, so it is
      // released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot read of a single row by id. It returns null when no row matches and does not watch
  // the table for later changes.
  @Override
  public Object getIrrigationLogByIdSuspend(final String id,
      final Continuation<? super IrrigationLogEntity> $completion) {
    final String _sql = "SELECT * FROM irrigation_logs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal is passed into CoroutinesRoom.execute, which uses it to stop the running query if
    // the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false here means the read runs outside a transaction; only the writes in this class request
    // one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IrrigationLogEntity>() {
      @Override
      @Nullable
      public IrrigationLogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "job_number");
          final int _cursorIndexOfSiteNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "site_notes");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_proposal_id");
          final int _cursorIndexOfConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_job_number");
          final int _cursorIndexOfCancelledConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_proposal_id");
          final int _cursorIndexOfCancelledConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_job_number");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items_count");
          final int _cursorIndexOfPhotosCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_count");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final IrrigationLogEntity _result;
          // The empty-result case is the same as in the LiveData variant: no row gives a null
          // result instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpJob_name;
            _tmpJob_name = _cursor.getString(_cursorIndexOfJobName);
            final String _tmpJob_number;
            _tmpJob_number = _cursor.getString(_cursorIndexOfJobNumber);
            final String _tmpSite_notes;
            if (_cursor.isNull(_cursorIndexOfSiteNotes)) {
              _tmpSite_notes = null;
            } else {
              _tmpSite_notes = _cursor.getString(_cursorIndexOfSiteNotes);
            }
            final String _tmpCrew_notes;
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            final int _tmpNum_irr;
            _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            final int _tmpNum_tech;
            _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            final int _tmpCrew_hours;
            _tmpCrew_hours = _cursor.getInt(_cursorIndexOfCrewHours);
            final String _tmpConnected;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _cursor.getString(_cursorIndexOfConnected);
            }
            final String _tmpConnected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfConnectedProposalId)) {
              _tmpConnected_proposal_id = null;
            } else {
              _tmpConnected_proposal_id = _cursor.getString(_cursorIndexOfConnectedProposalId);
            }
            final String _tmpConnected_job_number;
            if (_cursor.isNull(_cursorIndexOfConnectedJobNumber)) {
              _tmpConnected_job_number = null;
            } else {
              _tmpConnected_job_number = _cursor.getString(_cursorIndexOfConnectedJobNumber);
            }
            final String _tmpCancelled_connected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedProposalId)) {
              _tmpCancelled_connected_proposal_id = null;
            } else {
              _tmpCancelled_connected_proposal_id = _cursor.getString(_cursorIndexOfCancelledConnectedProposalId);
            }
            final String _tmpCancelled_connected_job_number;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedJobNumber)) {
              _tmpCancelled_connected_job_number = null;
            } else {
              _tmpCancelled_connected_job_number = _cursor.getString(_cursorIndexOfCancelledConnectedJobNumber);
            }
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Integer _tmpItems_count;
            if (_cursor.isNull(_cursorIndexOfItemsCount)) {
              _tmpItems_count = null;
            } else {
              _tmpItems_count = _cursor.getInt(_cursorIndexOfItemsCount);
            }
            final Integer _tmpPhotos_count;
            if (_cursor.isNull(_cursorIndexOfPhotosCount)) {
              _tmpPhotos_count = null;
            } else {
              _tmpPhotos_count = _cursor.getInt(_cursorIndexOfPhotosCount);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new IrrigationLogEntity(_tmpId,_tmpInspection_id,_tmpType,_tmpDate,_tmpJob_name,_tmpJob_number,_tmpSite_notes,_tmpCrew_notes,_tmpZones,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpConnected,_tmpConnected_proposal_id,_tmpConnected_job_number,_tmpCancelled_connected_proposal_id,_tmpCancelled_connected_job_number,_tmpProperty_id,_tmpProposal_id,_tmpItems_count,_tmpPhotos_count,_tmpLastUpdate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor first and then gives the query back to the pool. Because this
          // callable runs only once, releasing it here is correct, and _statement must not be
          // touched afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A one-shot form of getIrrigationLogsForProperty. It runs the same SQL with the same
  // newest-first ordering, but returns a plain list and does not re-run when the table changes.
  @Override
  public Object getAllIrrigationLogsForProperty(final String propertyId,
      final Continuation<? super List<IrrigationLogEntity>> $completion) {
    final String _sql = "SELECT * FROM irrigation_logs WHERE property_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, propertyId);
    // This cancellation signal ties the query to the caller's coroutine, which the LiveData
    // variant has no way of doing.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IrrigationLogEntity>>() {
      @Override
      @NonNull
      public List<IrrigationLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "job_name");
          final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "job_number");
          final int _cursorIndexOfSiteNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "site_notes");
          final int _cursorIndexOfCrewNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_notes");
          final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
          final int _cursorIndexOfNumIrr = CursorUtil.getColumnIndexOrThrow(_cursor, "num_irr");
          final int _cursorIndexOfNumTech = CursorUtil.getColumnIndexOrThrow(_cursor, "num_tech");
          final int _cursorIndexOfCrewHours = CursorUtil.getColumnIndexOrThrow(_cursor, "crew_hours");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_proposal_id");
          final int _cursorIndexOfConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_job_number");
          final int _cursorIndexOfCancelledConnectedProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_proposal_id");
          final int _cursorIndexOfCancelledConnectedJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_connected_job_number");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items_count");
          final int _cursorIndexOfPhotosCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photos_count");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // The result is marked NonNull: a property with no logs produces an empty list sized to
          // zero rows.
          final List<IrrigationLogEntity> _result = new ArrayList<IrrigationLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpJob_name;
            _tmpJob_name = _cursor.getString(_cursorIndexOfJobName);
            final String _tmpJob_number;
            _tmpJob_number = _cursor.getString(_cursorIndexOfJobNumber);
            final String _tmpSite_notes;
            if (_cursor.isNull(_cursorIndexOfSiteNotes)) {
              _tmpSite_notes = null;
            } else {
              _tmpSite_notes = _cursor.getString(_cursorIndexOfSiteNotes);
            }
            final String _tmpCrew_notes;
            if (_cursor.isNull(_cursorIndexOfCrewNotes)) {
              _tmpCrew_notes = null;
            } else {
              _tmpCrew_notes = _cursor.getString(_cursorIndexOfCrewNotes);
            }
            final String _tmpZones;
            if (_cursor.isNull(_cursorIndexOfZones)) {
              _tmpZones = null;
            } else {
              _tmpZones = _cursor.getString(_cursorIndexOfZones);
            }
            final int _tmpNum_irr;
            _tmpNum_irr = _cursor.getInt(_cursorIndexOfNumIrr);
            final int _tmpNum_tech;
            _tmpNum_tech = _cursor.getInt(_cursorIndexOfNumTech);
            final int _tmpCrew_hours;
            _tmpCrew_hours = _cursor.getInt(_cursorIndexOfCrewHours);
            final String _tmpConnected;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _cursor.getString(_cursorIndexOfConnected);
            }
            final String _tmpConnected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfConnectedProposalId)) {
              _tmpConnected_proposal_id = null;
            } else {
              _tmpConnected_proposal_id = _cursor.getString(_cursorIndexOfConnectedProposalId);
            }
            final String _tmpConnected_job_number;
            if (_cursor.isNull(_cursorIndexOfConnectedJobNumber)) {
              _tmpConnected_job_number = null;
            } else {
              _tmpConnected_job_number = _cursor.getString(_cursorIndexOfConnectedJobNumber);
            }
            final String _tmpCancelled_connected_proposal_id;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedProposalId)) {
              _tmpCancelled_connected_proposal_id = null;
            } else {
              _tmpCancelled_connected_proposal_id = _cursor.getString(_cursorIndexOfCancelledConnectedProposalId);
            }
            final String _tmpCancelled_connected_job_number;
            if (_cursor.isNull(_cursorIndexOfCancelledConnectedJobNumber)) {
              _tmpCancelled_connected_job_number = null;
            } else {
              _tmpCancelled_connected_job_number = _cursor.getString(_cursorIndexOfCancelledConnectedJobNumber);
            }
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Integer _tmpItems_count;
            if (_cursor.isNull(_cursorIndexOfItemsCount)) {
              _tmpItems_count = null;
            } else {
              _tmpItems_count = _cursor.getInt(_cursorIndexOfItemsCount);
            }
            final Integer _tmpPhotos_count;
            if (_cursor.isNull(_cursorIndexOfPhotosCount)) {
              _tmpPhotos_count = null;
            } else {
              _tmpPhotos_count = _cursor.getInt(_cursorIndexOfPhotosCount);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Rows are mapped with the same positional constructor call as the other reads, so all
            // four mapping blocks must change together when a column is added.
            _item = new IrrigationLogEntity(_tmpId,_tmpInspection_id,_tmpType,_tmpDate,_tmpJob_name,_tmpJob_number,_tmpSite_notes,_tmpCrew_notes,_tmpZones,_tmpNum_irr,_tmpNum_tech,_tmpCrew_hours,_tmpConnected,_tmpConnected_proposal_id,_tmpConnected_job_number,_tmpCancelled_connected_proposal_id,_tmpCancelled_connected_job_number,_tmpProperty_id,_tmpProposal_id,_tmpItems_count,_tmpPhotos_count,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even if mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this class uses no type converters: every column is read and written directly as
  // a String, int, Integer or Long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
