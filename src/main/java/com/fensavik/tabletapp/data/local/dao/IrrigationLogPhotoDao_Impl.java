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
import com.fensavik.tabletapp.data.local.entity.IrrigationLogPhotoEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class IrrigationLogPhotoDao_Impl implements IrrigationLogPhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IrrigationLogPhotoEntity> __insertionAdapterOfIrrigationLogPhotoEntity;

  private final EntityDeletionOrUpdateAdapter<IrrigationLogPhotoEntity> __deletionAdapterOfIrrigationLogPhotoEntity;

  private final EntityDeletionOrUpdateAdapter<IrrigationLogPhotoEntity> __updateAdapterOfIrrigationLogPhotoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhotosForIrrigationLog;

  public IrrigationLogPhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIrrigationLogPhotoEntity = new EntityInsertionAdapter<IrrigationLogPhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `irrigation_log_photos` (`id`,`irrigation_log_id`,`property_id`,`proposal_id`,`name`,`file_path`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogPhotoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getIrrigation_log_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIrrigation_log_id());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProperty_id());
        }
        if (entity.getProposal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProposal_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getFile_path() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFile_path());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfIrrigationLogPhotoEntity = new EntityDeletionOrUpdateAdapter<IrrigationLogPhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `irrigation_log_photos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogPhotoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfIrrigationLogPhotoEntity = new EntityDeletionOrUpdateAdapter<IrrigationLogPhotoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `irrigation_log_photos` SET `id` = ?,`irrigation_log_id` = ?,`property_id` = ?,`proposal_id` = ?,`name` = ?,`file_path` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationLogPhotoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getIrrigation_log_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIrrigation_log_id());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProperty_id());
        }
        if (entity.getProposal_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProposal_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getFile_path() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFile_path());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdate());
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeletePhotosForIrrigationLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM irrigation_log_photos WHERE irrigation_log_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertIrrigationLogPhoto(final IrrigationLogPhotoEntity irrigationLogPhoto,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIrrigationLogPhotoEntity.insert(irrigationLogPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIrrigationLogPhotos(final List<IrrigationLogPhotoEntity> irrigationLogPhotos,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIrrigationLogPhotoEntity.insert(irrigationLogPhotos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteIrrigationLogPhoto(final IrrigationLogPhotoEntity irrigationLogPhoto,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfIrrigationLogPhotoEntity.handle(irrigationLogPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIrrigationLogPhoto(final IrrigationLogPhotoEntity irrigationLogPhoto,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfIrrigationLogPhotoEntity.handle(irrigationLogPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePhotosForIrrigationLog(final String irrigationLogId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotosForIrrigationLog.acquire();
        int _argIndex = 1;
        if (irrigationLogId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, irrigationLogId);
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
          __preparedStmtOfDeletePhotosForIrrigationLog.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<IrrigationLogPhotoEntity>> getPhotosForIrrigationLog(
      final String irrigationLogId) {
    final String _sql = "SELECT * FROM irrigation_log_photos WHERE irrigation_log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (irrigationLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, irrigationLogId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_log_photos"}, false, new Callable<List<IrrigationLogPhotoEntity>>() {
      @Override
      @Nullable
      public List<IrrigationLogPhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogPhotoEntity> _result = new ArrayList<IrrigationLogPhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogPhotoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpIrrigation_log_id;
            if (_cursor.isNull(_cursorIndexOfIrrigationLogId)) {
              _tmpIrrigation_log_id = null;
            } else {
              _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogPhotoEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpName,_tmpFile_path,_tmpLastUpdate);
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
  public Object getPhotosForIrrigationLogSuspend(final String irrigationLogId,
      final Continuation<? super List<IrrigationLogPhotoEntity>> $completion) {
    final String _sql = "SELECT * FROM irrigation_log_photos WHERE irrigation_log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (irrigationLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, irrigationLogId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IrrigationLogPhotoEntity>>() {
      @Override
      @NonNull
      public List<IrrigationLogPhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogPhotoEntity> _result = new ArrayList<IrrigationLogPhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogPhotoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpIrrigation_log_id;
            if (_cursor.isNull(_cursorIndexOfIrrigationLogId)) {
              _tmpIrrigation_log_id = null;
            } else {
              _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogPhotoEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpName,_tmpFile_path,_tmpLastUpdate);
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
  public LiveData<List<IrrigationLogPhotoEntity>> getPhotosByProposalId(final String proposalId) {
    final String _sql = "SELECT * FROM irrigation_log_photos WHERE proposal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (proposalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proposalId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_log_photos"}, false, new Callable<List<IrrigationLogPhotoEntity>>() {
      @Override
      @Nullable
      public List<IrrigationLogPhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogPhotoEntity> _result = new ArrayList<IrrigationLogPhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogPhotoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpIrrigation_log_id;
            if (_cursor.isNull(_cursorIndexOfIrrigationLogId)) {
              _tmpIrrigation_log_id = null;
            } else {
              _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogPhotoEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpName,_tmpFile_path,_tmpLastUpdate);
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
  public Object getPhotosByProposalIdSuspend(final String proposalId,
      final Continuation<? super List<IrrigationLogPhotoEntity>> $completion) {
    final String _sql = "SELECT * FROM irrigation_log_photos WHERE proposal_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (proposalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proposalId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IrrigationLogPhotoEntity>>() {
      @Override
      @NonNull
      public List<IrrigationLogPhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogPhotoEntity> _result = new ArrayList<IrrigationLogPhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogPhotoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpIrrigation_log_id;
            if (_cursor.isNull(_cursorIndexOfIrrigationLogId)) {
              _tmpIrrigation_log_id = null;
            } else {
              _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogPhotoEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpName,_tmpFile_path,_tmpLastUpdate);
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
  public LiveData<List<IrrigationLogPhotoEntity>> getPhotosByPropertyId(final String propertyId) {
    final String _sql = "SELECT * FROM irrigation_log_photos WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"irrigation_log_photos"}, false, new Callable<List<IrrigationLogPhotoEntity>>() {
      @Override
      @Nullable
      public List<IrrigationLogPhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogPhotoEntity> _result = new ArrayList<IrrigationLogPhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogPhotoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpIrrigation_log_id;
            if (_cursor.isNull(_cursorIndexOfIrrigationLogId)) {
              _tmpIrrigation_log_id = null;
            } else {
              _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogPhotoEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpName,_tmpFile_path,_tmpLastUpdate);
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
  public Object getPhotosByPropertyIdSuspend(final String propertyId,
      final Continuation<? super List<IrrigationLogPhotoEntity>> $completion) {
    final String _sql = "SELECT * FROM irrigation_log_photos WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IrrigationLogPhotoEntity>>() {
      @Override
      @NonNull
      public List<IrrigationLogPhotoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIrrigationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigation_log_id");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<IrrigationLogPhotoEntity> _result = new ArrayList<IrrigationLogPhotoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IrrigationLogPhotoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpIrrigation_log_id;
            if (_cursor.isNull(_cursorIndexOfIrrigationLogId)) {
              _tmpIrrigation_log_id = null;
            } else {
              _tmpIrrigation_log_id = _cursor.getString(_cursorIndexOfIrrigationLogId);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFile_path;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFile_path = null;
            } else {
              _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new IrrigationLogPhotoEntity(_tmpId,_tmpIrrigation_log_id,_tmpProperty_id,_tmpProposal_id,_tmpName,_tmpFile_path,_tmpLastUpdate);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
