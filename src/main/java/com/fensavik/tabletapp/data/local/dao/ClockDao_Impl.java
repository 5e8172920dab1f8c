/*
 * Stores, changes and reads irrigation-controller rows ("clocks") in a local SQLite table through
 * the Room library, using 23 columns per row. Writes run as suspending calls, each inside its own
 * transaction, while the two list reads return Flows that re-query whenever the clocks table
 * changes. The constructor compiles the insert, delete, full-row update and partial-update
 * statements once, and the methods reuse them. lastUpdate acts as a pending-change stamp:
 * updateClockDetails sets it, getUpdatedClocks returns rows where it is set, and clearLastUpdate
 * nulls it only for rows not stamped again since a given time.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fensavik.tabletapp.data.local.entity.ClockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ClockDao against one RoomDatabase. It holds no mutable state of its own beyond the
 * prebuilt statement adapters, so a single instance can serve every caller. Every column mapping
 * below depends on the same fixed column order in the clocks table. If a column is added or
 * renamed, the SQL strings, bind indices, cursor lookups and ClockEntity constructor calls must
 * all change together, or values land in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockDao_Impl implements ClockDao {
  // Database that every adapter, statement and query in this class runs against, and whose
  // transactions wrap each write.
  private final RoomDatabase __db;

  // Prebuilt INSERT OR REPLACE adapter. insertClock and insertClocks share it, so one compiled
  // statement serves single and bulk inserts.
  private final EntityInsertionAdapter<ClockEntity> __insertionAdapterOfClockEntity;

  // Adapter that deletes a row by the entity's id alone. deleteClock is its only user.
  private final EntityDeletionOrUpdateAdapter<ClockEntity> __deletionAdapterOfClockEntity;

  // Adapter that overwrites every column of the row whose id matches the entity's id. updateClock
  // is its only user.
  private final EntityDeletionOrUpdateAdapter<ClockEntity> __updateAdapterOfClockEntity;

  // Shared partial-update statement for updateClockDetails. A caller must acquire it, bind it and
  // release it, in that order. It is reused across calls instead of being compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateClockDetails;

  // Builds all four write statements up front from the given database. No SQL runs here; each
  // adapter compiles its query lazily when first used.
  public ClockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Maps a ClockEntity onto the 23 insert parameters. Parameter n in bind matches the n-th
    // column named in createQuery, so the two lists must stay aligned.
    this.__insertionAdapterOfClockEntity = new EntityInsertionAdapter<ClockEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that inserting a row which conflicts on a primary-key or unique
        // constraint first deletes the existing row and then inserts the new one. Inserting a
        // clock that is already stored therefore overwrites it instead of failing. The 23 question
        // marks line up one-to-one with the 23 listed columns.
        return "INSERT OR REPLACE INTO `clocks` (`id`,`company`,`created`,`property_id`,`created_by`,`controller_name`,`controller_number`,`num_zones`,`mfg`,`subscribed`,`prog_a_start`,`prog_a_days`,`prog_b_start`,`prog_b_days`,`prog_c_start`,`prog_c_days`,`prog_d_start`,`prog_d_days`,`controller_name_es`,`water_source`,`has_water_meter`,`rain_sensor`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClockEntity entity) {
        // id, company, created, property_id and created_by are bound with no null check. Callers
        // must therefore supply non-null values for these five, while every later column may be
        // written as SQL NULL.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getCompany());
        statement.bindString(3, entity.getCreated());
        statement.bindString(4, entity.getProperty_id());
        statement.bindString(5, entity.getCreated_by());
        // Each nullable field follows the same pattern: a Java null becomes SQL NULL through
        // bindNull; otherwise the value is bound with the matching type.
        if (entity.getController_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getController_name());
        }
        // controller_number is an Integer that is unboxed and widened to long for binding. SQLite
        // stores it as an INTEGER, for example 7 becomes 7L.
        if (entity.getController_number() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getController_number());
        }
        if (entity.getNum_zones() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNum_zones());
        }
        if (entity.getMfg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMfg());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSubscribed());
        }
        if (entity.getProg_a_start() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProg_a_start());
        }
        if (entity.getProg_a_days() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProg_a_days());
        }
        if (entity.getProg_b_start() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getProg_b_start());
        }
        if (entity.getProg_b_days() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getProg_b_days());
        }
        if (entity.getProg_c_start() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProg_c_start());
        }
        if (entity.getProg_c_days() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getProg_c_days());
        }
        if (entity.getProg_d_start() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProg_d_start());
        }
        if (entity.getProg_d_days() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProg_d_days());
        }
        if (entity.getController_name_es() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getController_name_es());
        }
        if (entity.getWater_source() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getWater_source());
        }
        if (entity.getHas_water_meter() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getHas_water_meter());
        }
        if (entity.getRain_sensor() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getRain_sensor());
        }
        // lastUpdate is a nullable Long. Inserting an entity whose lastUpdate is null stores a row
        // that getUpdatedClocks will not return.
        if (entity.getLastUpdate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getLastUpdate());
        }
      }
    };
    // Deletes by id only. Every other field of the passed entity is ignored, so a stale copy that
    // still carries the right id deletes the stored row.
    this.__deletionAdapterOfClockEntity = new EntityDeletionOrUpdateAdapter<ClockEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A single parameter; an id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `clocks` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClockEntity entity) {
        // The id must be non-null here as well, since it is bound with bindString and no null
        // check.
        statement.bindString(1, entity.getId());
      }
    };
    // Full-row update keyed by the entity's id: all 23 columns are rewritten, so any null field in
    // the entity overwrites the stored value with NULL. This is the difference from
    // updateClockDetails.
    this.__updateAdapterOfClockEntity = new EntityDeletionOrUpdateAdapter<ClockEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and undo its own changes,
        // and the enclosing transaction then ends without being marked successful. The SET list
        // binds parameters 1–23 in the same order as the insert, and the WHERE clause takes
        // parameter 24.
        return "UPDATE OR ABORT `clocks` SET `id` = ?,`company` = ?,`created` = ?,`property_id` = ?,`created_by` = ?,`controller_name` = ?,`controller_number` = ?,`num_zones` = ?,`mfg` = ?,`subscribed` = ?,`prog_a_start` = ?,`prog_a_days` = ?,`prog_b_start` = ?,`prog_b_days` = ?,`prog_c_start` = ?,`prog_c_days` = ?,`prog_d_start` = ?,`prog_d_days` = ?,`controller_name_es` = ?,`water_source` = ?,`has_water_meter` = ?,`rain_sensor` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClockEntity entity) {
        // Parameter 1 rewrites id to the entity's own id. Because parameter 24 uses the same
        // getter, the key column keeps its value.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getCompany());
        statement.bindString(3, entity.getCreated());
        statement.bindString(4, entity.getProperty_id());
        statement.bindString(5, entity.getCreated_by());
        if (entity.getController_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getController_name());
        }
        if (entity.getController_number() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getController_number());
        }
        if (entity.getNum_zones() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNum_zones());
        }
        if (entity.getMfg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMfg());
        }
        if (entity.getSubscribed() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSubscribed());
        }
        if (entity.getProg_a_start() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProg_a_start());
        }
        if (entity.getProg_a_days() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProg_a_days());
        }
        if (entity.getProg_b_start() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getProg_b_start());
        }
        if (entity.getProg_b_days() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getProg_b_days());
        }
        if (entity.getProg_c_start() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProg_c_start());
        }
        if (entity.getProg_c_days() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getProg_c_days());
        }
        if (entity.getProg_d_start() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProg_d_start());
        }
        if (entity.getProg_d_days() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProg_d_days());
        }
        if (entity.getController_name_es() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getController_name_es());
        }
        if (entity.getWater_source() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getWater_source());
        }
        if (entity.getHas_water_meter() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getHas_water_meter());
        }
        if (entity.getRain_sensor() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getRain_sensor());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getLastUpdate());
        }
        // Parameter 24 selects the row to update. If no row has this id, zero rows change and no
        // error is raised.
        statement.bindString(24, entity.getId());
      }
    };
    // Partial update in which every editable field except lastUpdate is guarded by a CASE. Each
    // such field takes two parameters, one tested for NULL and one used as the new value.
    this.__preparedStmtOfUpdateClockDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // For each field, CASE WHEN ? IS NULL THEN column ELSE ? END keeps the stored value when
        // the first parameter is NULL. For example, with controller_name "Pump A" stored, binding
        // NULL,NULL leaves "Pump A", while binding "Yard","Yard" stores "Yard". So null means
        // "leave unchanged" and this statement cannot clear a field. lastUpdate and id take one
        // parameter each, making 34 in total.
        final String _query = "\n"
                + "        UPDATE clocks SET\n"
                + "        controller_name = CASE WHEN ? IS NULL THEN controller_name ELSE ? END,\n"
                + "        controller_name_es = CASE WHEN ? IS NULL THEN controller_name_es ELSE ? END,\n"
                + "        mfg = CASE WHEN ? IS NULL THEN mfg ELSE ? END, \n"
                + "        subscribed = CASE WHEN ? IS NULL THEN subscribed ELSE ? END,\n"
                + "        num_zones = CASE WHEN ? IS NULL THEN num_zones ELSE ? END,\n"
                + "        prog_a_days = CASE WHEN ? IS NULL THEN prog_a_days ELSE ? END,\n"
                + "        prog_b_days = CASE WHEN ? IS NULL THEN prog_b_days ELSE ? END,\n"
                + "        prog_c_days = CASE WHEN ? IS NULL THEN prog_c_days ELSE ? END,\n"
                + "        prog_d_days = CASE WHEN ? IS NULL THEN prog_d_days ELSE ? END,\n"
                + "        prog_a_start = CASE WHEN ? IS NULL THEN prog_a_start ELSE ? END,\n"
                + "        prog_b_start = CASE WHEN ? IS NULL THEN prog_b_start ELSE ? END,\n"
                + "        prog_c_start = CASE WHEN ? IS NULL THEN prog_c_start ELSE ? END,\n"
                + "        prog_d_start = CASE WHEN ? IS NULL THEN prog_d_start ELSE ? END,\n"
                + "        water_source = CASE WHEN ? IS NULL THEN water_source ELSE ? END,\n"
                + "        has_water_meter = CASE WHEN ? IS NULL THEN has_water_meter ELSE ? END,\n"
                + "        rain_sensor = CASE WHEN ? IS NULL THEN rain_sensor ELSE ? END,\n"
                + "        lastUpdate = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Inserts or replaces one clock. The suspending call completes with Unit once the transaction
  // commits, or rethrows if the insert fails.
  @Override
  public Object insertClock(final ClockEntity clock, final Continuation<? super Unit> $completion) {
    // The true flag asks Room's coroutine helper to run the block as a write in a transaction
    // context, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // begin, setTransactionSuccessful, end: the commit happens only if the insert returns
        // normally. An exception skips setTransactionSuccessful, so endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
          // Binds the entity through the insertion adapter and executes it once; the new rowid is
          // discarded.
          __insertionAdapterOfClockEntity.insert(clock);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs in finally so that the transaction is always closed, committing or rolling back,
          // even when the insert throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces a list of clocks in one transaction. Either every row is written or, if
  // any insert throws, none are. An empty list commits an empty transaction.
  @Override
  public Object insertClocks(final List<ClockEntity> clocks,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement and rebinds it for each entity in iteration
          // order. Duplicate ids in the list leave the last one stored, because of OR REPLACE.
          __insertionAdapterOfClockEntity.insert(clocks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose id matches clock.getId() inside a transaction, completing with Unit
  // whether or not a row existed.
  @Override
  public Object deleteClock(final ClockEntity clock, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the delete. The affected-row count it returns is
          // ignored here, so a missing row is silent.
          __deletionAdapterOfClockEntity.handle(clock);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the stored row with the entity's values, nulls included, inside a
  // transaction.
  @Override
  public Object updateClock(final ClockEntity clock, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count is ignored, so updating an id that is not stored neither inserts
          // a row nor reports failure.
          __updateAdapterOfClockEntity.handle(clock);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Changes only the fields passed as non-null, always stamps lastUpdate with timestamp, and
  // targets the row with the given id. company, created, property_id, created_by and
  // controller_number are never touched by this method. The parameter order (days before starts)
  // matches the SQL, not the column order of the table.
  @Override
  public Object updateClockDetails(final String id, final String controllerName,
      final String controllerNameEs, final String mfg, final String subscribed,
      final Integer numZones, final String progADays, final String progBDays,
      final String progCDays, final String progDDays, final String progAStart,
      final String progBStart, final String progCStart, final String progDStart,
      final String waterSource, final String hasWaterMeter, final String rainSensor,
      final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared compiled statement. It must be handed back through release in the
        // finally below, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClockDetails.acquire();
        // Each argument is bound twice, at indices 2k-1 and 2k, to feed the NULL test and the new
        // value of its CASE. Indices 1–2 are controllerName and 3–4 controllerNameEs, continuing
        // pairwise to 31–32 for rainSensor.
        int _argIndex = 1;
        if (controllerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, controllerName);
        }
        _argIndex = 2;
        if (controllerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, controllerName);
        }
        _argIndex = 3;
        if (controllerNameEs == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, controllerNameEs);
        }
        _argIndex = 4;
        if (controllerNameEs == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, controllerNameEs);
        }
        _argIndex = 5;
        if (mfg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mfg);
        }
        _argIndex = 6;
        if (mfg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mfg);
        }
        _argIndex = 7;
        if (subscribed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subscribed);
        }
        _argIndex = 8;
        if (subscribed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subscribed);
        }
        _argIndex = 9;
        // numZones pairs with num_zones at indices 9–10. A non-null Integer such as 12 is bound as
        // 12L; null keeps the stored count.
        if (numZones == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, numZones);
        }
        _argIndex = 10;
        if (numZones == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, numZones);
        }
        // Indices 11–18 hold the four day fields A–D and 19–26 the four start fields A–D. This
        // follows the SQL text, where all day assignments come before all start assignments.
        _argIndex = 11;
        if (progADays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progADays);
        }
        _argIndex = 12;
        if (progADays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progADays);
        }
        _argIndex = 13;
        if (progBDays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progBDays);
        }
        _argIndex = 14;
        if (progBDays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progBDays);
        }
        _argIndex = 15;
        if (progCDays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progCDays);
        }
        _argIndex = 16;
        if (progCDays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progCDays);
        }
        _argIndex = 17;
        if (progDDays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progDDays);
        }
        _argIndex = 18;
        if (progDDays == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progDDays);
        }
        _argIndex = 19;
        if (progAStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progAStart);
        }
        _argIndex = 20;
        if (progAStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progAStart);
        }
        _argIndex = 21;
        if (progBStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progBStart);
        }
        _argIndex = 22;
        if (progBStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progBStart);
        }
        _argIndex = 23;
        if (progCStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progCStart);
        }
        _argIndex = 24;
        if (progCStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progCStart);
        }
        _argIndex = 25;
        if (progDStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progDStart);
        }
        _argIndex = 26;
        if (progDStart == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, progDStart);
        }
        _argIndex = 27;
        if (waterSource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, waterSource);
        }
        _argIndex = 28;
        if (waterSource == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, waterSource);
        }
        _argIndex = 29;
        if (hasWaterMeter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hasWaterMeter);
        }
        _argIndex = 30;
        if (hasWaterMeter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hasWaterMeter);
        }
        _argIndex = 31;
        if (rainSensor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rainSensor);
        }
        _argIndex = 32;
        if (rainSensor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rainSensor);
        }
        // The timestamp has no CASE, so every call overwrites lastUpdate, even when all other
        // arguments are null. A call of that kind changes nothing but the stamp, which is still
        // enough to make getUpdatedClocks return the row.
        _argIndex = 33;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 34;
        // id is the WHERE key at index 34; it must be non-null because it is bound with
        // bindString.
        _stmt.bindString(_argIndex, id);
        // The outer try ensures the statement is released whether the update commits, rolls back
        // or throws.
        try {
          __db.beginTransaction();
          try {
            // Runs the update; the count of changed rows (0 for an unknown id, 1 otherwise) is not
            // returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to the shared holder so the next call can acquire it without
          // compiling the SQL again.
          __preparedStmtOfUpdateClockDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the full list of clocks, and emits again whenever a write touches
  // the clocks table. The list is rebuilt from a fresh query each time.
  @Override
  public Flow<List<ClockEntity>> getAllClocks() {
    // ORDER BY controller_number puts rows with a NULL number first, because SQLite sorts NULL
    // before any value in ascending order. For example, numbers 3, NULL, 1 emit in the order NULL,
    // 1, 3.
    final String _sql = "SELECT * FROM clocks ORDER BY controller_number";
    // The query has no parameters, so it is acquired with zero arguments and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. The table array {"clocks"} is what
    // Room watches for invalidation, so writes to any other table do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"clocks"}, new Callable<List<ClockEntity>>() {
      @Override
      @NonNull
      public List<ClockEntity> call() throws Exception {
        // Executes the query on each emission. The false flag skips a CursorWindow copy, and null
        // means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves each column's position by name once per query, before the loop. If a column
          // is missing, getColumnIndexOrThrow throws instead of returning -1, which surfaces
          // schema mismatches immediately.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfNumZones = CursorUtil.getColumnIndexOrThrow(_cursor, "num_zones");
          final int _cursorIndexOfMfg = CursorUtil.getColumnIndexOrThrow(_cursor, "mfg");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfProgAStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_start");
          final int _cursorIndexOfProgADays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_days");
          final int _cursorIndexOfProgBStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_start");
          final int _cursorIndexOfProgBDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_days");
          final int _cursorIndexOfProgCStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_start");
          final int _cursorIndexOfProgCDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_days");
          final int _cursorIndexOfProgDStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_start");
          final int _cursorIndexOfProgDDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_days");
          final int _cursorIndexOfControllerNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name_es");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfHasWaterMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_water_meter");
          final int _cursorIndexOfRainSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_sensor");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Pre-sizes the list to the row count. An empty table yields an empty list, never null.
          final List<ClockEntity> _result = new ArrayList<ClockEntity>(_cursor.getCount());
          // Builds one ClockEntity per row in cursor order, which is the ORDER BY order.
          while (_cursor.moveToNext()) {
            final ClockEntity _item;
            final String _tmpId;
            // The first five columns are read directly with no isNull check, mirroring the
            // unguarded binds on insert.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpController_name;
            // Each nullable column is tested with isNull first, because getString, getInt and
            // getLong cannot distinguish NULL from a real value. getInt, for instance, returns 0
            // for NULL.
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              // Read as a 32-bit int and boxed into Integer, so only values within int range
              // round-trip unchanged.
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final Integer _tmpNum_zones;
            if (_cursor.isNull(_cursorIndexOfNumZones)) {
              _tmpNum_zones = null;
            } else {
              _tmpNum_zones = _cursor.getInt(_cursorIndexOfNumZones);
            }
            final String _tmpMfg;
            if (_cursor.isNull(_cursorIndexOfMfg)) {
              _tmpMfg = null;
            } else {
              _tmpMfg = _cursor.getString(_cursorIndexOfMfg);
            }
            final String _tmpSubscribed;
            if (_cursor.isNull(_cursorIndexOfSubscribed)) {
              _tmpSubscribed = null;
            } else {
              _tmpSubscribed = _cursor.getString(_cursorIndexOfSubscribed);
            }
            final String _tmpProg_a_start;
            if (_cursor.isNull(_cursorIndexOfProgAStart)) {
              _tmpProg_a_start = null;
            } else {
              _tmpProg_a_start = _cursor.getString(_cursorIndexOfProgAStart);
            }
            final String _tmpProg_a_days;
            if (_cursor.isNull(_cursorIndexOfProgADays)) {
              _tmpProg_a_days = null;
            } else {
              _tmpProg_a_days = _cursor.getString(_cursorIndexOfProgADays);
            }
            final String _tmpProg_b_start;
            if (_cursor.isNull(_cursorIndexOfProgBStart)) {
              _tmpProg_b_start = null;
            } else {
              _tmpProg_b_start = _cursor.getString(_cursorIndexOfProgBStart);
            }
            final String _tmpProg_b_days;
            if (_cursor.isNull(_cursorIndexOfProgBDays)) {
              _tmpProg_b_days = null;
            } else {
              _tmpProg_b_days = _cursor.getString(_cursorIndexOfProgBDays);
            }
            final String _tmpProg_c_start;
            if (_cursor.isNull(_cursorIndexOfProgCStart)) {
              _tmpProg_c_start = null;
            } else {
              _tmpProg_c_start = _cursor.getString(_cursorIndexOfProgCStart);
            }
            final String _tmpProg_c_days;
            if (_cursor.isNull(_cursorIndexOfProgCDays)) {
              _tmpProg_c_days = null;
            } else {
              _tmpProg_c_days = _cursor.getString(_cursorIndexOfProgCDays);
            }
            final String _tmpProg_d_start;
            if (_cursor.isNull(_cursorIndexOfProgDStart)) {
              _tmpProg_d_start = null;
            } else {
              _tmpProg_d_start = _cursor.getString(_cursorIndexOfProgDStart);
            }
            final String _tmpProg_d_days;
            if (_cursor.isNull(_cursorIndexOfProgDDays)) {
              _tmpProg_d_days = null;
            } else {
              _tmpProg_d_days = _cursor.getString(_cursorIndexOfProgDDays);
            }
            final String _tmpController_name_es;
            if (_cursor.isNull(_cursorIndexOfControllerNameEs)) {
              _tmpController_name_es = null;
            } else {
              _tmpController_name_es = _cursor.getString(_cursorIndexOfControllerNameEs);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpHas_water_meter;
            if (_cursor.isNull(_cursorIndexOfHasWaterMeter)) {
              _tmpHas_water_meter = null;
            } else {
              _tmpHas_water_meter = _cursor.getString(_cursorIndexOfHasWaterMeter);
            }
            final String _tmpRain_sensor;
            if (_cursor.isNull(_cursorIndexOfRainSensor)) {
              _tmpRain_sensor = null;
            } else {
              _tmpRain_sensor = _cursor.getString(_cursorIndexOfRainSensor);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              // lastUpdate is read as a 64-bit long into a Long, matching the bindLong used on
              // insert and update.
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // The 23 constructor arguments follow ClockEntity's constructor order, which here
            // matches the table's column order.
            _item = new ClockEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_name,_tmpController_number,_tmpNum_zones,_tmpMfg,_tmpSubscribed,_tmpProg_a_start,_tmpProg_a_days,_tmpProg_b_start,_tmpProg_b_days,_tmpProg_c_start,_tmpProg_c_days,_tmpProg_d_start,_tmpProg_d_days,_tmpController_name_es,_tmpWater_source,_tmpHas_water_meter,_tmpRain_sensor,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after every emission, including one that fails partway through
          // mapping.
          _cursor.close();
        }
      }

      // The query object cannot be released after a single run, because the Flow re-runs it on
      // each invalidation. It is instead returned to the pool only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same observable list as getAllClocks, limited to rows whose property_id equals propertyId,
  // sorted by controller_number with NULLs first.
  @Override
  public Flow<List<ClockEntity>> getClocksForProperty(final String propertyId) {
    final String _sql = "SELECT * FROM clocks WHERE property_id = ? ORDER BY controller_number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The property id is bound once, before the Flow starts. Every re-query on invalidation reuses
    // this binding, so the filter cannot change for the life of the Flow.
    _statement.bindString(_argIndex, propertyId);
    // Re-queries after any write to clocks, including writes to rows of other properties. Such an
    // emission can repeat the previous list unchanged.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"clocks"}, new Callable<List<ClockEntity>>() {
      @Override
      @NonNull
      public List<ClockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfNumZones = CursorUtil.getColumnIndexOrThrow(_cursor, "num_zones");
          final int _cursorIndexOfMfg = CursorUtil.getColumnIndexOrThrow(_cursor, "mfg");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfProgAStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_start");
          final int _cursorIndexOfProgADays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_days");
          final int _cursorIndexOfProgBStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_start");
          final int _cursorIndexOfProgBDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_days");
          final int _cursorIndexOfProgCStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_start");
          final int _cursorIndexOfProgCDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_days");
          final int _cursorIndexOfProgDStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_start");
          final int _cursorIndexOfProgDDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_days");
          final int _cursorIndexOfControllerNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name_es");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfHasWaterMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_water_meter");
          final int _cursorIndexOfRainSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_sensor");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // The mapping from here on repeats the one in getAllClocks, with the same null handling
          // and constructor order.
          final List<ClockEntity> _result = new ArrayList<ClockEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClockEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final Integer _tmpNum_zones;
            if (_cursor.isNull(_cursorIndexOfNumZones)) {
              _tmpNum_zones = null;
            } else {
              _tmpNum_zones = _cursor.getInt(_cursorIndexOfNumZones);
            }
            final String _tmpMfg;
            if (_cursor.isNull(_cursorIndexOfMfg)) {
              _tmpMfg = null;
            } else {
              _tmpMfg = _cursor.getString(_cursorIndexOfMfg);
            }
            final String _tmpSubscribed;
            if (_cursor.isNull(_cursorIndexOfSubscribed)) {
              _tmpSubscribed = null;
            } else {
              _tmpSubscribed = _cursor.getString(_cursorIndexOfSubscribed);
            }
            final String _tmpProg_a_start;
            if (_cursor.isNull(_cursorIndexOfProgAStart)) {
              _tmpProg_a_start = null;
            } else {
              _tmpProg_a_start = _cursor.getString(_cursorIndexOfProgAStart);
            }
            final String _tmpProg_a_days;
            if (_cursor.isNull(_cursorIndexOfProgADays)) {
              _tmpProg_a_days = null;
            } else {
              _tmpProg_a_days = _cursor.getString(_cursorIndexOfProgADays);
            }
            final String _tmpProg_b_start;
            if (_cursor.isNull(_cursorIndexOfProgBStart)) {
              _tmpProg_b_start = null;
            } else {
              _tmpProg_b_start = _cursor.getString(_cursorIndexOfProgBStart);
            }
            final String _tmpProg_b_days;
            if (_cursor.isNull(_cursorIndexOfProgBDays)) {
              _tmpProg_b_days = null;
            } else {
              _tmpProg_b_days = _cursor.getString(_cursorIndexOfProgBDays);
            }
            final String _tmpProg_c_start;
            if (_cursor.isNull(_cursorIndexOfProgCStart)) {
              _tmpProg_c_start = null;
            } else {
              _tmpProg_c_start = _cursor.getString(_cursorIndexOfProgCStart);
            }
            final String _tmpProg_c_days;
            if (_cursor.isNull(_cursorIndexOfProgCDays)) {
              _tmpProg_c_days = null;
            } else {
              _tmpProg_c_days = _cursor.getString(_cursorIndexOfProgCDays);
            }
            final String _tmpProg_d_start;
            if (_cursor.isNull(_cursorIndexOfProgDStart)) {
              _tmpProg_d_start = null;
            } else {
              _tmpProg_d_start = _cursor.getString(_cursorIndexOfProgDStart);
            }
            final String _tmpProg_d_days;
            if (_cursor.isNull(_cursorIndexOfProgDDays)) {
              _tmpProg_d_days = null;
            } else {
              _tmpProg_d_days = _cursor.getString(_cursorIndexOfProgDDays);
            }
            final String _tmpController_name_es;
            if (_cursor.isNull(_cursorIndexOfControllerNameEs)) {
              _tmpController_name_es = null;
            } else {
              _tmpController_name_es = _cursor.getString(_cursorIndexOfControllerNameEs);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpHas_water_meter;
            if (_cursor.isNull(_cursorIndexOfHasWaterMeter)) {
              _tmpHas_water_meter = null;
            } else {
              _tmpHas_water_meter = _cursor.getString(_cursorIndexOfHasWaterMeter);
            }
            final String _tmpRain_sensor;
            if (_cursor.isNull(_cursorIndexOfRainSensor)) {
              _tmpRain_sensor = null;
            } else {
              _tmpRain_sensor = _cursor.getString(_cursorIndexOfRainSensor);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new ClockEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_name,_tmpController_number,_tmpNum_zones,_tmpMfg,_tmpSubscribed,_tmpProg_a_start,_tmpProg_a_days,_tmpProg_b_start,_tmpProg_b_days,_tmpProg_c_start,_tmpProg_c_days,_tmpProg_d_start,_tmpProg_d_days,_tmpController_name_es,_tmpWater_source,_tmpHas_water_meter,_tmpRain_sensor,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in getAllClocks, for the same reason: the bound query lives as
        // long as the Flow does.
        _statement.release();
      }
    });
  }

  // Suspends until it has read every row whose lastUpdate is set, meaning rows stamped by
  // updateClockDetails, or rows inserted with a non-null lastUpdate, that clearLastUpdate has not
  // yet cleared. It returns a snapshot, not a Flow.
  @Override
  public Object getUpdatedClocks(final Continuation<? super List<ClockEntity>> $completion) {
    // No ORDER BY, so the order of the returned rows is whatever SQLite produces and should not be
    // relied on.
    final String _sql = "SELECT * FROM clocks WHERE lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without opening a transaction. Unlike the Flow queries, this runs
    // once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClockEntity>>() {
      @Override
      @NonNull
      public List<ClockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfNumZones = CursorUtil.getColumnIndexOrThrow(_cursor, "num_zones");
          final int _cursorIndexOfMfg = CursorUtil.getColumnIndexOrThrow(_cursor, "mfg");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfProgAStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_start");
          final int _cursorIndexOfProgADays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_days");
          final int _cursorIndexOfProgBStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_start");
          final int _cursorIndexOfProgBDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_days");
          final int _cursorIndexOfProgCStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_start");
          final int _cursorIndexOfProgCDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_days");
          final int _cursorIndexOfProgDStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_start");
          final int _cursorIndexOfProgDDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_days");
          final int _cursorIndexOfControllerNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name_es");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfHasWaterMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_water_meter");
          final int _cursorIndexOfRainSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_sensor");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // An empty list comes back when no row carries a stamp.
          final List<ClockEntity> _result = new ArrayList<ClockEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClockEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final Integer _tmpNum_zones;
            if (_cursor.isNull(_cursorIndexOfNumZones)) {
              _tmpNum_zones = null;
            } else {
              _tmpNum_zones = _cursor.getInt(_cursorIndexOfNumZones);
            }
            final String _tmpMfg;
            if (_cursor.isNull(_cursorIndexOfMfg)) {
              _tmpMfg = null;
            } else {
              _tmpMfg = _cursor.getString(_cursorIndexOfMfg);
            }
            final String _tmpSubscribed;
            if (_cursor.isNull(_cursorIndexOfSubscribed)) {
              _tmpSubscribed = null;
            } else {
              _tmpSubscribed = _cursor.getString(_cursorIndexOfSubscribed);
            }
            final String _tmpProg_a_start;
            if (_cursor.isNull(_cursorIndexOfProgAStart)) {
              _tmpProg_a_start = null;
            } else {
              _tmpProg_a_start = _cursor.getString(_cursorIndexOfProgAStart);
            }
            final String _tmpProg_a_days;
            if (_cursor.isNull(_cursorIndexOfProgADays)) {
              _tmpProg_a_days = null;
            } else {
              _tmpProg_a_days = _cursor.getString(_cursorIndexOfProgADays);
            }
            final String _tmpProg_b_start;
            if (_cursor.isNull(_cursorIndexOfProgBStart)) {
              _tmpProg_b_start = null;
            } else {
              _tmpProg_b_start = _cursor.getString(_cursorIndexOfProgBStart);
            }
            final String _tmpProg_b_days;
            if (_cursor.isNull(_cursorIndexOfProgBDays)) {
              _tmpProg_b_days = null;
            } else {
              _tmpProg_b_days = _cursor.getString(_cursorIndexOfProgBDays);
            }
            final String _tmpProg_c_start;
            if (_cursor.isNull(_cursorIndexOfProgCStart)) {
              _tmpProg_c_start = null;
            } else {
              _tmpProg_c_start = _cursor.getString(_cursorIndexOfProgCStart);
            }
            final String _tmpProg_c_days;
            if (_cursor.isNull(_cursorIndexOfProgCDays)) {
              _tmpProg_c_days = null;
            } else {
              _tmpProg_c_days = _cursor.getString(_cursorIndexOfProgCDays);
            }
            final String _tmpProg_d_start;
            if (_cursor.isNull(_cursorIndexOfProgDStart)) {
              _tmpProg_d_start = null;
            } else {
              _tmpProg_d_start = _cursor.getString(_cursorIndexOfProgDStart);
            }
            final String _tmpProg_d_days;
            if (_cursor.isNull(_cursorIndexOfProgDDays)) {
              _tmpProg_d_days = null;
            } else {
              _tmpProg_d_days = _cursor.getString(_cursorIndexOfProgDDays);
            }
            final String _tmpController_name_es;
            if (_cursor.isNull(_cursorIndexOfControllerNameEs)) {
              _tmpController_name_es = null;
            } else {
              _tmpController_name_es = _cursor.getString(_cursorIndexOfControllerNameEs);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpHas_water_meter;
            if (_cursor.isNull(_cursorIndexOfHasWaterMeter)) {
              _tmpHas_water_meter = null;
            } else {
              _tmpHas_water_meter = _cursor.getString(_cursorIndexOfHasWaterMeter);
            }
            final String _tmpRain_sensor;
            if (_cursor.isNull(_cursorIndexOfRainSensor)) {
              _tmpRain_sensor = null;
            } else {
              _tmpRain_sensor = _cursor.getString(_cursorIndexOfRainSensor);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new ClockEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_name,_tmpController_number,_tmpNum_zones,_tmpMfg,_tmpSubscribed,_tmpProg_a_start,_tmpProg_a_days,_tmpProg_b_start,_tmpProg_b_days,_tmpProg_c_start,_tmpProg_c_days,_tmpProg_d_start,_tmpProg_d_days,_tmpController_name_es,_tmpWater_source,_tmpHas_water_meter,_tmpRain_sensor,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and then the single-use query is released, both in finally,
          // so a mapping error cannot leak either one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends until it has looked up one clock by id. The result is null when no row has that id.
  @Override
  public Object getClockById(final String clockId, final Continuation<? super ClockEntity> $completion) {
    // LIMIT 1 stops the scan at the first match. If id were ever not unique, which row is returned
    // would be unspecified.
    final String _sql = "SELECT * FROM clocks WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, clockId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClockEntity>() {
      @Override
      @Nullable
      public ClockEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfNumZones = CursorUtil.getColumnIndexOrThrow(_cursor, "num_zones");
          final int _cursorIndexOfMfg = CursorUtil.getColumnIndexOrThrow(_cursor, "mfg");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfProgAStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_start");
          final int _cursorIndexOfProgADays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_a_days");
          final int _cursorIndexOfProgBStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_start");
          final int _cursorIndexOfProgBDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_b_days");
          final int _cursorIndexOfProgCStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_start");
          final int _cursorIndexOfProgCDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_c_days");
          final int _cursorIndexOfProgDStart = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_start");
          final int _cursorIndexOfProgDDays = CursorUtil.getColumnIndexOrThrow(_cursor, "prog_d_days");
          final int _cursorIndexOfControllerNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name_es");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfHasWaterMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_water_meter");
          final int _cursorIndexOfRainSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_sensor");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final ClockEntity _result;
          // moveToFirst is false on an empty result, which selects the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpCreated_by;
            _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final Integer _tmpNum_zones;
            if (_cursor.isNull(_cursorIndexOfNumZones)) {
              _tmpNum_zones = null;
            } else {
              _tmpNum_zones = _cursor.getInt(_cursorIndexOfNumZones);
            }
            final String _tmpMfg;
            if (_cursor.isNull(_cursorIndexOfMfg)) {
              _tmpMfg = null;
            } else {
              _tmpMfg = _cursor.getString(_cursorIndexOfMfg);
            }
            final String _tmpSubscribed;
            if (_cursor.isNull(_cursorIndexOfSubscribed)) {
              _tmpSubscribed = null;
            } else {
              _tmpSubscribed = _cursor.getString(_cursorIndexOfSubscribed);
            }
            final String _tmpProg_a_start;
            if (_cursor.isNull(_cursorIndexOfProgAStart)) {
              _tmpProg_a_start = null;
            } else {
              _tmpProg_a_start = _cursor.getString(_cursorIndexOfProgAStart);
            }
            final String _tmpProg_a_days;
            if (_cursor.isNull(_cursorIndexOfProgADays)) {
              _tmpProg_a_days = null;
            } else {
              _tmpProg_a_days = _cursor.getString(_cursorIndexOfProgADays);
            }
            final String _tmpProg_b_start;
            if (_cursor.isNull(_cursorIndexOfProgBStart)) {
              _tmpProg_b_start = null;
            } else {
              _tmpProg_b_start = _cursor.getString(_cursorIndexOfProgBStart);
            }
            final String _tmpProg_b_days;
            if (_cursor.isNull(_cursorIndexOfProgBDays)) {
              _tmpProg_b_days = null;
            } else {
              _tmpProg_b_days = _cursor.getString(_cursorIndexOfProgBDays);
            }
            final String _tmpProg_c_start;
            if (_cursor.isNull(_cursorIndexOfProgCStart)) {
              _tmpProg_c_start = null;
            } else {
              _tmpProg_c_start = _cursor.getString(_cursorIndexOfProgCStart);
            }
            final String _tmpProg_c_days;
            if (_cursor.isNull(_cursorIndexOfProgCDays)) {
              _tmpProg_c_days = null;
            } else {
              _tmpProg_c_days = _cursor.getString(_cursorIndexOfProgCDays);
            }
            final String _tmpProg_d_start;
            if (_cursor.isNull(_cursorIndexOfProgDStart)) {
              _tmpProg_d_start = null;
            } else {
              _tmpProg_d_start = _cursor.getString(_cursorIndexOfProgDStart);
            }
            final String _tmpProg_d_days;
            if (_cursor.isNull(_cursorIndexOfProgDDays)) {
              _tmpProg_d_days = null;
            } else {
              _tmpProg_d_days = _cursor.getString(_cursorIndexOfProgDDays);
            }
            final String _tmpController_name_es;
            if (_cursor.isNull(_cursorIndexOfControllerNameEs)) {
              _tmpController_name_es = null;
            } else {
              _tmpController_name_es = _cursor.getString(_cursorIndexOfControllerNameEs);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpHas_water_meter;
            if (_cursor.isNull(_cursorIndexOfHasWaterMeter)) {
              _tmpHas_water_meter = null;
            } else {
              _tmpHas_water_meter = _cursor.getString(_cursorIndexOfHasWaterMeter);
            }
            final String _tmpRain_sensor;
            if (_cursor.isNull(_cursorIndexOfRainSensor)) {
              _tmpRain_sensor = null;
            } else {
              _tmpRain_sensor = _cursor.getString(_cursorIndexOfRainSensor);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new ClockEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_name,_tmpController_number,_tmpNum_zones,_tmpMfg,_tmpSubscribed,_tmpProg_a_start,_tmpProg_a_days,_tmpProg_b_start,_tmpProg_b_days,_tmpProg_c_start,_tmpProg_c_days,_tmpProg_d_start,_tmpProg_d_days,_tmpController_name_es,_tmpWater_source,_tmpHas_water_meter,_tmpRain_sensor,_tmpLastUpdate);
          } else {
            // Callers must handle null: an unknown id reaches the caller as a null ClockEntity,
            // not as an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is used once, so it is released right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets lastUpdate to NULL for every listed id stamped no later than pushedUpTo, in a single
  // statement and transaction. Ids that do not exist are ignored.
  @Override
  public Object clearLastUpdate(final List<String> ids, final long pushedUpTo,
      final Continuation<? super Unit> $completion) {
    // true runs the block as a write in a transaction context. The SQL is built inside the block
    // because its placeholder count depends on ids.size().
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // StringUtil builds the statement text from fixed fragments plus placeholders, so the ids
        // themselves never enter the SQL text.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE clocks SET lastUpdate = NULL WHERE id IN (");
        final int _inputSize = ids.size();
        // Adds one comma-separated ? per id. For ids ["a","b","c"] the SQL becomes "UPDATE clocks
        // SET lastUpdate = NULL WHERE id IN (?,?,?) AND lastUpdate <= ?". SQLite accepts an empty
        // IN list, so an empty ids list matches no rows. A very long list can exceed SQLite's
        // limit on bound parameters and make compilation fail.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The <= guard protects rows edited after the read. Suppose a row was read with lastUpdate
        // 100 and then re-stamped to 150. With pushedUpTo 100, the test 150 <= 100 is false, so
        // the stamp survives and the row shows up in the next getUpdatedClocks. Rows whose
        // lastUpdate is already NULL fail the comparison and stay as they are.
        _stringBuilder.append(") AND lastUpdate <= ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled afresh on every call instead of shared, because its text
        // changes with the number of ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the ids at 1..n in list order. A duplicate id just repeats a value in the IN list
        // and clears that row once.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The stamp bound always sits right after the ids, at n+1; with three ids it lands at 4.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, pushedUpTo);
        __db.beginTransaction();
        try {
          // The number of cleared rows is not reported. Ids that match nothing and rows with newer
          // stamps simply stay untouched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every column maps to String, Integer or Long, which SQLite binds natively, so this DAO
  // declares no type converters and the list is always empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
