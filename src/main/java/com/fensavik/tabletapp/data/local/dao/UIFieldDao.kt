/*
 * Stores UI field definitions, looked up by id or by field_reference. Edited fields are tracked by
 * lastUpdate until clearLastUpdate resets them.
 */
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
     * Fields with a lastUpdate are the pending changes, reset by clearLastUpdate with the id
     * values.
     */
    @Query("select * from ui_fields where lastUpdate IS NOT NULL")
    suspend fun getUpdatedUIFields(): List<UIFieldEntity>
    /**
     * Emits the whole table again after any change to ui_fields.
     */
    @Query("SELECT * FROM ui_fields")
    fun getAllUIFields(): Flow<List<UIFieldEntity>>

    /**
     * Returns null when no field has this id.
     */
    @Query("SELECT * FROM ui_fields WHERE id = :fieldId")
    suspend fun getUIFieldById(fieldId: String): UIFieldEntity?

    @Query("SELECT * FROM ui_fields WHERE field_reference = :reference")
    suspend fun getUIFieldByReference(reference: String): UIFieldEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUIField(field: UIFieldEntity)

    /**
     * A field with an existing key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUIFields(fields: List<UIFieldEntity>)

    /**
     * Updates the row with the same primary key; an unknown field leaves the table unchanged.
     */
    @Update
    suspend fun updateUIField(field: UIFieldEntity)

    @Delete
    suspend fun deleteUIField(field: UIFieldEntity)
    @Query("update ui_fields set lastUpdate = NULL where id in(:ids)")
    suspend fun clearLastUpdate(ids : List<String>)
}
