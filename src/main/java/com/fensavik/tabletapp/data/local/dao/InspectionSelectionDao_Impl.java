package com.fensavik.tabletapp.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fensavik.tabletapp.data.local.entity.InspectionSelectionEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class InspectionSelectionDao_Impl implements InspectionSelectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InspectionSelectionEntity> __insertionAdapterOfInspectionSelectionEntity;

  private final EntityDeletionOrUpdateAdapter<InspectionSelectionEntity> __deletionAdapterOfInspectionSelectionEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearPropertySelections;

  private final SharedSQLiteStatement __preparedStmtOfClearClockSelections;

  public InspectionSelectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionSelectionEntity = new EntityInsertionAdapter<InspectionSelectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `inspection_selections` (`propertyId`,`clockId`,`zoneId`,`fieldId`,`fieldIndex`,`clickCount`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionSelectionEntity entity) {
        if (entity.getPropertyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPropertyId());
        }
        if (entity.getClockId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClockId());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getZoneId());
        }
        if (entity.getFieldId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFieldId());
        }
        statement.bindLong(5, entity.getFieldIndex());
        statement.bindLong(6, entity.getClickCount());
        statement.bindLong(7, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfInspectionSelectionEntity = new EntityDeletionOrUpdateAdapter<InspectionSelectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `inspection_selections` WHERE `propertyId` = ? AND `clockId` = ? AND `zoneId` = ? AND `fieldId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionSelectionEntity entity) {
        if (entity.getPropertyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPropertyId());
        }
        if (entity.getClockId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClockId());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getZoneId());
        }
        if (entity.getFieldId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFieldId());
        }
      }
    };
    this.__preparedStmtOfClearPropertySelections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inspection_selections WHERE propertyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearClockSelections = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inspection_selections WHERE propertyId = ? AND clockId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSelection(final InspectionSelectionEntity selection,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionSelectionEntity.insert(selection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSelections(final List<InspectionSelectionEntity> selections,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionSelectionEntity.insert(selections);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSelection(final InspectionSelectionEntity selection,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfInspectionSelectionEntity.handle(selection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPropertySelections(final String propertyId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPropertySelections.acquire();
        int _argIndex = 1;
        if (propertyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, propertyId);
        }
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
          __preparedStmtOfClearPropertySelections.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearClockSelections(final String propertyId, final String clockId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearClockSelections.acquire();
        int _argIndex = 1;
        if (propertyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, propertyId);
        }
        _argIndex = 2;
        if (clockId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clockId);
        }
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
          __preparedStmtOfClearClockSelections.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<InspectionSelectionEntity>> getSelectionsForProperty(final String propertyId) {
    final String _sql = "SELECT * FROM inspection_selections WHERE propertyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_selections"}, new Callable<List<InspectionSelectionEntity>>() {
      @Override
      @NonNull
      public List<InspectionSelectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfClockId = CursorUtil.getColumnIndexOrThrow(_cursor, "clockId");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldIndex");
          final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<InspectionSelectionEntity> _result = new ArrayList<InspectionSelectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionSelectionEntity _item;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpClockId;
            if (_cursor.isNull(_cursorIndexOfClockId)) {
              _tmpClockId = null;
            } else {
              _tmpClockId = _cursor.getString(_cursorIndexOfClockId);
            }
            final String _tmpZoneId;
            if (_cursor.isNull(_cursorIndexOfZoneId)) {
              _tmpZoneId = null;
            } else {
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
            }
            final String _tmpFieldId;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
              _tmpFieldId = null;
            } else {
              _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
            }
            final int _tmpFieldIndex;
            _tmpFieldIndex = _cursor.getInt(_cursorIndexOfFieldIndex);
            final int _tmpClickCount;
            _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new InspectionSelectionEntity(_tmpPropertyId,_tmpClockId,_tmpZoneId,_tmpFieldId,_tmpFieldIndex,_tmpClickCount,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<InspectionSelectionEntity>> getSelectionsForClock(final String propertyId,
      final String clockId) {
    final String _sql = "SELECT * FROM inspection_selections WHERE propertyId = ? AND clockId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    _argIndex = 2;
    if (clockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clockId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_selections"}, new Callable<List<InspectionSelectionEntity>>() {
      @Override
      @NonNull
      public List<InspectionSelectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
          final int _cursorIndexOfClockId = CursorUtil.getColumnIndexOrThrow(_cursor, "clockId");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldIndex");
          final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<InspectionSelectionEntity> _result = new ArrayList<InspectionSelectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionSelectionEntity _item;
            final String _tmpPropertyId;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpPropertyId = null;
            } else {
              _tmpPropertyId = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpClockId;
            if (_cursor.isNull(_cursorIndexOfClockId)) {
              _tmpClockId = null;
            } else {
              _tmpClockId = _cursor.getString(_cursorIndexOfClockId);
            }
            final String _tmpZoneId;
            if (_cursor.isNull(_cursorIndexOfZoneId)) {
              _tmpZoneId = null;
            } else {
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
            }
            final String _tmpFieldId;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
              _tmpFieldId = null;
            } else {
              _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
            }
            final int _tmpFieldIndex;
            _tmpFieldIndex = _cursor.getInt(_cursorIndexOfFieldIndex);
            final int _tmpClickCount;
            _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new InspectionSelectionEntity(_tmpPropertyId,_tmpClockId,_tmpZoneId,_tmpFieldId,_tmpFieldIndex,_tmpClickCount,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
