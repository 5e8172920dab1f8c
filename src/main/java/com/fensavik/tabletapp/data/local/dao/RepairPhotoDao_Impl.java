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
import com.fensavik.tabletapp.data.local.entity.RepairPhoto;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class RepairPhotoDao_Impl implements RepairPhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RepairPhoto> __insertionAdapterOfRepairPhoto;

  private final EntityDeletionOrUpdateAdapter<RepairPhoto> __deletionAdapterOfRepairPhoto;

  private final EntityDeletionOrUpdateAdapter<RepairPhoto> __updateAdapterOfRepairPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepairPhotosForRepair;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepairPhotosForProperty;

  private final SharedSQLiteStatement __preparedStmtOfMarkPhotoForDeletion;

  public RepairPhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepairPhoto = new EntityInsertionAdapter<RepairPhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `repair_photos` (`id`,`repair_id`,`property_id`,`file_path`,`file_type`,`marked_for_delete`,`lastUpdate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepairPhoto entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRepair_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRepair_id());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProperty_id());
        }
        if (entity.getFile_path() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFile_path());
        }
        if (entity.getFile_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFile_type());
        }
        final int _tmp = entity.getMarked_for_delete() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getLastUpdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfRepairPhoto = new EntityDeletionOrUpdateAdapter<RepairPhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `repair_photos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepairPhoto entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRepairPhoto = new EntityDeletionOrUpdateAdapter<RepairPhoto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `repair_photos` SET `id` = ?,`repair_id` = ?,`property_id` = ?,`file_path` = ?,`file_type` = ?,`marked_for_delete` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepairPhoto entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRepair_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRepair_id());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProperty_id());
        }
        if (entity.getFile_path() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFile_path());
        }
        if (entity.getFile_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFile_type());
        }
        final int _tmp = entity.getMarked_for_delete() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getLastUpdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdate());
        }
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteRepairPhotosForRepair = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM repair_photos WHERE repair_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepairPhotosForProperty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM repair_photos WHERE property_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkPhotoForDeletion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE repair_photos SET marked_for_delete = 1, lastUpdate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRepairPhoto(final RepairPhoto repairPhoto,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRepairPhoto.insertAndReturnId(repairPhoto);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRepairPhotos(final List<RepairPhoto> repairPhotos,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRepairPhoto.insert(repairPhotos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRepairPhoto(final RepairPhoto repairPhoto,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRepairPhoto.handle(repairPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRepairPhoto(final RepairPhoto repairPhoto,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRepairPhoto.handle(repairPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRepairPhotosForRepair(final String repairId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepairPhotosForRepair.acquire();
        int _argIndex = 1;
        if (repairId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, repairId);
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
          __preparedStmtOfDeleteRepairPhotosForRepair.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRepairPhotosForProperty(final String propertyId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepairPhotosForProperty.acquire();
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
          __preparedStmtOfDeleteRepairPhotosForProperty.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markPhotoForDeletion(final long id, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkPhotoForDeletion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkPhotoForDeletion.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPhotoById(final long id, final Continuation<? super RepairPhoto> $completion) {
    final String _sql = "SELECT * FROM repair_photos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RepairPhoto>() {
      @Override
      @Nullable
      public RepairPhoto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final RepairPhoto _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRepair_id;
            if (_cursor.isNull(_cursorIndexOfRepairId)) {
              _tmpRepair_id = null;
            } else {
              _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final boolean _tmpMarked_for_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDelete);
            _tmpMarked_for_delete = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new RepairPhoto(_tmpId,_tmpRepair_id,_tmpProperty_id,_tmpFile_path,_tmpFile_type,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Flow<List<RepairPhoto>> getRepairPhotos(final String repairId) {
    final String _sql = "SELECT * FROM repair_photos WHERE repair_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (repairId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, repairId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repair_photos"}, new Callable<List<RepairPhoto>>() {
      @Override
      @NonNull
      public List<RepairPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<RepairPhoto> _result = new ArrayList<RepairPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairPhoto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRepair_id;
            if (_cursor.isNull(_cursorIndexOfRepairId)) {
              _tmpRepair_id = null;
            } else {
              _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final boolean _tmpMarked_for_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDelete);
            _tmpMarked_for_delete = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new RepairPhoto(_tmpId,_tmpRepair_id,_tmpProperty_id,_tmpFile_path,_tmpFile_type,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object getPhotosMarkedForDeletion(
      final Continuation<? super List<RepairPhoto>> $completion) {
    final String _sql = "select * from repair_photos where marked_for_delete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepairPhoto>>() {
      @Override
      @NonNull
      public List<RepairPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<RepairPhoto> _result = new ArrayList<RepairPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairPhoto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRepair_id;
            if (_cursor.isNull(_cursorIndexOfRepairId)) {
              _tmpRepair_id = null;
            } else {
              _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final boolean _tmpMarked_for_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDelete);
            _tmpMarked_for_delete = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new RepairPhoto(_tmpId,_tmpRepair_id,_tmpProperty_id,_tmpFile_path,_tmpFile_type,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Flow<List<RepairPhoto>> getRepairPhotosForProperty(final String propertyId) {
    final String _sql = "SELECT * FROM repair_photos WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repair_photos"}, new Callable<List<RepairPhoto>>() {
      @Override
      @NonNull
      public List<RepairPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<RepairPhoto> _result = new ArrayList<RepairPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairPhoto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRepair_id;
            if (_cursor.isNull(_cursorIndexOfRepairId)) {
              _tmpRepair_id = null;
            } else {
              _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final boolean _tmpMarked_for_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDelete);
            _tmpMarked_for_delete = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new RepairPhoto(_tmpId,_tmpRepair_id,_tmpProperty_id,_tmpFile_path,_tmpFile_type,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object getUpdatedRepairPhotos(final Continuation<? super List<RepairPhoto>> $completion) {
    final String _sql = "select * from repair_photos where lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepairPhoto>>() {
      @Override
      @NonNull
      public List<RepairPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<RepairPhoto> _result = new ArrayList<RepairPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairPhoto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRepair_id;
            if (_cursor.isNull(_cursorIndexOfRepairId)) {
              _tmpRepair_id = null;
            } else {
              _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final boolean _tmpMarked_for_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDelete);
            _tmpMarked_for_delete = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new RepairPhoto(_tmpId,_tmpRepair_id,_tmpProperty_id,_tmpFile_path,_tmpFile_type,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object countPhotosForProperty(final String propertyId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM repair_photos WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object getRepairPhotosForPropertyDirect(final String propertyId,
      final Continuation<? super List<RepairPhoto>> $completion) {
    final String _sql = "SELECT * FROM repair_photos WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepairPhoto>>() {
      @Override
      @NonNull
      public List<RepairPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<RepairPhoto> _result = new ArrayList<RepairPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairPhoto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRepair_id;
            if (_cursor.isNull(_cursorIndexOfRepairId)) {
              _tmpRepair_id = null;
            } else {
              _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final boolean _tmpMarked_for_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDelete);
            _tmpMarked_for_delete = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new RepairPhoto(_tmpId,_tmpRepair_id,_tmpProperty_id,_tmpFile_path,_tmpFile_type,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object getAllPhotosForRepair(final String repairId,
      final Continuation<? super List<RepairPhoto>> $completion) {
    final String _sql = "SELECT * FROM repair_photos WHERE repair_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (repairId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, repairId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RepairPhoto>>() {
      @Override
      @NonNull
      public List<RepairPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRepairId = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<RepairPhoto> _result = new ArrayList<RepairPhoto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RepairPhoto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRepair_id;
            if (_cursor.isNull(_cursorIndexOfRepairId)) {
              _tmpRepair_id = null;
            } else {
              _tmpRepair_id = _cursor.getString(_cursorIndexOfRepairId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFile_type;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFile_type = null;
            } else {
              _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
            }
            final boolean _tmpMarked_for_delete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedForDelete);
            _tmpMarked_for_delete = _tmp != 0;
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new RepairPhoto(_tmpId,_tmpRepair_id,_tmpProperty_id,_tmpFile_path,_tmpFile_type,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object deletePhotos(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM repair_photos WHERE id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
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

  @Override
  public Object deleteMarkedPhotos(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM repair_photos WHERE marked_for_delete = 1 and id in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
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

  @Override
  public Object clearLastUpdate(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update repair_photos set lastUpdate = NULL where id in(");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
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

  @Override
  public Object clearDeletionFlag(final List<Long> ids, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE repair_photos SET marked_for_delete = 0, lastUpdate = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id in(");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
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
