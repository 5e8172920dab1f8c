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
import com.fensavik.tabletapp.data.local.entity.InspectionNoteEntity;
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
public final class InspectionNoteDao_Impl implements InspectionNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InspectionNoteEntity> __insertionAdapterOfInspectionNoteEntity;

  private final EntityDeletionOrUpdateAdapter<InspectionNoteEntity> __deletionAdapterOfInspectionNoteEntity;

  private final EntityDeletionOrUpdateAdapter<InspectionNoteEntity> __updateAdapterOfInspectionNoteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNoteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotesForInspection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotesForProperty;

  private final SharedSQLiteStatement __preparedStmtOfMarkNoteForDeletion;

  public InspectionNoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionNoteEntity = new EntityInsertionAdapter<InspectionNoteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `inspection_notes` (`id`,`company`,`created`,`created_by`,`property_id`,`inspection_id`,`file_path`,`file_type`,`notes`,`marked_for_delete`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionNoteEntity entity) {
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
        if (entity.getCreated_by() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreated_by());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProperty_id());
        }
        if (entity.getInspection_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInspection_id());
        }
        if (entity.getFile_path() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFile_path());
        }
        if (entity.getFile_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFile_type());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
        final int _tmp = entity.getMarked_for_delete() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getLastUpdate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastUpdate());
        }
      }
    };
    this.__deletionAdapterOfInspectionNoteEntity = new EntityDeletionOrUpdateAdapter<InspectionNoteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `inspection_notes` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionNoteEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfInspectionNoteEntity = new EntityDeletionOrUpdateAdapter<InspectionNoteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `inspection_notes` SET `id` = ?,`company` = ?,`created` = ?,`created_by` = ?,`property_id` = ?,`inspection_id` = ?,`file_path` = ?,`file_type` = ?,`notes` = ?,`marked_for_delete` = ?,`lastUpdate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InspectionNoteEntity entity) {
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
        if (entity.getCreated_by() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreated_by());
        }
        if (entity.getProperty_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProperty_id());
        }
        if (entity.getInspection_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInspection_id());
        }
        if (entity.getFile_path() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFile_path());
        }
        if (entity.getFile_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFile_type());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotes());
        }
        final int _tmp = entity.getMarked_for_delete() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getLastUpdate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastUpdate());
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteNoteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inspection_notes WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotesForInspection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inspection_notes WHERE inspection_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotesForProperty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inspection_notes WHERE property_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkNoteForDeletion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE inspection_notes SET marked_for_delete = 1, lastUpdate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertNote(final InspectionNoteEntity note,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionNoteEntity.insert(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertNotes(final List<InspectionNoteEntity> notes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInspectionNoteEntity.insert(notes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNote(final InspectionNoteEntity note,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfInspectionNoteEntity.handle(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNote(final InspectionNoteEntity note,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfInspectionNoteEntity.handle(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNoteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoteById.acquire();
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
          __preparedStmtOfDeleteNoteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotesForInspection(final String inspectionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotesForInspection.acquire();
        int _argIndex = 1;
        if (inspectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inspectionId);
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
          __preparedStmtOfDeleteNotesForInspection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotesForProperty(final String propertyId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotesForProperty.acquire();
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
          __preparedStmtOfDeleteNotesForProperty.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markNoteForDeletion(final String id, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNoteForDeletion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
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
          __preparedStmtOfMarkNoteForDeletion.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getUpdatedNotes(
      final Continuation<? super List<InspectionNoteEntity>> $completion) {
    final String _sql = "SELECT * FROM inspection_notes WHERE lastUpdate IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InspectionNoteEntity>>() {
      @Override
      @NonNull
      public List<InspectionNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionNoteEntity> _result = new ArrayList<InspectionNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionNoteEntity _item;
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
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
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
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
            _item = new InspectionNoteEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpCreated_by,_tmpProperty_id,_tmpInspection_id,_tmpFile_path,_tmpFile_type,_tmpNotes,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Flow<List<InspectionNoteEntity>> getNotesForInspection(final String inspectionId) {
    final String _sql = "SELECT * FROM inspection_notes WHERE inspection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_notes"}, new Callable<List<InspectionNoteEntity>>() {
      @Override
      @NonNull
      public List<InspectionNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionNoteEntity> _result = new ArrayList<InspectionNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionNoteEntity _item;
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
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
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
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
            _item = new InspectionNoteEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpCreated_by,_tmpProperty_id,_tmpInspection_id,_tmpFile_path,_tmpFile_type,_tmpNotes,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object getNotesForInspectionSuspend(final String inspectionId,
      final Continuation<? super List<InspectionNoteEntity>> $completion) {
    final String _sql = "SELECT * FROM inspection_notes WHERE inspection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inspectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inspectionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InspectionNoteEntity>>() {
      @Override
      @NonNull
      public List<InspectionNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionNoteEntity> _result = new ArrayList<InspectionNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionNoteEntity _item;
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
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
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
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
            _item = new InspectionNoteEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpCreated_by,_tmpProperty_id,_tmpInspection_id,_tmpFile_path,_tmpFile_type,_tmpNotes,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Flow<List<InspectionNoteEntity>> getNotesForProperty(final String propertyId) {
    final String _sql = "SELECT * FROM inspection_notes WHERE property_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"inspection_notes"}, new Callable<List<InspectionNoteEntity>>() {
      @Override
      @NonNull
      public List<InspectionNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionNoteEntity> _result = new ArrayList<InspectionNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionNoteEntity _item;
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
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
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
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
            _item = new InspectionNoteEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpCreated_by,_tmpProperty_id,_tmpInspection_id,_tmpFile_path,_tmpFile_type,_tmpNotes,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object getNoteById(final String id,
      final Continuation<? super InspectionNoteEntity> $completion) {
    final String _sql = "SELECT * FROM inspection_notes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<InspectionNoteEntity>() {
      @Override
      @Nullable
      public InspectionNoteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final InspectionNoteEntity _result;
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
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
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
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
            _result = new InspectionNoteEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpCreated_by,_tmpProperty_id,_tmpInspection_id,_tmpFile_path,_tmpFile_type,_tmpNotes,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object getNotesMarkedForDeletion(
      final Continuation<? super List<InspectionNoteEntity>> $completion) {
    final String _sql = "SELECT * FROM inspection_notes WHERE marked_for_delete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<InspectionNoteEntity>>() {
      @Override
      @NonNull
      public List<InspectionNoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "property_id");
          final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspection_id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMarkedForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_delete");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<InspectionNoteEntity> _result = new ArrayList<InspectionNoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InspectionNoteEntity _item;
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
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpProperty_id;
            if (_cursor.isNull(_cursorIndexOfPropertyId)) {
              _tmpProperty_id = null;
            } else {
              _tmpProperty_id = _cursor.getString(_cursorIndexOfPropertyId);
            }
            final String _tmpInspection_id;
            if (_cursor.isNull(_cursorIndexOfInspectionId)) {
              _tmpInspection_id = null;
            } else {
              _tmpInspection_id = _cursor.getString(_cursorIndexOfInspectionId);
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
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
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
            _item = new InspectionNoteEntity(_tmpId,_tmpCompany,_tmpCreated,_tmpCreated_by,_tmpProperty_id,_tmpInspection_id,_tmpFile_path,_tmpFile_type,_tmpNotes,_tmpMarked_for_delete,_tmpLastUpdate);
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
  public Object clearLastUpdate(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE inspection_notes SET lastUpdate = NULL WHERE id IN (");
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
  public Object deleteNotes(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM inspection_notes WHERE id IN (");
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

  @Override
  public Object clearDeletionFlag(final List<String> ids, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE inspection_notes SET marked_for_delete = 0, lastUpdate = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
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

  @Override
  public Object deleteMarkedNotes(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM inspection_notes WHERE id IN (");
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

  @Override
  public Object clearLastUpdateString(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE inspection_notes SET lastUpdate = NULL WHERE id IN (");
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
