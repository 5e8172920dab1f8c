/*
 * Room access to the ins_products table: upserts, updates and deletes by primary key, a lastUpdate
 * queue of rows pending sync, and a Flow of every row.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fensavik.tabletapp.data.local.entity.InspectionProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface InspectionProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInspectionProduct(product: InspectionProductEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInspectionProducts(products: List<InspectionProductEntity>)

    @Update
    suspend fun updateInspectionProduct(product: InspectionProductEntity)

    @Delete
    suspend fun deleteInspectionProduct(product: InspectionProductEntity)

    @Query("SELECT * FROM ins_products WHERE lastUpdate IS NOT NULL")
    suspend fun getUpdatedInspectionProducts(): List<InspectionProductEntity>

    /**
     * An empty id list clears nothing.
     */
    @Query("UPDATE ins_products SET lastUpdate = NULL WHERE id IN (:ids)")
    suspend fun clearLastUpdate(ids: List<String>)

    @Query("SELECT * FROM ins_products")
    fun getAllInspectionProducts(): Flow<List<InspectionProductEntity>>
}
