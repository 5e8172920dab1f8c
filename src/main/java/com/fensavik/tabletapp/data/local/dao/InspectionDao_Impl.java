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
import com.fensavik.tabletapp.data.local.entity.InspectionEntity;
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
public final class InspectionDao_Impl implements InspectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InspectionEntity> __insertionAdapterOfInspectionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInspection;

  public InspectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionEntity = new EntityInsertionAdapter<InspectionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `inspections` (`id`,`visit_date`,`property_id`,`status`,`proposal_id`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getVisit_date() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVisit_date());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProperty_id());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getProposal_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProposal_id());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLastUpdate());
        }
      }
    };
    this.__preparedStmtOfDeleteInspection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inspections WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertInspection(final InspectionEntity inspection,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionEntity.insert(inspection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertInspections(final List<InspectionEntity> inspections,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionEntity.insert(inspections);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteInspection(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInspection.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfDeleteInspection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getUpdatedInspections(
      final Continuation<? super List<InspectionEntity>> $completion) {
    final String _sql = "SELECT * FROM inspections WHERE lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InspectionEntity>>() {
      @Override
      @NonNull
      public List<InspectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionEntity> _result = new ArrayList<InspectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVisit_date;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisit_date = null;
            } else {
              _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new InspectionEntity(_tmpId,_tmpVisit_date,_tmpProperty_id,_tmpStatus,_tmpProposal_id,_tmpLastUpdate);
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
  public Object getInspectionForProperty(final String propertyId,
      final Continuation<? super InspectionEntity> $completion) {
    final String _sql = "SELECT * FROM inspections WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InspectionEntity>() {
      @Override
      @Nullable
      public InspectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final InspectionEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVisit_date;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisit_date = null;
            } else {
              _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new InspectionEntity(_tmpId,_tmpVisit_date,_tmpProperty_id,_tmpStatus,_tmpProposal_id,_tmpLastUpdate);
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
  public Flow<List<InspectionEntity>> getInspectionsForProperty(final String propertyId) {
    final String _sql = "SELECT * FROM inspections WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspections"}, new Callable<List<InspectionEntity>>() {
      @Override
      @NonNull
      public List<InspectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionEntity> _result = new ArrayList<InspectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVisit_date;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisit_date = null;
            } else {
              _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new InspectionEntity(_tmpId,_tmpVisit_date,_tmpProperty_id,_tmpStatus,_tmpProposal_id,_tmpLastUpdate);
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
  public Flow<List<InspectionEntity>> getAllInspections() {
    final String _sql = "SELECT * FROM inspections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspections"}, new Callable<List<InspectionEntity>>() {
      @Override
      @NonNull
      public List<InspectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionEntity> _result = new ArrayList<InspectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVisit_date;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisit_date = null;
            } else {
              _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _item = new InspectionEntity(_tmpId,_tmpVisit_date,_tmpProperty_id,_tmpStatus,_tmpProposal_id,_tmpLastUpdate);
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
  public Object getInspectionById(final String id,
      final Continuation<? super InspectionEntity> $completion) {
    final String _sql = "SELECT * FROM inspections WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InspectionEntity>() {
      @Override
      @Nullable
      public InspectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_date");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProposalId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposal_id");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final InspectionEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVisit_date;
            if (_cursor.isNull(_cursorIndexOfVisitDate)) {
              _tmpVisit_date = null;
            } else {
              _tmpVisit_date = _cursor.getString(_cursorIndexOfVisitDate);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpProposal_id;
            if (_cursor.isNull(_cursorIndexOfProposalId)) {
              _tmpProposal_id = null;
            } else {
              _tmpProposal_id = _cursor.getString(_cursorIndexOfProposalId);
            }
            final Long _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            }
            _result = new InspectionEntity(_tmpId,_tmpVisit_date,_tmpProperty_id,_tmpStatus,_tmpProposal_id,_tmpLastUpdate);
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
  public Object clearLastUpdate(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE inspections SET lastUpdate = NULL WHERE id IN (");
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
