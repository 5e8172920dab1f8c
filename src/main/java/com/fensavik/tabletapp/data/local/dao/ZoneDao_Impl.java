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
import com.fensavik.tabletapp.data.local.entity.ZoneEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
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
public final class ZoneDao_Impl implements ZoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZoneEntity> __insertionAdapterOfZoneEntity;

  private final EntityDeletionOrUpdateAdapter<ZoneEntity> __deletionAdapterOfZoneEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllLastUpdateFlags;

  public ZoneDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneEntity = new EntityInsertionAdapter<ZoneEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `zones` (`id`,`company`,`created`,`property_id`,`created_by`,`controller_id`,`zone_name`,`zone_type`,`zone_time`,`zone_number`,`zone_name_es`,`zone_ohms`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ZoneEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCompany() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompany());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreated());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProperty_id());
        }
        if (entity.getCreated_by() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreated_by());
        }
        if (entity.getController_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getController_id());
        }
        if (entity.getZone_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getZone_name());
        }
        if (entity.getZone_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZone_type());
        }
        statement.bindLong(9, entity.getZone_time());
        statement.bindLong(10, entity.getZone_number());
        if (entity.getZone_name_es() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getZone_name_es());
        }
        if (entity.getZone_ohms() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getZone_ohms());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfZoneEntity = new EntityDeletionOrUpdateAdapter<ZoneEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `zones` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ZoneEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearAllLastUpdateFlags = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update zones set lastUpdate = NULL";
        return _query;
      }
    };
  }

  @Override
  public Object insertZone(final ZoneEntity zone, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfZoneEntity.insert(zone);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertZones(final List<ZoneEntity> zones,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfZoneEntity.insert(zones);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteZone(final ZoneEntity zone, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfZoneEntity.handle(zone);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllLastUpdateFlags(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllLastUpdateFlags.acquire();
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
          __preparedStmtOfClearAllLastUpdateFlags.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ZoneEntity>> getAllZones() {
    final String _sql = "SELECT * FROM zones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"zones"}, new Callable<List<ZoneEntity>>() {
      @Override
      @NonNull
      public List<ZoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name_es");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<ZoneEntity> _result = new ArrayList<ZoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZoneEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpController_id;
            if (_cursor.isNull(_cursorIndexOfControllerId)) {
              _tmpController_id = null;
            } else {
              _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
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
            final int _tmpZone_time;
            _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            final int _tmpZone_number;
            _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            final String _tmpZone_name_es;
            if (_cursor.isNull(_cursorIndexOfZoneNameEs)) {
              _tmpZone_name_es = null;
            } else {
              _tmpZone_name_es = _cursor.getString(_cursorIndexOfZoneNameEs);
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
            _item = new ZoneEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_id,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_name_es,_tmpZone_ohms,_tmpLastUpdate);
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
  public Object getZoneById(final String zoneId,
      final Continuation<? super ZoneEntity> $completion) {
    final String _sql = "SELECT * FROM zones WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (zoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zoneId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZoneEntity>() {
      @Override
      @Nullable
      public ZoneEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name_es");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final ZoneEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpController_id;
            if (_cursor.isNull(_cursorIndexOfControllerId)) {
              _tmpController_id = null;
            } else {
              _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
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
            final int _tmpZone_time;
            _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            final int _tmpZone_number;
            _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            final String _tmpZone_name_es;
            if (_cursor.isNull(_cursorIndexOfZoneNameEs)) {
              _tmpZone_name_es = null;
            } else {
              _tmpZone_name_es = _cursor.getString(_cursorIndexOfZoneNameEs);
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
            _result = new ZoneEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_id,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_name_es,_tmpZone_ohms,_tmpLastUpdate);
          } else {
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

  @Override
  public Flow<List<ZoneEntity>> getZonesForClock(final String clockId) {
    final String _sql = "SELECT * FROM zones WHERE controller_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clockId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"zones"}, new Callable<List<ZoneEntity>>() {
      @Override
      @NonNull
      public List<ZoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name_es");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<ZoneEntity> _result = new ArrayList<ZoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZoneEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpController_id;
            if (_cursor.isNull(_cursorIndexOfControllerId)) {
              _tmpController_id = null;
            } else {
              _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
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
            final int _tmpZone_time;
            _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            final int _tmpZone_number;
            _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            final String _tmpZone_name_es;
            if (_cursor.isNull(_cursorIndexOfZoneNameEs)) {
              _tmpZone_name_es = null;
            } else {
              _tmpZone_name_es = _cursor.getString(_cursorIndexOfZoneNameEs);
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
            _item = new ZoneEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_id,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_name_es,_tmpZone_ohms,_tmpLastUpdate);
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
  public Object getUpdatedZones(final Continuation<? super List<ZoneEntity>> $completion) {
    final String _sql = "SELECT * FROM zones where lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ZoneEntity>>() {
      @Override
      @NonNull
      public List<ZoneEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfControllerId = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_id");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name");
          final int _cursorIndexOfZoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_type");
          final int _cursorIndexOfZoneTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_time");
          final int _cursorIndexOfZoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_number");
          final int _cursorIndexOfZoneNameEs = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_name_es");
          final int _cursorIndexOfZoneOhms = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_ohms");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<ZoneEntity> _result = new ArrayList<ZoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZoneEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpController_id;
            if (_cursor.isNull(_cursorIndexOfControllerId)) {
              _tmpController_id = null;
            } else {
              _tmpController_id = _cursor.getString(_cursorIndexOfControllerId);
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
            final int _tmpZone_time;
            _tmpZone_time = _cursor.getInt(_cursorIndexOfZoneTime);
            final int _tmpZone_number;
            _tmpZone_number = _cursor.getInt(_cursorIndexOfZoneNumber);
            final String _tmpZone_name_es;
            if (_cursor.isNull(_cursorIndexOfZoneNameEs)) {
              _tmpZone_name_es = null;
            } else {
              _tmpZone_name_es = _cursor.getString(_cursorIndexOfZoneNameEs);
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
            _item = new ZoneEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpProperty_id,_tmpCreated_by,_tmpController_id,_tmpZone_name,_tmpZone_type,_tmpZone_time,_tmpZone_number,_tmpZone_name_es,_tmpZone_ohms,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearLastUpdate(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update zones set lastUpdate = NULL where id in(");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
