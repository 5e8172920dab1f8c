/*
 * Reads and writes rows of the SQLite table inspection_items for a Room database, turning each row
 * into an InspectionItemEntity with 54 fields and back. Writes share three helpers that the
 * constructor builds once: a reusable INSERT OR REPLACE adapter and two shared DELETE statements.
 * Each write, including the bulk clearLastUpdate, runs inside its own transaction on the database
 * passed in. Reads come in two shapes: Flow queries that re-run whenever inspection_items changes,
 * and one-shot suspending queries. The lastUpdate column ties getUpdatedItems, which selects rows
 * where it is set, to clearLastUpdate, which sets it back to NULL for chosen ids.
 */
package com.fensavik.tabletapp.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fensavik.tabletapp.data.local.entity.InspectionItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements InspectionItemDao against one RoomDatabase. All four fields are final and are set in
 * the constructor. No call keeps data in fields; per-call values live in locals, in the borrowed
 * statements and in the database itself. Every public method either hands a Callable to
 * CoroutinesRoom, which runs it off the caller's thread, or returns a Flow that runs its Callable
 * when collected.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionItemDao_Impl implements InspectionItemDao {
  // The database that every statement compiles against and every transaction begins and ends on.
  // Each method also passes it to CoroutinesRoom.execute or createFlow, which pick the thread and
  // watch the tables on it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE for inspection_items and the bind logic that maps an
  // entity's 54 properties to placeholder positions. insertItem and insertItems both go through
  // it, so any change to a column must be made here in the SQL text and in bind together.
  private final EntityInsertionAdapter<InspectionItemEntity> __insertionAdapterOfInspectionItemEntity;

  // Reusable compiled DELETE keyed by row id. deleteItem acquires it, binds its single argument,
  // runs it and releases it, so later calls can reuse the same compiled statement instead of
  // compiling the text again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Reusable compiled DELETE that removes every row with a given inspection_id. Only
  // deleteItemsForInspection uses it, with the same acquire, bind, execute and release cycle as
  // the id delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsForInspection;

  // Builds the three write helpers up front, each tied to the same database. No SQL runs here:
  // each helper compiles the text it gets from createQuery only when a statement is first needed.
  public InspectionItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the SQL text and the per-entity binding. The adapter calls
    // bind once for each entity it inserts and reuses one compiled statement for all of them.
    this.__insertionAdapterOfInspectionItemEntity = new EntityInsertionAdapter<InspectionItemEntity>(__db) {
      // Returns the insert text. Placeholders are matched by position, so the Nth column in the
      // list receives whatever bind writes to index N.
      @Override
      @NonNull
      protected String createQuery() {
        // Lists 54 columns and 54 placeholders in the same order that bind uses below. OR REPLACE
        // means that a new row which breaks a uniqueness constraint of the table replaces the old
        // row instead of failing, so re-inserting a clashing entity acts as an update. Adding a
        // column needs one more name here, one more ? and one more bind index, all in the same
        // position.
        return "INSERT OR REPLACE INTO `inspection_items` (`id`,`cid`,`zid`,`company`,`created`,`property_id`,`inspection_id`,`controller_id`,`zone_id`,`c_clean`,`c_fix`,`r_new`,`r_newm`,`r_spray4`,`r_spray6`,`r_spray12`,`r_shrub`,`r_rotor`,`r_riser`,`r_cvalve`,`r_lateral`,`r_main`,`r_valve1`,`r_valve15`,`r_valve2`,`r_decoder`,`r_solenoid`,`r_wire`,`r_sticker`,`r_sign`,`r_jvalvebx`,`r_rvalvebx`,`r_jcv`,`r_rcv`,`e_raise`,`e_lower`,`e_move`,`e_add4`,`e_add6`,`e_add12`,`e_addshrub`,`e_addrotor`,`description`,`sp_description`,`extra_hours`,`controller_number`,`controller_name`,`water_source`,`zone_name`,`zone_type`,`zone_time`,`zone_number`,`zone_ohms`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one entity's values into the compiled statement at indexes 1 through 54, matching
      // the column list. The nine leading string columns and extra_hours are written directly.
      // Every other column is checked for null first and gets SQL NULL in that case, because
      // bindLong takes a primitive and cannot accept a null Integer or Long.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final InspectionItemEntity entity) {
        // Positions 1 through 9, id down to zone_id, are bound without a null check, so the entity
        // must supply strings for all of them. The read methods mirror this by reading these nine
        // columns without isNull.
        stmt.bindString(1, entity.getId());
        stmt.bindString(2, entity.getCid());
        // cid at 2 and zid at 3 follow id. Like the other leading columns they are plain text with
        // no conversion, so the value stored is exactly the string the entity holds.
        stmt.bindString(3, entity.getZid());
        stmt.bindString(4, entity.getCompany());
        // created is stored as text at position 5, not as a number, so any date format inside it
        // is kept as given and compared as text by SQLite.
        stmt.bindString(5, entity.getCreated());
        // property_id, inspection_id and controller_id at 6, 7 and 8, together with zone_id at 9,
        // are the columns that the Flow queries, the inspection delete and the controller-and-zone
        // lookup filter on. The values bound here decide which of those queries will see the row.
        stmt.bindString(6, entity.getProperty_id());
        stmt.bindString(7, entity.getInspection_id());
        stmt.bindString(8, entity.getController_id());
        stmt.bindString(9, entity.getZone_id());
        // From here on each nullable column follows the same pattern: a null property becomes SQL
        // NULL, and any other value is unboxed and written. For example, c_clean null and c_fix 2
        // put NULL at index 10 and 2 at index 11.
        if (entity.getC_clean() == null) {
          stmt.bindNull(10);
        } else {
          // bindLong widens the Integer to long. Since the value started as an Integer it stays
          // within int range, so getInt reads the same number back.
          stmt.bindLong(10, entity.getC_clean());
        }
        if (entity.getC_fix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getC_fix());
        }
        // Positions 12 to 34 hold the 23 r_ columns in a fixed order. Their indexes here and their
        // order in the SQL column list must match one to one; an index that is off by one puts
        // values into the neighbouring column with no error raised.
        if (entity.getR_new() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getR_new());
        }
        if (entity.getR_newm() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getR_newm());
        }
        // The three spray columns take indexes 14, 15 and 16. Indexes go up by one per column, so
        // r_spray12 lands at 16; the digits in the names have nothing to do with the positions.
        if (entity.getR_spray4() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getR_spray4());
        }
        if (entity.getR_spray6() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getR_spray6());
        }
        if (entity.getR_spray12() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getR_spray12());
        }
        if (entity.getR_shrub() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, entity.getR_shrub());
        }
        // r_rotor at 18 and r_riser at 19 follow r_shrub at 17. Every r_ column uses the same
        // null-to-NULL branch, so a maintainer copying one block only has to change the getter and
        // the index.
        if (entity.getR_rotor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, entity.getR_rotor());
        }
        if (entity.getR_riser() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, entity.getR_riser());
        }
        if (entity.getR_cvalve() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, entity.getR_cvalve());
        }
        if (entity.getR_lateral() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, entity.getR_lateral());
        }
        if (entity.getR_main() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, entity.getR_main());
        }
        // r_valve1, r_valve15 and r_valve2 take indexes 23, 24 and 25 in that order. This follows
        // the order of the SQL column list, not the numeric order of the name suffixes.
        if (entity.getR_valve1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, entity.getR_valve1());
        }
        if (entity.getR_valve15() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, entity.getR_valve15());
        }
        if (entity.getR_valve2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, entity.getR_valve2());
        }
        if (entity.getR_decoder() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, entity.getR_decoder());
        }
        if (entity.getR_solenoid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, entity.getR_solenoid());
        }
        if (entity.getR_wire() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, entity.getR_wire());
        }
        if (entity.getR_sticker() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, entity.getR_sticker());
        }
        if (entity.getR_sign() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, entity.getR_sign());
        }
        // r_jvalvebx at 31 and r_rvalvebx at 32, then r_jcv at 33 and r_rcv at 34, close the r_
        // range. The next index, 35, starts the e_ group, so inserting a column here shifts every
        // later index.
        if (entity.getR_jvalvebx() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, entity.getR_jvalvebx());
        }
        if (entity.getR_rvalvebx() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, entity.getR_rvalvebx());
        }
        if (entity.getR_jcv() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, entity.getR_jcv());
        }
        if (entity.getR_rcv() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, entity.getR_rcv());
        }
        // The eight e_ columns fill indexes 35 through 42 and end with e_addrotor at 42. After
        // them the value type changes from Integer to String at index 43.
        if (entity.getE_raise() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, entity.getE_raise());
        }
        if (entity.getE_lower() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, entity.getE_lower());
        }
        if (entity.getE_move() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, entity.getE_move());
        }
        if (entity.getE_add4() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, entity.getE_add4());
        }
        if (entity.getE_add6() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, entity.getE_add6());
        }
        if (entity.getE_add12() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, entity.getE_add12());
        }
        if (entity.getE_addshrub() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, entity.getE_addshrub());
        }
        if (entity.getE_addrotor() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, entity.getE_addrotor());
        }
        // description and sp_description at 43 and 44 are nullable text. They use the same null
        // check as the counts, but the non-null branch calls bindString instead of bindLong.
        if (entity.getDescription() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getDescription());
        }
        if (entity.getSp_description() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getSp_description());
        }
        // extra_hours at 45 is text and, like the leading key columns, is bound without a null
        // check. Unlike its neighbours, it has no branch that turns a null into SQL NULL.
        stmt.bindString(45, entity.getExtra_hours());
        // controller_number at 46 is numeric and controller_name at 47 is text. If either property
        // changes type, its bind call here must switch between bindLong and bindString, and its
        // read must change from getInt to getString or the reverse.
        if (entity.getController_number() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, entity.getController_number());
        }
        if (entity.getController_name() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, entity.getController_name());
        }
        if (entity.getWater_source() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, entity.getWater_source());
        }
        // zone_name at 49 and zone_type at 50 are nullable text. An empty string is stored as an
        // empty string; only a null property becomes NULL.
        if (entity.getZone_name() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, entity.getZone_name());
        }
        if (entity.getZone_type() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, entity.getZone_type());
        }
        // zone_time at 51 and zone_number at 52 are nullable integers, written with bindLong like
        // the other counts.
        if (entity.getZone_time() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, entity.getZone_time());
        }
        if (entity.getZone_number() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, entity.getZone_number());
        }
        // zone_ohms at 53 is stored as text. A reading such as 12.5 is kept as the exact string
        // the entity holds, not converted to a number.
        if (entity.getZone_ohms() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getZone_ohms());
        }
        // lastUpdate at 54 is the only Long column and the last placeholder. Null writes NULL,
        // which keeps the row out of getUpdatedItems; any value, including 0, puts the row into
        // that result.
        if (entity.getLastUpdate() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, entity.getLastUpdate());
        }
      }
    };
    // Shared delete-by-id statement. SharedSQLiteStatement compiles this text once and hands out
    // the same compiled statement again whenever it is not already in use.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One ? for the id. Deleting an id that has no row changes nothing and raises no error.
        final String _query = "DELETE FROM inspection_items WHERE id = ?";
        return _query;
      }
    };
    // Shared delete-by-inspection statement, with the same compile-once lifecycle as the id delete
    // above.
    this.__preparedStmtOfDeleteItemsForInspection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on inspection_id rather than id, so one call can remove many rows, or none if
        // the inspection has no items.
        final String _query = "DELETE FROM inspection_items WHERE inspection_id = ?";
        return _query;
      }
    };
  }

  // Suspending insert of one entity. The Continuation parameter and the Object return are how a
  // Kotlin suspend function appears from Java: CoroutinesRoom.execute suspends the caller until
  // the callable below has finished, then resumes it with Unit.
  @Override
  public Object insertItem(final InspectionItemEntity item, final Continuation<? super Unit> $completion) {
    // true marks the callable as a transaction, so CoroutinesRoom runs it on the database's
    // transaction executor rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit begin and end pair makes the insert atomic. Without a call to
        // setTransactionSuccessful before endTransaction, the work is rolled back.
        __db.beginTransaction();
        try {
          // Runs the adapter's bind for this entity and executes the INSERT OR REPLACE once.
          __insertionAdapterOfInspectionItemEntity.insert(item);
          // Reached only if the insert returned normally. An exception skips this line, so the
          // finally block ends the transaction as failed and nothing is kept.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin "no value" result that the suspend signature expects from
          // the callable.
          return Unit.INSTANCE;
        } finally {
          // Runs on every path, so the transaction is never left open. It commits or rolls back
          // depending on whether the success flag was set.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending bulk insert. All entities are written under one transaction, so either every one is
  // kept or, if any insert fails, none are.
  @Override
  public Object insertItems(final List<InspectionItemEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list, binding and executing once per entity. An empty list
          // writes nothing but still commits an empty transaction. If two entries clash on a
          // unique constraint, the later one is what remains, because each OR REPLACE insert
          // overwrites the row the earlier one wrote.
          __insertionAdapterOfInspectionItemEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the single transaction that covers the whole list. Flow readers of
          // inspection_items see the new rows only once it commits.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of the row with the given id, run inside its own transaction on the
  // transaction executor.
  @Override
  public Object deleteItem(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. Every acquire must be matched by the release in
        // the outer finally; otherwise later calls find it still taken and compile a new statement
        // each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        // SQLite numbers placeholders from 1, not from 0.
        int _argIndex = 1;
        // The id is bound before the transaction opens. Binding only sets the parameter value and
        // does not touch the table contents.
        _stmt.bindString(_argIndex, id);
        try {
          // The transaction sits inside the outer try, so the statement is released even if
          // beginTransaction itself throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, but the count is not used
            // here. Callers therefore cannot tell a deleted row from an id that had no row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the compiled statement back for reuse. This happens after the transaction has
          // ended, so no other call can get the statement while this one is still running it.
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every row for one inspection. It uses the same acquire, transaction and
  // release structure as deleteItem, but a different shared statement.
  @Override
  public Object deleteItemsForInspection(final String inspectionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the inspection delete statement, which is a separate object from deleteItem's
        // and has its own reuse cycle.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsForInspection.acquire();
        int _argIndex = 1;
        // inspectionId fills the single ? in WHERE inspection_id = ?.
        _stmt.bindString(_argIndex, inspectionId);
        try {
          __db.beginTransaction();
          try {
            // All matching rows are removed by one statement inside the transaction. Flow readers
            // of inspection_items re-query once the transaction commits and then see the rows
            // gone.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releases the borrowed statement on every path, including a failed delete.
          __preparedStmtOfDeleteItemsForInspection.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow that first emits the current rows for one inspection and then a fresh list each
  // time inspection_items is written. The query is prepared and bound once, here, and reused for
  // every re-query.
  @Override
  public Flow<List<InspectionItemEntity>> getItemsForInspection(final String inspectionId) {
    // The filter value is passed as a bound argument, never joined into the SQL text, so any
    // characters in the id are safe to use.
    final String _sql = "SELECT * FROM inspection_items WHERE inspection_id = ?";
    // Takes a query object with room for one argument from the library's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // inspectionId is bound once when the flow is created. To watch a different inspection, call
    // the method again and get a new flow.
    _statement.bindString(_argIndex, inspectionId);
    // false means each run is not wrapped in a transaction. The table array is what the flow
    // watches, so writes to other tables never cause a new emission here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_items"}, new Callable<List<InspectionItemEntity>>() {
      @Override
      @NonNull
      public List<InspectionItemEntity> call() throws Exception {
        // Runs the query again on each emission. false asks for no in-memory copy of the cursor,
        // and null passes no cancellation signal to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run instead of being assumed. SELECT *
          // therefore maps correctly whatever the physical column order is, and a missing column
          // throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          // inspection_id is looked up and read back even though every row here matches the
          // requested value, because the entity constructor needs all 54 fields.
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Pre-sizes the list to the row count. Zero rows give an empty list, never null.
          final List<InspectionItemEntity> _result = new ArrayList<InspectionItemEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while (_cursor.moveToNext()) {
            final InspectionItemEntity _item;
            final String _tmpId;
            // The nine leading text columns are read with getString and no isNull check, matching
            // the unchecked binding in the adapter.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            // Nullable numbers are checked with isNull first, so a NULL column becomes a null
            // Integer rather than whatever getInt returns for NULL. A stored 0 stays 0 and is not
            // taken as missing.
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            // extra_hours is read without an isNull check, like the leading key columns, mirroring
            // its unchecked bind at index 45.
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              // lastUpdate is read with getLong into a Long because it is the only 64-bit column.
              // getInt would cut off values above the int range.
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Arguments follow the table's column order exactly. The constructor is positional, so
            // swapping two adjacent arguments of the same type would still compile and would
            // silently swap the data.
            _item = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
            _result.add(_item);
          }
          // Each emission is a new list, so a collector can keep an older list without it changing
          // when the table changes.
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The pooled query is not
          // released here because the flow will run it again.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage collected, since a flow that
      // is still collected may need it for its next re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The same Flow shape as getItemsForInspection but filtered on property_id, so all of one
  // property's rows arrive in a single list whatever their inspection_id.
  @Override
  public Flow<List<InspectionItemEntity>> getItemsForProperty(final String propertyId) {
    // There is no ORDER BY, so the order of rows in each emitted list is whatever SQLite returns
    // and should not be relied on.
    final String _sql = "SELECT * FROM inspection_items WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // propertyId is captured once. A flow for another property needs a new call.
    _statement.bindString(_argIndex, propertyId);
    // Any write to inspection_items re-runs this query, even a write that only touches rows of a
    // different property.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_items"}, new Callable<List<InspectionItemEntity>>() {
      @Override
      @NonNull
      public List<InspectionItemEntity> call() throws Exception {
        // The query runs inside the callable when the flow is collected and again after each
        // write, never at the moment getItemsForProperty is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // The position of property_id is resolved by name here too. The whole name-to-position
          // lookup is repeated on every emission.
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionItemEntity> _result = new ArrayList<InspectionItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            // property_id is read back from the row. Because of the WHERE clause it equals
            // propertyId for every row in this list.
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              // c_clean and c_fix are read with getInt, matching the bindLong that wrote them. The
              // values fit in int because they were written from Integer properties.
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              // The spray counts and the other r_ columns map to Integer, so a value that was
              // never set comes back as null instead of turning into 0.
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            // extra_hours again goes straight into the entity; if the column held NULL, getString
            // would hand that on as the entity's value.
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Each row becomes a new entity built in the same order the adapter binds, so an
            // entity read back carries the values it was written with.
            _item = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
            _result.add(_item);
          }
          // Only rows with a matching property_id; the list is emitted to the collector as built.
          return _result;
        } finally {
          // Cursor closed after every run, successful or not.
          _cursor.close();
        }
      }

      // The same late release as the other flows: the pooled query stays bound to propertyId until
      // this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of all rows for one controller id, emitted again after each write to inspection_items.
  // The argument is compared with controller_id, not with controller_number.
  @Override
  public Flow<List<InspectionItemEntity>> getItemsForController(final String controllerId) {
    // Filters on the text column controller_id. controller_number is a separate nullable integer
    // and plays no part in the match.
    final String _sql = "SELECT * FROM inspection_items WHERE controller_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at flow creation, so the value cannot change for this flow's lifetime.
    _statement.bindString(_argIndex, controllerId);
    // The callable below holds the only reference to the bound query, which is why the query's
    // release is tied to the callable's finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_items"}, new Callable<List<InspectionItemEntity>>() {
      @Override
      @NonNull
      public List<InspectionItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          // The controller_id index is needed even though the query filtered on it, since every
          // entity field is filled in.
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          // controller_number feeds an Integer and controller_name, one line below, feeds a
          // nullable String.
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionItemEntity> _result = new ArrayList<InspectionItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              // controller_number comes back as an Integer or null, matching its nullable bind at
              // index 46.
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              // controller_name is nullable text. An empty string stays empty; only SQL NULL gives
              // null.
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Each row builds a fresh entity, so no entity object is shared between two emissions.
            _item = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
            _result.add(_item);
          }
          // Every row for the controller, across all zones and inspections.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only after the flow's callable is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of rows for one zone_id. As with the other flows, the first emission comes when
  // collection starts and later ones follow writes to inspection_items.
  @Override
  public Flow<List<InspectionItemEntity>> getItemsForZone(final String zoneId) {
    // Matches zone_id alone, so every row with this zone_id appears whatever its controller;
    // getInspectionItemByClockAndZone narrows the match by both.
    final String _sql = "SELECT * FROM inspection_items WHERE zone_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // zoneId is bound once and stays fixed for this flow.
    _statement.bindString(_argIndex, zoneId);
    // Watches only inspection_items, like the other three flows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_items"}, new Callable<List<InspectionItemEntity>>() {
      @Override
      @NonNull
      public List<InspectionItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          // Column lookup by name, repeated on each emission.
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionItemEntity> _result = new ArrayList<InspectionItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              // zone_time and zone_number are nullable integers read with getInt after an isNull
              // check.
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              // zone_ohms is read as text and stays text; nothing here parses it as a number.
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              // lastUpdate may be null or set for rows in this list; this query does not filter on
              // it.
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
            _result.add(_item);
          }
          // Possibly empty list for a zone with no rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release tied to garbage collection of the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending lookup by id. It returns the entity, or null when no row has that id.
  @Override
  public Object getItemById(final String id,
      final Continuation<? super InspectionItemEntity> $completion) {
    // LIMIT 1 keeps the cursor to at most one row, which is what the moveToFirst branch below
    // expects.
    final String _sql = "SELECT * FROM inspection_items WHERE id = ? LIMIT 1";
    // Pooled query for one argument. Unlike the flows, this one is released right after its single
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // A cancellation signal is created and handed to CoroutinesRoom.execute together with the
    // callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no wrapping transaction for this read. This form of execute also takes the
    // signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InspectionItemEntity>() {
      @Override
      @Nullable
      public InspectionItemEntity call() throws Exception {
        // Runs once; the cursor holds zero rows or one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Declared final with no value, so each branch below must assign it exactly once.
          final InspectionItemEntity _result;
          // moveToFirst returns false on an empty cursor, which is the case where the id was not
          // found.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Builds the single entity from the first and only row.
            _result = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
          } else {
            // No row gives a null result, which the @Nullable on call declares.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and then the pooled query is released; both happen even if
          // reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds one row by controller_id and zone_id together. It returns null when no row matches both.
  @Override
  public Object getInspectionItemByClockAndZone(final String controllerId, final String zoneId,
      final Continuation<? super InspectionItemEntity> $completion) {
    // Two placeholders joined by AND, with LIMIT 1, so at most one row is read even if several
    // rows share the pair.
    final String _sql = "SELECT * FROM inspection_items WHERE controller_id = ? AND zone_id = ? LIMIT 1";
    // An argument count of 2 sizes the pooled query for both bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // controllerId goes to position 1, the controller_id placeholder.
    _statement.bindString(_argIndex, controllerId);
    _argIndex = 2;
    // zoneId goes to position 2. Swapping the two arguments would compare each id with the wrong
    // column and usually find nothing.
    _statement.bindString(_argIndex, zoneId);
    // Signal for this one lookup, passed to execute with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InspectionItemEntity>() {
      @Override
      @Nullable
      public InspectionItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final InspectionItemEntity _result;
          // The branch reads the first and only row; with LIMIT 1 the cursor never has a second
          // one.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
          } else {
            // Null when no row pairs this controller with this zone.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled query are both released before the result reaches the caller.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot list of rows whose lastUpdate is set. It pairs with clearLastUpdate, which unsets the
  // column for given ids, so cleared rows drop out of this result on the next call.
  @Override
  public Object getUpdatedItems(
      final Continuation<? super List<InspectionItemEntity>> $completion) {
    // IS NOT NULL rather than a comparison, so any stored value counts, including 0 or a negative
    // number.
    final String _sql = "SELECT * FROM inspection_items WHERE lastUpdate IS NOT NULL";
    // Zero arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Signal for this one-shot read, handed to execute with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InspectionItemEntity>>() {
      @Override
      @NonNull
      public List<InspectionItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Empty list when no row has lastUpdate set.
          final List<InspectionItemEntity> _result = new ArrayList<InspectionItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              // Because of the WHERE clause, lastUpdate is never null in this result, but the
              // mapping still checks isNull like every other reader.
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
            _result.add(_item);
          }
          // Rows with a set lastUpdate, in whatever order SQLite returns them.
          return _result;
        } finally {
          // Cursor closed and query released on success and on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of every row, with no filter and no order. The whole table becomes one list, so
  // memory use grows with the number of rows.
  @Override
  public Object getAllItems(final Continuation<? super List<InspectionItemEntity>> $completion) {
    // No WHERE clause and no arguments.
    final String _sql = "SELECT * FROM inspection_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Signal created for this read and handed to execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InspectionItemEntity>>() {
      @Override
      @NonNull
      public List<InspectionItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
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
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSpDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_description");
          final int _cursorIndexOfExtraHours = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_hours");
          final int _cursorIndexOfControllerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_number");
          final int _cursorIndexOfControllerName = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_name");
          final int _cursorIndexOfWaterSource = CursorUtil.getColumnIndexOrThrow(_cursor, "water_source");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // Sized to the full table's row count; an empty table gives an empty list.
          final List<InspectionItemEntity> _result = new ArrayList<InspectionItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionItemEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCid;
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            final String _tmpProperty_id;
            _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            final String _tmpInspection_id;
            _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
            final String _tmpController_id;
            _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            final Integer _tmpC_clean;
            if (_cursor.isNull(_cursorIndexOfCClean)) {
              _tmpC_clean = null;
            } else {
              _tmpC_clean = _cursor.getInt(_cursorIndexOfCClean);
            }
            final Integer _tmpC_fix;
            if (_cursor.isNull(_cursorIndexOfCFix)) {
              _tmpC_fix = null;
            } else {
              _tmpC_fix = _cursor.getInt(_cursorIndexOfCFix);
            }
            final Integer _tmpR_new;
            if (_cursor.isNull(_cursorIndexOfRNew)) {
              _tmpR_new = null;
            } else {
              _tmpR_new = _cursor.getInt(_cursorIndexOfRNew);
            }
            final Integer _tmpR_newm;
            if (_cursor.isNull(_cursorIndexOfRNewm)) {
              _tmpR_newm = null;
            } else {
              _tmpR_newm = _cursor.getInt(_cursorIndexOfRNewm);
            }
            final Integer _tmpR_spray4;
            if (_cursor.isNull(_cursorIndexOfRSpray4)) {
              _tmpR_spray4 = null;
            } else {
              _tmpR_spray4 = _cursor.getInt(_cursorIndexOfRSpray4);
            }
            final Integer _tmpR_spray6;
            if (_cursor.isNull(_cursorIndexOfRSpray6)) {
              _tmpR_spray6 = null;
            } else {
              _tmpR_spray6 = _cursor.getInt(_cursorIndexOfRSpray6);
            }
            final Integer _tmpR_spray12;
            if (_cursor.isNull(_cursorIndexOfRSpray12)) {
              _tmpR_spray12 = null;
            } else {
              _tmpR_spray12 = _cursor.getInt(_cursorIndexOfRSpray12);
            }
            final Integer _tmpR_shrub;
            if (_cursor.isNull(_cursorIndexOfRShrub)) {
              _tmpR_shrub = null;
            } else {
              _tmpR_shrub = _cursor.getInt(_cursorIndexOfRShrub);
            }
            final Integer _tmpR_rotor;
            if (_cursor.isNull(_cursorIndexOfRRotor)) {
              _tmpR_rotor = null;
            } else {
              _tmpR_rotor = _cursor.getInt(_cursorIndexOfRRotor);
            }
            final Integer _tmpR_riser;
            if (_cursor.isNull(_cursorIndexOfRRiser)) {
              _tmpR_riser = null;
            } else {
              _tmpR_riser = _cursor.getInt(_cursorIndexOfRRiser);
            }
            final Integer _tmpR_cvalve;
            if (_cursor.isNull(_cursorIndexOfRCvalve)) {
              _tmpR_cvalve = null;
            } else {
              _tmpR_cvalve = _cursor.getInt(_cursorIndexOfRCvalve);
            }
            final Integer _tmpR_lateral;
            if (_cursor.isNull(_cursorIndexOfRLateral)) {
              _tmpR_lateral = null;
            } else {
              _tmpR_lateral = _cursor.getInt(_cursorIndexOfRLateral);
            }
            final Integer _tmpR_main;
            if (_cursor.isNull(_cursorIndexOfRMain)) {
              _tmpR_main = null;
            } else {
              _tmpR_main = _cursor.getInt(_cursorIndexOfRMain);
            }
            final Integer _tmpR_valve1;
            if (_cursor.isNull(_cursorIndexOfRValve1)) {
              _tmpR_valve1 = null;
            } else {
              _tmpR_valve1 = _cursor.getInt(_cursorIndexOfRValve1);
            }
            final Integer _tmpR_valve15;
            if (_cursor.isNull(_cursorIndexOfRValve15)) {
              _tmpR_valve15 = null;
            } else {
              _tmpR_valve15 = _cursor.getInt(_cursorIndexOfRValve15);
            }
            final Integer _tmpR_valve2;
            if (_cursor.isNull(_cursorIndexOfRValve2)) {
              _tmpR_valve2 = null;
            } else {
              _tmpR_valve2 = _cursor.getInt(_cursorIndexOfRValve2);
            }
            final Integer _tmpR_decoder;
            if (_cursor.isNull(_cursorIndexOfRDecoder)) {
              _tmpR_decoder = null;
            } else {
              _tmpR_decoder = _cursor.getInt(_cursorIndexOfRDecoder);
            }
            final Integer _tmpR_solenoid;
            if (_cursor.isNull(_cursorIndexOfRSolenoid)) {
              _tmpR_solenoid = null;
            } else {
              _tmpR_solenoid = _cursor.getInt(_cursorIndexOfRSolenoid);
            }
            final Integer _tmpR_wire;
            if (_cursor.isNull(_cursorIndexOfRWire)) {
              _tmpR_wire = null;
            } else {
              _tmpR_wire = _cursor.getInt(_cursorIndexOfRWire);
            }
            final Integer _tmpR_sticker;
            if (_cursor.isNull(_cursorIndexOfRSticker)) {
              _tmpR_sticker = null;
            } else {
              _tmpR_sticker = _cursor.getInt(_cursorIndexOfRSticker);
            }
            final Integer _tmpR_sign;
            if (_cursor.isNull(_cursorIndexOfRSign)) {
              _tmpR_sign = null;
            } else {
              _tmpR_sign = _cursor.getInt(_cursorIndexOfRSign);
            }
            final Integer _tmpR_jvalvebx;
            if (_cursor.isNull(_cursorIndexOfRJvalvebx)) {
              _tmpR_jvalvebx = null;
            } else {
              _tmpR_jvalvebx = _cursor.getInt(_cursorIndexOfRJvalvebx);
            }
            final Integer _tmpR_rvalvebx;
            if (_cursor.isNull(_cursorIndexOfRRvalvebx)) {
              _tmpR_rvalvebx = null;
            } else {
              _tmpR_rvalvebx = _cursor.getInt(_cursorIndexOfRRvalvebx);
            }
            final Integer _tmpR_jcv;
            if (_cursor.isNull(_cursorIndexOfRJcv)) {
              _tmpR_jcv = null;
            } else {
              _tmpR_jcv = _cursor.getInt(_cursorIndexOfRJcv);
            }
            final Integer _tmpR_rcv;
            if (_cursor.isNull(_cursorIndexOfRRcv)) {
              _tmpR_rcv = null;
            } else {
              _tmpR_rcv = _cursor.getInt(_cursorIndexOfRRcv);
            }
            final Integer _tmpE_raise;
            if (_cursor.isNull(_cursorIndexOfERaise)) {
              _tmpE_raise = null;
            } else {
              _tmpE_raise = _cursor.getInt(_cursorIndexOfERaise);
            }
            final Integer _tmpE_lower;
            if (_cursor.isNull(_cursorIndexOfELower)) {
              _tmpE_lower = null;
            } else {
              _tmpE_lower = _cursor.getInt(_cursorIndexOfELower);
            }
            final Integer _tmpE_move;
            if (_cursor.isNull(_cursorIndexOfEMove)) {
              _tmpE_move = null;
            } else {
              _tmpE_move = _cursor.getInt(_cursorIndexOfEMove);
            }
            final Integer _tmpE_add4;
            if (_cursor.isNull(_cursorIndexOfEAdd4)) {
              _tmpE_add4 = null;
            } else {
              _tmpE_add4 = _cursor.getInt(_cursorIndexOfEAdd4);
            }
            final Integer _tmpE_add6;
            if (_cursor.isNull(_cursorIndexOfEAdd6)) {
              _tmpE_add6 = null;
            } else {
              _tmpE_add6 = _cursor.getInt(_cursorIndexOfEAdd6);
            }
            final Integer _tmpE_add12;
            if (_cursor.isNull(_cursorIndexOfEAdd12)) {
              _tmpE_add12 = null;
            } else {
              _tmpE_add12 = _cursor.getInt(_cursorIndexOfEAdd12);
            }
            final Integer _tmpE_addshrub;
            if (_cursor.isNull(_cursorIndexOfEAddshrub)) {
              _tmpE_addshrub = null;
            } else {
              _tmpE_addshrub = _cursor.getInt(_cursorIndexOfEAddshrub);
            }
            final Integer _tmpE_addrotor;
            if (_cursor.isNull(_cursorIndexOfEAddrotor)) {
              _tmpE_addrotor = null;
            } else {
              _tmpE_addrotor = _cursor.getInt(_cursorIndexOfEAddrotor);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSp_description;
            if (_cursor.isNull(_cursorIndexOfSpDescription)) {
              _tmpSp_description = null;
            } else {
              _tmpSp_description = _cursor.getString(_cursorIndexOfSpDescription);
            }
            final String _tmpExtra_hours;
            _tmpExtra_hours = _cursor.getString(_cursorIndexOfExtraHours);
            final Integer _tmpController_number;
            if (_cursor.isNull(_cursorIndexOfControllerNumber)) {
              _tmpController_number = null;
            } else {
              _tmpController_number = _cursor.getInt(_cursorIndexOfControllerNumber);
            }
            final String _tmpController_name;
            if (_cursor.isNull(_cursorIndexOfControllerName)) {
              _tmpController_name = null;
            } else {
              _tmpController_name = _cursor.getString(_cursorIndexOfControllerName);
            }
            final String _tmpWater_source;
            if (_cursor.isNull(_cursorIndexOfWaterSource)) {
              _tmpWater_source = null;
            } else {
              _tmpWater_source = _cursor.getString(_cursorIndexOfWaterSource);
            }
            final String _tmpZone_name;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZone_name = null;
            } else {
              _tmpZone_name = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpZone_type;
            if (_cursor.isNull(_cursorIndexOfZoneType)) {
              _tmpZone_type = null;
            } else {
              _tmpZone_type = _cursor.getString(_cursorIndexOfZoneType);
            }
            final Integer _tmpZone_time;
            if (_cursor.isNull(_cursorIndexOfZoneTime)) {
              _tmpZone_time = null;
            } else {
              _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            }
            final Integer _tmpZone_number;
            if (_cursor.isNull(_cursorIndexOfZoneNumber)) {
              _tmpZone_number = null;
            } else {
              _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            }
            final String _tmpZone_ohms;
            if (_cursor.isNull(_cursorIndexOfZoneOhms)) {
              _tmpZone_ohms = null;
            } else {
              _tmpZone_ohms = _cursor.getString(_cursorIndexOfZoneOhms);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            // Same positional mapping as every other reader, one entity per row.
            _item = new InspectionItemEntity(_tmpId,_tmpCid,_tmpZid,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpInspection_id,_tmpController_id,_tmpZone_id,_tmpC_clean,_tmpC_fix,_tmpR_new,_tmpR_newm,_tmpR_spray4,_tmpR_spray6,_tmpR_spray12,_tmpR_shrub,_tmpR_rotor,_tmpR_riser,_tmpR_cvalve,_tmpR_lateral,_tmpR_main,_tmpR_valve1,_tmpR_valve15,_tmpR_valve2,_tmpR_decoder,_tmpR_solenoid,_tmpR_wire,_tmpR_sticker,_tmpR_sign,_tmpR_jvalvebx,_tmpR_rvalvebx,_tmpR_jcv,_tmpR_rcv,_tmpE_raise,_tmpE_lower,_tmpE_move,_tmpE_add4,_tmpE_add6,_tmpE_add12,_tmpE_addshrub,_tmpE_addrotor,_tmpDescription,_tmpSp_description,_tmpExtra_hours,_tmpController_number,_tmpController_name,_tmpWater_source,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_ohms,_tmpLastUpdate);
            _result.add(_item);
          }
          // Every row of the table.
          return _result;
        } finally {
          _cursor.close();
          // Released here because this read runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets lastUpdate to NULL for every listed id with one UPDATE inside a transaction. Ids with no
  // row are ignored, and no other column changes.
  @Override
  public Object clearLastUpdate(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built at run time because the number of placeholders depends on the list
        // size; that is why no shared precompiled statement is used.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE inspection_items SET lastUpdate = NULL WHERE id IN (");
        // The size is read once and used for the placeholders. The loop below must then bind
        // exactly that many values.
        final int _inputSize = ids.size();
        // Appends one ? per id, separated by commas. For three ids the text becomes UPDATE
        // inspection_items SET lastUpdate = NULL WHERE id IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled afresh on each call, since the text differs by list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the ids in list order to positions 1 through n. A repeated id simply fills a
        // second placeholder and matches the same row.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction starts after binding; the update is a single statement within it.
        __db.beginTransaction();
        try {
          // The changed-row count is not used. Flow readers of inspection_items are refreshed once
          // the transaction commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on every path, committing only when the success flag was set.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists the type-converter classes this DAO relies on. There are none, because every column maps
  // directly to String, Integer or Long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
