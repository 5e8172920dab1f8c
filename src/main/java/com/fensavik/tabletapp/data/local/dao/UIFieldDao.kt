package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.UIFieldEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UIFieldDao {
    /**
     * Fields flagged last_update = 1 are the pending changes, reset by clearLastUpdate with the
     * fieldID values.
     */
    @Query("select * from ui_fields where last_update = 1")
    suspend fun getUpdatedUIFields(): List<UIFieldEntity>
    @Query("SELECT * FROM ui_fields")
    fun getAllUIFields(): Flow<List<UIFieldEntity>>

    /**
     * Returns null when no field has this id.
     */
    @Query("SELECT * FROM ui_fields WHERE fieldID = :fieldId")
    suspend fun getUIFieldById(fieldId: String): UIFieldEntity?

    @Query("SELECT * FROM ui_fields WHERE fieldReference = :reference")
    suspend fun getUIFieldByReference(reference: String): UIFieldEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUIField(field: UIFieldEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUIFields(fields: List<UIFieldEntity>)

    /**
     * Update matches on the primary key and does nothing when no row matches, unlike the REPLACE
     * inserts.
     */
    @Update
    suspend fun updateUIField(field: UIFieldEntity)

    @Delete
    suspend fun deleteUIField(field: UIFieldEntity)
    @Query("update ui_fields set last_update = 0 where fieldID in(:ids)")
    suspend fun clearLastUpdate(ids : List<String>)
}
