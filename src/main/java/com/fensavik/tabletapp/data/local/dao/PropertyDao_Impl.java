/*
 * Keeps site records in the local SQLite `properties` table through Room, turning each 28-column
 * row into a PropertyEntity and back. Writes use one of two paths: the full-row insert and update
 * adapters built in the constructor, or three shared partial-update statements that each overwrite
 * a fixed group of columns by id. The irrigation and location updates also stamp lastUpdate.
 * getUpdatedProperties reads that marker and clearLastUpdate resets it. Reads rebuild entities
 * column by column, either once per suspend call or again and again through a Flow that re-queries
 * whenever the table changes, and every write runs inside its own transaction.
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

import com.fensavik.tabletapp.data.local.entity.PropertyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PropertyDao against the properties table. All state sits in the final fields set up
 * in the constructor. Those adapters and statements hold SQL that later calls reuse, so the
 * instance keeps no per-call state. Each method builds its own bindings, cursors and results
 * locally and hands them back through a coroutine continuation or a Flow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDao_Impl implements PropertyDao {
  // Database that every operation here runs against. It supplies the transactions, compiles the
  // statements and does the change tracking that lets the Flow from getAllProperties re-run after
  // writes to the properties table.
  private final RoomDatabase __db;

  // Full-row insert adapter used by insertProperty and insertProperties. Its bind order must match
  // the 28 column names in its SQL, because placeholders are filled purely by position.
  private final EntityInsertionAdapter<PropertyEntity> __insertionAdapterOfPropertyEntity;

  // Full-row update adapter used by updateProperty. It binds the same 28 values as the insert
  // adapter, plus the id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<PropertyEntity> __updateAdapterOfPropertyEntity;

  // Statement shared across calls to updateSiteSettings. Each call acquires it, binds fresh
  // arguments and releases it in a finally block, so the same SQL object serves one call after
  // another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSiteSettings;

  // Shared statement behind updateIrrigationSettings, used with the same acquire-bind-release
  // pattern as the site-settings statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIrrigationSettings;

  // Shared statement behind updateLocations, used with the same acquire-bind-release pattern as
  // the other two partial updates.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocations;

  // Nothing runs against the database here. Each anonymous subclass only supplies its SQL text
  // and, for the adapters, how an entity's fields map onto the placeholders. They are used later
  // by the methods below.
  public PropertyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass overrides createQuery for the SQL and bind for per-entity values. The
    // adapter's insert methods call bind once per entity before executing.
    this.__insertionAdapterOfPropertyEntity = new EntityInsertionAdapter<PropertyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a new row that collides with an existing one on a unique or
        // primary-key constraint makes SQLite delete the old row and insert this one. Every
        // column, lastUpdate included, then takes the entity's values; nothing is merged with what
        // was stored. Placeholders 1 to 28 follow the column list order.
        return "INSERT OR REPLACE INTO `properties` (`id`,`name`,`csz`,`accountManager`,`lastVisit`,`plannedVisits`,`address`,`acct_mgr_id`,`acct_mgr_name`,`acct_mgr_phone`,`acct_mgr_email`,`irrigation_visit_days`,`gap`,`past_due`,`last_visit`,`latitude`,`longitude`,`irrigation_not_to_exceed`,`mins_per_rotor`,`mins_per_spray`,`mins_per_drip`,`double_check_loc`,`main_meter_loc`,`main_line_ball_valve_loc`,`point_of_connection_loc`,`shut_off_valve_loc`,`pressure_vacuum_breaker_loc`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PropertyEntity entity) {
        // id and name are bound with no null check, so both must be non-null on the entity. Every
        // later column binds NULL when its getter returns null. The numbers are placeholder
        // positions: id is 1, name is 2, and so on up to lastUpdate at 28.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getCsz() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCsz());
        }
        if (entity.getAccountManager() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountManager());
        }
        if (entity.getLastVisit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastVisit());
        }
        if (entity.getPlannedVisits() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlannedVisits());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress());
        }
        // The acct_mgr_* columns sit at positions 8 to 11, next to the separate accountManager
        // column at position 4. Each is written independently from its own getter.
        if (entity.getAcct_mgr_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAcct_mgr_id());
        }
        if (entity.getAcct_mgr_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAcct_mgr_name());
        }
        if (entity.getAcct_mgr_phone() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAcct_mgr_phone());
        }
        if (entity.getAcct_mgr_email() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAcct_mgr_email());
        }
        if (entity.getIrrigation_visit_days() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIrrigation_visit_days());
        }
        if (entity.getGap() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGap());
        }
        if (entity.getPast_due() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPast_due());
        }
        // last_visit at position 15 is a separate column from lastVisit at position 5. Each has
        // its own getter, and neither is derived from the other.
        if (entity.getLast_visit() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLast_visit());
        }
        if (entity.getLatitude() == null) {
          // Latitude and longitude are bound with bindDouble, and the read paths use getDouble on
          // the same columns. Positions 16 and 17 must keep that order to match the column list.
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getLongitude());
        }
        if (entity.getIrrigation_not_to_exceed() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIrrigation_not_to_exceed());
        }
        if (entity.getMins_per_rotor() == null) {
          // The three minute counts are Integers widened to long for bindLong. The readers take
          // them back with getInt, so a stored value must fit in an int to come back unchanged.
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMins_per_rotor());
        }
        if (entity.getMins_per_spray() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getMins_per_spray());
        }
        if (entity.getMins_per_drip() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getMins_per_drip());
        }
        if (entity.getDouble_check_loc() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDouble_check_loc());
        }
        if (entity.getMain_meter_loc() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMain_meter_loc());
        }
        if (entity.getMain_line_ball_valve_loc() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMain_line_ball_valve_loc());
        }
        if (entity.getPoint_of_connection_loc() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPoint_of_connection_loc());
        }
        if (entity.getShut_off_valve_loc() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShut_off_valve_loc());
        }
        if (entity.getPressure_vacuum_breaker_loc() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPressure_vacuum_breaker_loc());
        }
        // A null lastUpdate binds NULL, which keeps the row out of getUpdatedProperties. A
        // non-null value puts it into that result until clearLastUpdate runs for its id.
        if (entity.getLastUpdate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLastUpdate());
        }
      }
    };
    this.__updateAdapterOfPropertyEntity = new EntityDeletionOrUpdateAdapter<PropertyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops just this statement, undoes its own
        // changes and throws. The transaction in updateProperty is then never marked successful.
        // The SET list rewrites id to the value it is matched by, so the key stays the same. If no
        // row has this id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `properties` SET `id` = ?,`name` = ?,`csz` = ?,`accountManager` = ?,`lastVisit` = ?,`plannedVisits` = ?,`address` = ?,`acct_mgr_id` = ?,`acct_mgr_name` = ?,`acct_mgr_phone` = ?,`acct_mgr_email` = ?,`irrigation_visit_days` = ?,`gap` = ?,`past_due` = ?,`last_visit` = ?,`latitude` = ?,`longitude` = ?,`irrigation_not_to_exceed` = ?,`mins_per_rotor` = ?,`mins_per_spray` = ?,`mins_per_drip` = ?,`double_check_loc` = ?,`main_meter_loc` = ?,`main_line_ball_valve_loc` = ?,`point_of_connection_loc` = ?,`shut_off_valve_loc` = ?,`pressure_vacuum_breaker_loc` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PropertyEntity entity) {
        // Positions 1 to 28 repeat the insert binding field for field. Only the extra position 29
        // differs, so any column added to one binding must be added to the other at the same
        // position.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getCsz() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCsz());
        }
        if (entity.getAccountManager() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountManager());
        }
        if (entity.getLastVisit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastVisit());
        }
        if (entity.getPlannedVisits() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlannedVisits());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddress());
        }
        if (entity.getAcct_mgr_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAcct_mgr_id());
        }
        if (entity.getAcct_mgr_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAcct_mgr_name());
        }
        if (entity.getAcct_mgr_phone() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAcct_mgr_phone());
        }
        if (entity.getAcct_mgr_email() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAcct_mgr_email());
        }
        if (entity.getIrrigation_visit_days() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIrrigation_visit_days());
        }
        if (entity.getGap() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGap());
        }
        if (entity.getPast_due() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPast_due());
        }
        if (entity.getLast_visit() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLast_visit());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getLongitude());
        }
        if (entity.getIrrigation_not_to_exceed() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIrrigation_not_to_exceed());
        }
        if (entity.getMins_per_rotor() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getMins_per_rotor());
        }
        if (entity.getMins_per_spray() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getMins_per_spray());
        }
        if (entity.getMins_per_drip() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getMins_per_drip());
        }
        if (entity.getDouble_check_loc() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDouble_check_loc());
        }
        if (entity.getMain_meter_loc() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMain_meter_loc());
        }
        if (entity.getMain_line_ball_valve_loc() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMain_line_ball_valve_loc());
        }
        if (entity.getPoint_of_connection_loc() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPoint_of_connection_loc());
        }
        if (entity.getShut_off_valve_loc() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShut_off_valve_loc());
        }
        if (entity.getPressure_vacuum_breaker_loc() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPressure_vacuum_breaker_loc());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLastUpdate());
        }
        // Placeholder 29 is the WHERE id = ?, so the row is found by the entity's own id. An
        // entity whose id has never been stored updates nothing.
        statement.bindString(29, entity.getId());
      }
    };
    // Unlike the adapters, these three statements take loose arguments instead of an entity. Their
    // methods bind by hand in the placeholder order of each SQL string.
    this.__preparedStmtOfUpdateSiteSettings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites five site columns of one row. Every column in the SET list is written, so a
        // null address, csz, latitude or longitude clears that column instead of keeping its
        // value. lastUpdate is not listed, so edits through this statement leave the row's
        // standing in getUpdatedProperties unchanged.
        final String _query = "UPDATE properties SET name = ?, address = ?, csz = ?, latitude = ?, longitude = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIrrigationSettings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // lastUpdate is set here along with the irrigation values. A row changed through this
        // statement is returned by getUpdatedProperties until clearLastUpdate resets it.
        final String _query = "UPDATE properties SET irrigation_not_to_exceed = ?, mins_per_rotor = ?, mins_per_spray = ?, mins_per_drip = ?, lastUpdate = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes all six location columns and lastUpdate for the row with the given id. A null
        // location argument stores NULL in its column, not the previous value.
        final String _query = "UPDATE properties SET double_check_loc = ?, main_meter_loc = ?, main_line_ball_valve_loc = ?, point_of_connection_loc = ?, shut_off_valve_loc = ?, pressure_vacuum_breaker_loc = ?, lastUpdate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspends the caller until the insert finishes. CoroutinesRoom.execute is called with
  // inTransaction true, and the body opens its own transaction. setTransactionSuccessful is
  // reached only if insert returns normally. An exception skips it, and endTransaction in the
  // finally block then rolls the insert back before the exception reaches the caller.
  @Override
  public Object insertProperty(final PropertyEntity property,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPropertyEntity.insert(property);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list inside one transaction, so either every row is committed or, if any
  // insert throws, none are. Each element goes through the same INSERT OR REPLACE in list order.
  // When two elements collide on a key, the later one's values remain. An empty list commits a
  // transaction that changed nothing.
  @Override
  public Object insertProperties(final List<PropertyEntity> properties,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPropertyEntity.insert(properties);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the full-row UPDATE for the entity's id inside a transaction. handle returns how many
  // rows changed, but that count is discarded. The method completes with Unit whether or not any
  // row matched.
  @Override
  public Object updateProperty(final PropertyEntity property,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPropertyEntity.handle(property);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds all six arguments before any transaction opens, then runs the update and commits. name
  // and id are bound without null checks, while the four other values store NULL when passed null.
  // The SQL only sets these five columns, so the rest of the row, lastUpdate included, keeps its
  // stored values.
  @Override
  public Object updateSiteSettings(final String id, final String name, final String address,
      final String csz, final Double latitude, final Double longitude,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring before binding matters: the statement comes back ready to bind, and the
        // arguments bound below apply only to this call. The outer finally hands it back
        // afterwards.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSiteSettings.acquire();
        // Placeholder positions follow the SQL: 1 name, 2 address, 3 csz, 4 latitude, 5 longitude,
        // 6 id for the WHERE clause.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        if (address == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, address);
        }
        _argIndex = 3;
        if (csz == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, csz);
        }
        _argIndex = 4;
        if (latitude == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, latitude);
        }
        _argIndex = 5;
        if (longitude == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, longitude);
        }
        _argIndex = 6;
        _stmt.bindString(_argIndex, id);
        // Release sits in an outer finally, so it runs after endTransaction on every path,
        // including when executeUpdateDelete throws. That lets a later acquire hand out the same
        // statement again.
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
          __preparedStmtOfUpdateSiteSettings.release(_stmt);
        }
      }
    }, $completion);
  }

  // For example, id "p1", notToExceed null, minsPerRotor 15, minsPerSpray null, minsPerDrip 30 and
  // timestamp 42 bind NULL, 15, NULL, 30, 42 and "p1" to placeholders 1 to 6. Afterwards
  // irrigation_not_to_exceed and mins_per_spray are NULL, lastUpdate is 42, and the row appears in
  // getUpdatedProperties.
  @Override
  public Object updateIrrigationSettings(final String id, final String notToExceed,
      final Integer minsPerRotor, final Integer minsPerSpray, final Integer minsPerDrip,
      final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIrrigationSettings.acquire();
        int _argIndex = 1;
        // Each nullable argument takes one of two branches: bindNull, or a typed bind. Integer
        // arguments unbox into bindLong only after the null check, so a null count never reaches
        // the unboxing.
        if (notToExceed == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notToExceed);
        }
        _argIndex = 2;
        if (minsPerRotor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, minsPerRotor);
        }
        _argIndex = 3;
        if (minsPerSpray == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, minsPerSpray);
        }
        _argIndex = 4;
        if (minsPerDrip == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, minsPerDrip);
        }
        _argIndex = 5;
        // timestamp is a primitive long, so this method always leaves lastUpdate non-null for the
        // matched row.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 6;
        _stmt.bindString(_argIndex, id);
        // As in updateSiteSettings, the transaction wraps only the execution. Binding has already
        // happened, and the release in the outer finally runs after the transaction ends.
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
          __preparedStmtOfUpdateIrrigationSettings.release(_stmt);
        }
      }
    }, $completion);
  }

  // Has the same shape as updateIrrigationSettings, with eight placeholders: the six location
  // strings at 1 to 6, the timestamp at 7 and the id at 8. If no row has the id, nothing changes
  // and the call still completes normally.
  @Override
  public Object updateLocations(final String id, final String doubleCheckLoc,
      final String mainMeterLoc, final String mainLineBallValveLoc,
      final String pointOfConnectionLoc, final String shutOffValveLoc,
      final String pressureVacuumBreakerLoc, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocations.acquire();
        int _argIndex = 1;
        if (doubleCheckLoc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, doubleCheckLoc);
        }
        _argIndex = 2;
        if (mainMeterLoc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mainMeterLoc);
        }
        _argIndex = 3;
        if (mainLineBallValveLoc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mainLineBallValveLoc);
        }
        _argIndex = 4;
        if (pointOfConnectionLoc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pointOfConnectionLoc);
        }
        _argIndex = 5;
        if (shutOffValveLoc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shutOffValveLoc);
        }
        _argIndex = 6;
        if (pressureVacuumBreakerLoc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pressureVacuumBreakerLoc);
        }
        _argIndex = 7;
        // Writing the timestamp into lastUpdate at position 7 marks the row for
        // getUpdatedProperties, just as the irrigation update does.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 8;
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfUpdateLocations.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow without querying yet. CoroutinesRoom.createFlow runs the Callable when the Flow
  // is collected and again after Room reports a change to the properties table, emitting a new
  // list each time. Every run reuses the same RoomSQLiteQuery, so it is not released after a
  // query; release happens in the Callable's finalize.
  @Override
  public Flow<List<PropertyEntity>> getAllProperties() {
    final String _sql = "SELECT * FROM properties";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes re-trigger the query. Every write method in this
    // class touches properties, so each of them causes a fresh emission to active collectors.
    // inTransaction is false, so the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"properties"}, new Callable<List<PropertyEntity>>() {
      @Override
      @NonNull
      public List<PropertyEntity> call() throws Exception {
        // The cursor is opened fresh on every run and closed in the finally block. The shared
        // _statement stays open for the next re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow looks up each column once per query and throws if it is absent.
          // A table missing any of the 28 columns therefore fails here before a single row is
          // read. The indices are then reused for every row in the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCsz = CursorUtil.getColumnIndexOrThrow(_cursor, "csz");
          final int _cursorIndexOfAccountManager = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManager");
          final int _cursorIndexOfLastVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisit");
          final int _cursorIndexOfPlannedVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVisits");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAcctMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_id");
          final int _cursorIndexOfAcctMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_name");
          final int _cursorIndexOfAcctMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_phone");
          final int _cursorIndexOfAcctMgrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_email");
          final int _cursorIndexOfIrrigationVisitDays = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_visit_days");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "past_due");
          // lastVisit and last_visit are different columns. The _1 suffix keeps their index
          // variables apart, and they feed the fifth and fifteenth constructor arguments
          // respectively.
          final int _cursorIndexOfLastVisit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visit");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIrrigationNotToExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_not_to_exceed");
          final int _cursorIndexOfMinsPerRotor = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_rotor");
          final int _cursorIndexOfMinsPerSpray = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_spray");
          final int _cursorIndexOfMinsPerDrip = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_drip");
          final int _cursorIndexOfDoubleCheckLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "double_check_loc");
          final int _cursorIndexOfMainMeterLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_meter_loc");
          final int _cursorIndexOfMainLineBallValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_line_ball_valve_loc");
          final int _cursorIndexOfPointOfConnectionLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "point_of_connection_loc");
          final int _cursorIndexOfShutOffValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "shut_off_valve_loc");
          final int _cursorIndexOfPressureVacuumBreakerLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_vacuum_breaker_loc");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // The capacity comes from getCount so the list needn't grow while rows are added. An
          // empty table yields an empty list, not null.
          final List<PropertyEntity> _result = new ArrayList<PropertyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PropertyEntity _item;
            final String _tmpId;
            // id and name are read without an isNull check, which fits the write side binding them
            // as non-null strings on every insert and update.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCsz;
            // Each nullable column is checked with isNull before it is read. For the numeric
            // columns this matters: getDouble, getInt and getLong yield 0 for a NULL value, so
            // without the check a missing latitude or minute count would come back as 0 instead of
            // null.
            if (_cursor.isNull(_cursorIndexOfCsz)) {
              _tmpCsz = null;
            } else {
              _tmpCsz = _cursor.getString(_cursorIndexOfCsz);
            }
            final String _tmpAccountManager;
            if (_cursor.isNull(_cursorIndexOfAccountManager)) {
              _tmpAccountManager = null;
            } else {
              _tmpAccountManager = _cursor.getString(_cursorIndexOfAccountManager);
            }
            final String _tmpLastVisit;
            if (_cursor.isNull(_cursorIndexOfLastVisit)) {
              _tmpLastVisit = null;
            } else {
              _tmpLastVisit = _cursor.getString(_cursorIndexOfLastVisit);
            }
            final String _tmpPlannedVisits;
            if (_cursor.isNull(_cursorIndexOfPlannedVisits)) {
              _tmpPlannedVisits = null;
            } else {
              _tmpPlannedVisits = _cursor.getString(_cursorIndexOfPlannedVisits);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAcct_mgr_id;
            if (_cursor.isNull(_cursorIndexOfAcctMgrId)) {
              _tmpAcct_mgr_id = null;
            } else {
              _tmpAcct_mgr_id = _cursor.getString(_cursorIndexOfAcctMgrId);
            }
            final String _tmpAcct_mgr_name;
            if (_cursor.isNull(_cursorIndexOfAcctMgrName)) {
              _tmpAcct_mgr_name = null;
            } else {
              _tmpAcct_mgr_name = _cursor.getString(_cursorIndexOfAcctMgrName);
            }
            final String _tmpAcct_mgr_phone;
            if (_cursor.isNull(_cursorIndexOfAcctMgrPhone)) {
              _tmpAcct_mgr_phone = null;
            } else {
              _tmpAcct_mgr_phone = _cursor.getString(_cursorIndexOfAcctMgrPhone);
            }
            final String _tmpAcct_mgr_email;
            if (_cursor.isNull(_cursorIndexOfAcctMgrEmail)) {
              _tmpAcct_mgr_email = null;
            } else {
              _tmpAcct_mgr_email = _cursor.getString(_cursorIndexOfAcctMgrEmail);
            }
            final String _tmpIrrigation_visit_days;
            if (_cursor.isNull(_cursorIndexOfIrrigationVisitDays)) {
              _tmpIrrigation_visit_days = null;
            } else {
              _tmpIrrigation_visit_days = _cursor.getString(_cursorIndexOfIrrigationVisitDays);
            }
            final String _tmpGap;
            if (_cursor.isNull(_cursorIndexOfGap)) {
              _tmpGap = null;
            } else {
              _tmpGap = _cursor.getString(_cursorIndexOfGap);
            }
            final String _tmpPast_due;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmpPast_due = null;
            } else {
              _tmpPast_due = _cursor.getString(_cursorIndexOfPastDue);
            }
            final String _tmpLast_visit;
            if (_cursor.isNull(_cursorIndexOfLastVisit_1)) {
              _tmpLast_visit = null;
            } else {
              _tmpLast_visit = _cursor.getString(_cursorIndexOfLastVisit_1);
            }
            // Reads go into boxed Double, Integer and Long locals so that null can stand for a
            // NULL column, matching the boxed types the entity's getters return on the write side.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpIrrigation_not_to_exceed;
            if (_cursor.isNull(_cursorIndexOfIrrigationNotToExceed)) {
              _tmpIrrigation_not_to_exceed = null;
            } else {
              _tmpIrrigation_not_to_exceed = _cursor.getString(_cursorIndexOfIrrigationNotToExceed);
            }
            // Minute counts are read with getInt, the narrow counterpart of the bindLong used when
            // writing them.
            final Integer _tmpMins_per_rotor;
            if (_cursor.isNull(_cursorIndexOfMinsPerRotor)) {
              _tmpMins_per_rotor = null;
            } else {
              _tmpMins_per_rotor = _cursor.getInt(_cursorIndexOfMinsPerRotor);
            }
            final Integer _tmpMins_per_spray;
            if (_cursor.isNull(_cursorIndexOfMinsPerSpray)) {
              _tmpMins_per_spray = null;
            } else {
              _tmpMins_per_spray = _cursor.getInt(_cursorIndexOfMinsPerSpray);
            }
            final Integer _tmpMins_per_drip;
            if (_cursor.isNull(_cursorIndexOfMinsPerDrip)) {
              _tmpMins_per_drip = null;
            } else {
              _tmpMins_per_drip = _cursor.getInt(_cursorIndexOfMinsPerDrip);
            }
            final String _tmpDouble_check_loc;
            if (_cursor.isNull(_cursorIndexOfDoubleCheckLoc)) {
              _tmpDouble_check_loc = null;
            } else {
              _tmpDouble_check_loc = _cursor.getString(_cursorIndexOfDoubleCheckLoc);
            }
            final String _tmpMain_meter_loc;
            if (_cursor.isNull(_cursorIndexOfMainMeterLoc)) {
              _tmpMain_meter_loc = null;
            } else {
              _tmpMain_meter_loc = _cursor.getString(_cursorIndexOfMainMeterLoc);
            }
            final String _tmpMain_line_ball_valve_loc;
            if (_cursor.isNull(_cursorIndexOfMainLineBallValveLoc)) {
              _tmpMain_line_ball_valve_loc = null;
            } else {
              _tmpMain_line_ball_valve_loc = _cursor.getString(_cursorIndexOfMainLineBallValveLoc);
            }
            final String _tmpPoint_of_connection_loc;
            if (_cursor.isNull(_cursorIndexOfPointOfConnectionLoc)) {
              _tmpPoint_of_connection_loc = null;
            } else {
              _tmpPoint_of_connection_loc = _cursor.getString(_cursorIndexOfPointOfConnectionLoc);
            }
            final String _tmpShut_off_valve_loc;
            if (_cursor.isNull(_cursorIndexOfShutOffValveLoc)) {
              _tmpShut_off_valve_loc = null;
            } else {
              _tmpShut_off_valve_loc = _cursor.getString(_cursorIndexOfShutOffValveLoc);
            }
            final String _tmpPressure_vacuum_breaker_loc;
            if (_cursor.isNull(_cursorIndexOfPressureVacuumBreakerLoc)) {
              _tmpPressure_vacuum_breaker_loc = null;
            } else {
              _tmpPressure_vacuum_breaker_loc = _cursor.getString(_cursorIndexOfPressureVacuumBreakerLoc);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Arguments go to the constructor in the same 28-column order the insert binding uses.
            // Many neighbouring fields are same-typed Strings, so reordering either list would
            // move values into the wrong fields without any compile error.
            _item = new PropertyEntity(_tmpId,_tmpName,_tmpCsz,_tmpAccountManager,_tmpLastVisit,_tmpPlannedVisits,_tmpAddress,_tmpAcct_mgr_id,_tmpAcct_mgr_name,_tmpAcct_mgr_phone,_tmpAcct_mgr_email,_tmpIrrigation_visit_days,_tmpGap,_tmpPast_due,_tmpLast_visit,_tmpLatitude,_tmpLongitude,_tmpIrrigation_not_to_exceed,_tmpMins_per_rotor,_tmpMins_per_spray,_tmpMins_per_drip,_tmpDouble_check_loc,_tmpMain_meter_loc,_tmpMain_line_ball_valve_loc,_tmpPoint_of_connection_loc,_tmpShut_off_valve_loc,_tmpPressure_vacuum_breaker_loc,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here, not after each run, keeps the query available for every re-emission. It
      // happens only once the Callable itself becomes unreachable, after the Flow and its
      // collectors are gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The query is acquired and bound on the calling thread before execute, and the Callable then
  // runs the lookup. The result is the first matching row, or null when none matches. That null is
  // returned as a normal value, not an exception.
  @Override
  public Object getPropertyById(final String propertyId,
      final Continuation<? super PropertyEntity> $completion) {
    final String _sql = "SELECT * FROM properties WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, propertyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal is created per call and passed to CoroutinesRoom.execute together
    // with the Callable. inTransaction is false, as with the other reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PropertyEntity>() {
      @Override
      @Nullable
      public PropertyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCsz = CursorUtil.getColumnIndexOrThrow(_cursor, "csz");
          final int _cursorIndexOfAccountManager = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManager");
          final int _cursorIndexOfLastVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisit");
          final int _cursorIndexOfPlannedVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVisits");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAcctMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_id");
          final int _cursorIndexOfAcctMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_name");
          final int _cursorIndexOfAcctMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_phone");
          final int _cursorIndexOfAcctMgrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_email");
          final int _cursorIndexOfIrrigationVisitDays = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_visit_days");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "past_due");
          final int _cursorIndexOfLastVisit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visit");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIrrigationNotToExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_not_to_exceed");
          final int _cursorIndexOfMinsPerRotor = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_rotor");
          final int _cursorIndexOfMinsPerSpray = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_spray");
          final int _cursorIndexOfMinsPerDrip = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_drip");
          final int _cursorIndexOfDoubleCheckLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "double_check_loc");
          final int _cursorIndexOfMainMeterLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_meter_loc");
          final int _cursorIndexOfMainLineBallValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_line_ball_valve_loc");
          final int _cursorIndexOfPointOfConnectionLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "point_of_connection_loc");
          final int _cursorIndexOfShutOffValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "shut_off_valve_loc");
          final int _cursorIndexOfPressureVacuumBreakerLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_vacuum_breaker_loc");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final PropertyEntity _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result below.
          // When it returns true, only that first row is turned into an entity.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCsz;
            if (_cursor.isNull(_cursorIndexOfCsz)) {
              _tmpCsz = null;
            } else {
              _tmpCsz = _cursor.getString(_cursorIndexOfCsz);
            }
            final String _tmpAccountManager;
            if (_cursor.isNull(_cursorIndexOfAccountManager)) {
              _tmpAccountManager = null;
            } else {
              _tmpAccountManager = _cursor.getString(_cursorIndexOfAccountManager);
            }
            final String _tmpLastVisit;
            if (_cursor.isNull(_cursorIndexOfLastVisit)) {
              _tmpLastVisit = null;
            } else {
              _tmpLastVisit = _cursor.getString(_cursorIndexOfLastVisit);
            }
            final String _tmpPlannedVisits;
            if (_cursor.isNull(_cursorIndexOfPlannedVisits)) {
              _tmpPlannedVisits = null;
            } else {
              _tmpPlannedVisits = _cursor.getString(_cursorIndexOfPlannedVisits);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAcct_mgr_id;
            if (_cursor.isNull(_cursorIndexOfAcctMgrId)) {
              _tmpAcct_mgr_id = null;
            } else {
              _tmpAcct_mgr_id = _cursor.getString(_cursorIndexOfAcctMgrId);
            }
            final String _tmpAcct_mgr_name;
            if (_cursor.isNull(_cursorIndexOfAcctMgrName)) {
              _tmpAcct_mgr_name = null;
            } else {
              _tmpAcct_mgr_name = _cursor.getString(_cursorIndexOfAcctMgrName);
            }
            final String _tmpAcct_mgr_phone;
            if (_cursor.isNull(_cursorIndexOfAcctMgrPhone)) {
              _tmpAcct_mgr_phone = null;
            } else {
              _tmpAcct_mgr_phone = _cursor.getString(_cursorIndexOfAcctMgrPhone);
            }
            final String _tmpAcct_mgr_email;
            if (_cursor.isNull(_cursorIndexOfAcctMgrEmail)) {
              _tmpAcct_mgr_email = null;
            } else {
              _tmpAcct_mgr_email = _cursor.getString(_cursorIndexOfAcctMgrEmail);
            }
            final String _tmpIrrigation_visit_days;
            if (_cursor.isNull(_cursorIndexOfIrrigationVisitDays)) {
              _tmpIrrigation_visit_days = null;
            } else {
              _tmpIrrigation_visit_days = _cursor.getString(_cursorIndexOfIrrigationVisitDays);
            }
            final String _tmpGap;
            if (_cursor.isNull(_cursorIndexOfGap)) {
              _tmpGap = null;
            } else {
              _tmpGap = _cursor.getString(_cursorIndexOfGap);
            }
            final String _tmpPast_due;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmpPast_due = null;
            } else {
              _tmpPast_due = _cursor.getString(_cursorIndexOfPastDue);
            }
            final String _tmpLast_visit;
            if (_cursor.isNull(_cursorIndexOfLastVisit_1)) {
              _tmpLast_visit = null;
            } else {
              _tmpLast_visit = _cursor.getString(_cursorIndexOfLastVisit_1);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpIrrigation_not_to_exceed;
            if (_cursor.isNull(_cursorIndexOfIrrigationNotToExceed)) {
              _tmpIrrigation_not_to_exceed = null;
            } else {
              _tmpIrrigation_not_to_exceed = _cursor.getString(_cursorIndexOfIrrigationNotToExceed);
            }
            final Integer _tmpMins_per_rotor;
            if (_cursor.isNull(_cursorIndexOfMinsPerRotor)) {
              _tmpMins_per_rotor = null;
            } else {
              _tmpMins_per_rotor = _cursor.getInt(_cursorIndexOfMinsPerRotor);
            }
            final Integer _tmpMins_per_spray;
            if (_cursor.isNull(_cursorIndexOfMinsPerSpray)) {
              _tmpMins_per_spray = null;
            } else {
              _tmpMins_per_spray = _cursor.getInt(_cursorIndexOfMinsPerSpray);
            }
            final Integer _tmpMins_per_drip;
            if (_cursor.isNull(_cursorIndexOfMinsPerDrip)) {
              _tmpMins_per_drip = null;
            } else {
              _tmpMins_per_drip = _cursor.getInt(_cursorIndexOfMinsPerDrip);
            }
            final String _tmpDouble_check_loc;
            if (_cursor.isNull(_cursorIndexOfDoubleCheckLoc)) {
              _tmpDouble_check_loc = null;
            } else {
              _tmpDouble_check_loc = _cursor.getString(_cursorIndexOfDoubleCheckLoc);
            }
            final String _tmpMain_meter_loc;
            if (_cursor.isNull(_cursorIndexOfMainMeterLoc)) {
              _tmpMain_meter_loc = null;
            } else {
              _tmpMain_meter_loc = _cursor.getString(_cursorIndexOfMainMeterLoc);
            }
            final String _tmpMain_line_ball_valve_loc;
            if (_cursor.isNull(_cursorIndexOfMainLineBallValveLoc)) {
              _tmpMain_line_ball_valve_loc = null;
            } else {
              _tmpMain_line_ball_valve_loc = _cursor.getString(_cursorIndexOfMainLineBallValveLoc);
            }
            final String _tmpPoint_of_connection_loc;
            if (_cursor.isNull(_cursorIndexOfPointOfConnectionLoc)) {
              _tmpPoint_of_connection_loc = null;
            } else {
              _tmpPoint_of_connection_loc = _cursor.getString(_cursorIndexOfPointOfConnectionLoc);
            }
            final String _tmpShut_off_valve_loc;
            if (_cursor.isNull(_cursorIndexOfShutOffValveLoc)) {
              _tmpShut_off_valve_loc = null;
            } else {
              _tmpShut_off_valve_loc = _cursor.getString(_cursorIndexOfShutOffValveLoc);
            }
            final String _tmpPressure_vacuum_breaker_loc;
            if (_cursor.isNull(_cursorIndexOfPressureVacuumBreakerLoc)) {
              _tmpPressure_vacuum_breaker_loc = null;
            } else {
              _tmpPressure_vacuum_breaker_loc = _cursor.getString(_cursorIndexOfPressureVacuumBreakerLoc);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new PropertyEntity(_tmpId,_tmpName,_tmpCsz,_tmpAccountManager,_tmpLastVisit,_tmpPlannedVisits,_tmpAddress,_tmpAcct_mgr_id,_tmpAcct_mgr_name,_tmpAcct_mgr_phone,_tmpAcct_mgr_email,_tmpIrrigation_visit_days,_tmpGap,_tmpPast_due,_tmpLast_visit,_tmpLatitude,_tmpLongitude,_tmpIrrigation_not_to_exceed,_tmpMins_per_rotor,_tmpMins_per_spray,_tmpMins_per_drip,_tmpDouble_check_loc,_tmpMain_meter_loc,_tmpMain_line_ball_valve_loc,_tmpPoint_of_connection_loc,_tmpShut_off_valve_loc,_tmpPressure_vacuum_breaker_loc,_tmpLastUpdate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This query serves a single call, so it is released in the same finally as the cursor.
          // That differs from getAllProperties, where the query must survive for later emissions.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPropertyByName(final String propertyName,
      final Continuation<? super PropertyEntity> $completion) {
    // With LIMIT 1, at most one row is read. If several rows share the name, one of them is
    // returned, and without an ORDER BY clause SQLite does not define which. No match gives null.
    final String _sql = "SELECT * FROM properties WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // propertyName is bound with bindString and no null check, so the caller must pass a non-null
    // name. The match is SQLite's ordinary equality comparison on the name column.
    _statement.bindString(_argIndex, propertyName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PropertyEntity>() {
      @Override
      @Nullable
      public PropertyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCsz = CursorUtil.getColumnIndexOrThrow(_cursor, "csz");
          final int _cursorIndexOfAccountManager = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManager");
          final int _cursorIndexOfLastVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisit");
          final int _cursorIndexOfPlannedVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVisits");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAcctMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_id");
          final int _cursorIndexOfAcctMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_name");
          final int _cursorIndexOfAcctMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_phone");
          final int _cursorIndexOfAcctMgrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_email");
          final int _cursorIndexOfIrrigationVisitDays = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_visit_days");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "past_due");
          final int _cursorIndexOfLastVisit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visit");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIrrigationNotToExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_not_to_exceed");
          final int _cursorIndexOfMinsPerRotor = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_rotor");
          final int _cursorIndexOfMinsPerSpray = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_spray");
          final int _cursorIndexOfMinsPerDrip = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_drip");
          final int _cursorIndexOfDoubleCheckLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "double_check_loc");
          final int _cursorIndexOfMainMeterLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_meter_loc");
          final int _cursorIndexOfMainLineBallValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_line_ball_valve_loc");
          final int _cursorIndexOfPointOfConnectionLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "point_of_connection_loc");
          final int _cursorIndexOfShutOffValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "shut_off_valve_loc");
          final int _cursorIndexOfPressureVacuumBreakerLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_vacuum_breaker_loc");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final PropertyEntity _result;
          // Same single-row pattern as getPropertyById: a row that moveToFirst finds becomes the
          // entity, and an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCsz;
            if (_cursor.isNull(_cursorIndexOfCsz)) {
              _tmpCsz = null;
            } else {
              _tmpCsz = _cursor.getString(_cursorIndexOfCsz);
            }
            final String _tmpAccountManager;
            if (_cursor.isNull(_cursorIndexOfAccountManager)) {
              _tmpAccountManager = null;
            } else {
              _tmpAccountManager = _cursor.getString(_cursorIndexOfAccountManager);
            }
            final String _tmpLastVisit;
            if (_cursor.isNull(_cursorIndexOfLastVisit)) {
              _tmpLastVisit = null;
            } else {
              _tmpLastVisit = _cursor.getString(_cursorIndexOfLastVisit);
            }
            final String _tmpPlannedVisits;
            if (_cursor.isNull(_cursorIndexOfPlannedVisits)) {
              _tmpPlannedVisits = null;
            } else {
              _tmpPlannedVisits = _cursor.getString(_cursorIndexOfPlannedVisits);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAcct_mgr_id;
            if (_cursor.isNull(_cursorIndexOfAcctMgrId)) {
              _tmpAcct_mgr_id = null;
            } else {
              _tmpAcct_mgr_id = _cursor.getString(_cursorIndexOfAcctMgrId);
            }
            final String _tmpAcct_mgr_name;
            if (_cursor.isNull(_cursorIndexOfAcctMgrName)) {
              _tmpAcct_mgr_name = null;
            } else {
              _tmpAcct_mgr_name = _cursor.getString(_cursorIndexOfAcctMgrName);
            }
            final String _tmpAcct_mgr_phone;
            if (_cursor.isNull(_cursorIndexOfAcctMgrPhone)) {
              _tmpAcct_mgr_phone = null;
            } else {
              _tmpAcct_mgr_phone = _cursor.getString(_cursorIndexOfAcctMgrPhone);
            }
            final String _tmpAcct_mgr_email;
            if (_cursor.isNull(_cursorIndexOfAcctMgrEmail)) {
              _tmpAcct_mgr_email = null;
            } else {
              _tmpAcct_mgr_email = _cursor.getString(_cursorIndexOfAcctMgrEmail);
            }
            final String _tmpIrrigation_visit_days;
            if (_cursor.isNull(_cursorIndexOfIrrigationVisitDays)) {
              _tmpIrrigation_visit_days = null;
            } else {
              _tmpIrrigation_visit_days = _cursor.getString(_cursorIndexOfIrrigationVisitDays);
            }
            final String _tmpGap;
            if (_cursor.isNull(_cursorIndexOfGap)) {
              _tmpGap = null;
            } else {
              _tmpGap = _cursor.getString(_cursorIndexOfGap);
            }
            final String _tmpPast_due;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmpPast_due = null;
            } else {
              _tmpPast_due = _cursor.getString(_cursorIndexOfPastDue);
            }
            final String _tmpLast_visit;
            if (_cursor.isNull(_cursorIndexOfLastVisit_1)) {
              _tmpLast_visit = null;
            } else {
              _tmpLast_visit = _cursor.getString(_cursorIndexOfLastVisit_1);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpIrrigation_not_to_exceed;
            if (_cursor.isNull(_cursorIndexOfIrrigationNotToExceed)) {
              _tmpIrrigation_not_to_exceed = null;
            } else {
              _tmpIrrigation_not_to_exceed = _cursor.getString(_cursorIndexOfIrrigationNotToExceed);
            }
            final Integer _tmpMins_per_rotor;
            if (_cursor.isNull(_cursorIndexOfMinsPerRotor)) {
              _tmpMins_per_rotor = null;
            } else {
              _tmpMins_per_rotor = _cursor.getInt(_cursorIndexOfMinsPerRotor);
            }
            final Integer _tmpMins_per_spray;
            if (_cursor.isNull(_cursorIndexOfMinsPerSpray)) {
              _tmpMins_per_spray = null;
            } else {
              _tmpMins_per_spray = _cursor.getInt(_cursorIndexOfMinsPerSpray);
            }
            final Integer _tmpMins_per_drip;
            if (_cursor.isNull(_cursorIndexOfMinsPerDrip)) {
              _tmpMins_per_drip = null;
            } else {
              _tmpMins_per_drip = _cursor.getInt(_cursorIndexOfMinsPerDrip);
            }
            final String _tmpDouble_check_loc;
            if (_cursor.isNull(_cursorIndexOfDoubleCheckLoc)) {
              _tmpDouble_check_loc = null;
            } else {
              _tmpDouble_check_loc = _cursor.getString(_cursorIndexOfDoubleCheckLoc);
            }
            final String _tmpMain_meter_loc;
            if (_cursor.isNull(_cursorIndexOfMainMeterLoc)) {
              _tmpMain_meter_loc = null;
            } else {
              _tmpMain_meter_loc = _cursor.getString(_cursorIndexOfMainMeterLoc);
            }
            final String _tmpMain_line_ball_valve_loc;
            if (_cursor.isNull(_cursorIndexOfMainLineBallValveLoc)) {
              _tmpMain_line_ball_valve_loc = null;
            } else {
              _tmpMain_line_ball_valve_loc = _cursor.getString(_cursorIndexOfMainLineBallValveLoc);
            }
            final String _tmpPoint_of_connection_loc;
            if (_cursor.isNull(_cursorIndexOfPointOfConnectionLoc)) {
              _tmpPoint_of_connection_loc = null;
            } else {
              _tmpPoint_of_connection_loc = _cursor.getString(_cursorIndexOfPointOfConnectionLoc);
            }
            final String _tmpShut_off_valve_loc;
            if (_cursor.isNull(_cursorIndexOfShutOffValveLoc)) {
              _tmpShut_off_valve_loc = null;
            } else {
              _tmpShut_off_valve_loc = _cursor.getString(_cursorIndexOfShutOffValveLoc);
            }
            final String _tmpPressure_vacuum_breaker_loc;
            if (_cursor.isNull(_cursorIndexOfPressureVacuumBreakerLoc)) {
              _tmpPressure_vacuum_breaker_loc = null;
            } else {
              _tmpPressure_vacuum_breaker_loc = _cursor.getString(_cursorIndexOfPressureVacuumBreakerLoc);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new PropertyEntity(_tmpId,_tmpName,_tmpCsz,_tmpAccountManager,_tmpLastVisit,_tmpPlannedVisits,_tmpAddress,_tmpAcct_mgr_id,_tmpAcct_mgr_name,_tmpAcct_mgr_phone,_tmpAcct_mgr_email,_tmpIrrigation_visit_days,_tmpGap,_tmpPast_due,_tmpLast_visit,_tmpLatitude,_tmpLongitude,_tmpIrrigation_not_to_exceed,_tmpMins_per_rotor,_tmpMins_per_spray,_tmpMins_per_drip,_tmpDouble_check_loc,_tmpMain_meter_loc,_tmpMain_line_ball_valve_loc,_tmpPoint_of_connection_loc,_tmpShut_off_valve_loc,_tmpPressure_vacuum_breaker_loc,_tmpLastUpdate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the one-shot query released in the finally, so both happen
          // even when reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row whose lastUpdate is set. That covers rows written through
  // updateIrrigationSettings or updateLocations, and rows inserted or fully updated with a
  // non-null lastUpdate, as long as clearLastUpdate has not reset them since. An empty list means
  // no row carries the marker.
  @Override
  public Object getUpdatedProperties(final Continuation<? super List<PropertyEntity>> $completion) {
    // IS NOT NULL is the test here: an equality comparison with NULL never matches in SQL.
    final String _sql = "SELECT * FROM properties WHERE lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PropertyEntity>>() {
      @Override
      @NonNull
      public List<PropertyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCsz = CursorUtil.getColumnIndexOrThrow(_cursor, "csz");
          final int _cursorIndexOfAccountManager = CursorUtil.getColumnIndexOrThrow(_cursor, "accountManager");
          final int _cursorIndexOfLastVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisit");
          final int _cursorIndexOfPlannedVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedVisits");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAcctMgrId = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_id");
          final int _cursorIndexOfAcctMgrName = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_name");
          final int _cursorIndexOfAcctMgrPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_phone");
          final int _cursorIndexOfAcctMgrEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_mgr_email");
          final int _cursorIndexOfIrrigationVisitDays = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_visit_days");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
          final int _cursorIndexOfPastDue = CursorUtil.getColumnIndexOrThrow(_cursor, "past_due");
          final int _cursorIndexOfLastVisit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visit");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIrrigationNotToExceed = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_not_to_exceed");
          final int _cursorIndexOfMinsPerRotor = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_rotor");
          final int _cursorIndexOfMinsPerSpray = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_spray");
          final int _cursorIndexOfMinsPerDrip = CursorUtil.getColumnIndexOrThrow(_cursor, "mins_per_drip");
          final int _cursorIndexOfDoubleCheckLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "double_check_loc");
          final int _cursorIndexOfMainMeterLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_meter_loc");
          final int _cursorIndexOfMainLineBallValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "main_line_ball_valve_loc");
          final int _cursorIndexOfPointOfConnectionLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "point_of_connection_loc");
          final int _cursorIndexOfShutOffValveLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "shut_off_valve_loc");
          final int _cursorIndexOfPressureVacuumBreakerLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_vacuum_breaker_loc");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // The list is sized from getCount, and the loop fills it with one entity per marked row,
          // in whatever order SQLite returns them, since there is no ORDER BY.
          final List<PropertyEntity> _result = new ArrayList<PropertyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PropertyEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCsz;
            if (_cursor.isNull(_cursorIndexOfCsz)) {
              _tmpCsz = null;
            } else {
              _tmpCsz = _cursor.getString(_cursorIndexOfCsz);
            }
            final String _tmpAccountManager;
            if (_cursor.isNull(_cursorIndexOfAccountManager)) {
              _tmpAccountManager = null;
            } else {
              _tmpAccountManager = _cursor.getString(_cursorIndexOfAccountManager);
            }
            final String _tmpLastVisit;
            if (_cursor.isNull(_cursorIndexOfLastVisit)) {
              _tmpLastVisit = null;
            } else {
              _tmpLastVisit = _cursor.getString(_cursorIndexOfLastVisit);
            }
            final String _tmpPlannedVisits;
            if (_cursor.isNull(_cursorIndexOfPlannedVisits)) {
              _tmpPlannedVisits = null;
            } else {
              _tmpPlannedVisits = _cursor.getString(_cursorIndexOfPlannedVisits);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAcct_mgr_id;
            if (_cursor.isNull(_cursorIndexOfAcctMgrId)) {
              _tmpAcct_mgr_id = null;
            } else {
              _tmpAcct_mgr_id = _cursor.getString(_cursorIndexOfAcctMgrId);
            }
            final String _tmpAcct_mgr_name;
            if (_cursor.isNull(_cursorIndexOfAcctMgrName)) {
              _tmpAcct_mgr_name = null;
            } else {
              _tmpAcct_mgr_name = _cursor.getString(_cursorIndexOfAcctMgrName);
            }
            final String _tmpAcct_mgr_phone;
            if (_cursor.isNull(_cursorIndexOfAcctMgrPhone)) {
              _tmpAcct_mgr_phone = null;
            } else {
              _tmpAcct_mgr_phone = _cursor.getString(_cursorIndexOfAcctMgrPhone);
            }
            final String _tmpAcct_mgr_email;
            if (_cursor.isNull(_cursorIndexOfAcctMgrEmail)) {
              _tmpAcct_mgr_email = null;
            } else {
              _tmpAcct_mgr_email = _cursor.getString(_cursorIndexOfAcctMgrEmail);
            }
            final String _tmpIrrigation_visit_days;
            if (_cursor.isNull(_cursorIndexOfIrrigationVisitDays)) {
              _tmpIrrigation_visit_days = null;
            } else {
              _tmpIrrigation_visit_days = _cursor.getString(_cursorIndexOfIrrigationVisitDays);
            }
            final String _tmpGap;
            if (_cursor.isNull(_cursorIndexOfGap)) {
              _tmpGap = null;
            } else {
              _tmpGap = _cursor.getString(_cursorIndexOfGap);
            }
            final String _tmpPast_due;
            if (_cursor.isNull(_cursorIndexOfPastDue)) {
              _tmpPast_due = null;
            } else {
              _tmpPast_due = _cursor.getString(_cursorIndexOfPastDue);
            }
            final String _tmpLast_visit;
            if (_cursor.isNull(_cursorIndexOfLastVisit_1)) {
              _tmpLast_visit = null;
            } else {
              _tmpLast_visit = _cursor.getString(_cursorIndexOfLastVisit_1);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpIrrigation_not_to_exceed;
            if (_cursor.isNull(_cursorIndexOfIrrigationNotToExceed)) {
              _tmpIrrigation_not_to_exceed = null;
            } else {
              _tmpIrrigation_not_to_exceed = _cursor.getString(_cursorIndexOfIrrigationNotToExceed);
            }
            final Integer _tmpMins_per_rotor;
            if (_cursor.isNull(_cursorIndexOfMinsPerRotor)) {
              _tmpMins_per_rotor = null;
            } else {
              _tmpMins_per_rotor = _cursor.getInt(_cursorIndexOfMinsPerRotor);
            }
            final Integer _tmpMins_per_spray;
            if (_cursor.isNull(_cursorIndexOfMinsPerSpray)) {
              _tmpMins_per_spray = null;
            } else {
              _tmpMins_per_spray = _cursor.getInt(_cursorIndexOfMinsPerSpray);
            }
            final Integer _tmpMins_per_drip;
            if (_cursor.isNull(_cursorIndexOfMinsPerDrip)) {
              _tmpMins_per_drip = null;
            } else {
              _tmpMins_per_drip = _cursor.getInt(_cursorIndexOfMinsPerDrip);
            }
            final String _tmpDouble_check_loc;
            if (_cursor.isNull(_cursorIndexOfDoubleCheckLoc)) {
              _tmpDouble_check_loc = null;
            } else {
              _tmpDouble_check_loc = _cursor.getString(_cursorIndexOfDoubleCheckLoc);
            }
            final String _tmpMain_meter_loc;
            if (_cursor.isNull(_cursorIndexOfMainMeterLoc)) {
              _tmpMain_meter_loc = null;
            } else {
              _tmpMain_meter_loc = _cursor.getString(_cursorIndexOfMainMeterLoc);
            }
            final String _tmpMain_line_ball_valve_loc;
            if (_cursor.isNull(_cursorIndexOfMainLineBallValveLoc)) {
              _tmpMain_line_ball_valve_loc = null;
            } else {
              _tmpMain_line_ball_valve_loc = _cursor.getString(_cursorIndexOfMainLineBallValveLoc);
            }
            final String _tmpPoint_of_connection_loc;
            if (_cursor.isNull(_cursorIndexOfPointOfConnectionLoc)) {
              _tmpPoint_of_connection_loc = null;
            } else {
              _tmpPoint_of_connection_loc = _cursor.getString(_cursorIndexOfPointOfConnectionLoc);
            }
            final String _tmpShut_off_valve_loc;
            if (_cursor.isNull(_cursorIndexOfShutOffValveLoc)) {
              _tmpShut_off_valve_loc = null;
            } else {
              _tmpShut_off_valve_loc = _cursor.getString(_cursorIndexOfShutOffValveLoc);
            }
            final String _tmpPressure_vacuum_breaker_loc;
            if (_cursor.isNull(_cursorIndexOfPressureVacuumBreakerLoc)) {
              _tmpPressure_vacuum_breaker_loc = null;
            } else {
              _tmpPressure_vacuum_breaker_loc = _cursor.getString(_cursorIndexOfPressureVacuumBreakerLoc);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new PropertyEntity(_tmpId,_tmpName,_tmpCsz,_tmpAccountManager,_tmpLastVisit,_tmpPlannedVisits,_tmpAddress,_tmpAcct_mgr_id,_tmpAcct_mgr_name,_tmpAcct_mgr_phone,_tmpAcct_mgr_email,_tmpIrrigation_visit_days,_tmpGap,_tmpPast_due,_tmpLast_visit,_tmpLatitude,_tmpLongitude,_tmpIrrigation_not_to_exceed,_tmpMins_per_rotor,_tmpMins_per_spray,_tmpMins_per_drip,_tmpDouble_check_loc,_tmpMain_meter_loc,_tmpMain_line_ball_valve_loc,_tmpPoint_of_connection_loc,_tmpShut_off_valve_loc,_tmpPressure_vacuum_breaker_loc,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally because this query is used for one call only. The cursor is
          // closed first, then the statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The SQL is built at call time because the number of placeholders equals ids.size(). For ids
  // "a", "b", "c" the text ends in "IN (?,?,?)" and the loop binds "a" to 1, "b" to 2 and "c" to
  // 3. Ids with no row are skipped by the WHERE clause. An empty list produces "IN ()" with
  // nothing bound.
  @Override
  public Object clearLastUpdate(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE properties SET lastUpdate = NULL WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This statement is compiled on every call instead of being shared, because its text
        // changes with the size of the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite parameters are numbered from 1, so the index starts there and rises by one per
        // id. Each id is bound with bindString and no null check.
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction opens only after the SQL is compiled and bound. It commits if
        // executeUpdateDelete returns and rolls back through endTransaction if it throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list: every column maps directly to a String, Double, Integer or Long, so no
  // type converter classes are needed to read or write these rows.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
