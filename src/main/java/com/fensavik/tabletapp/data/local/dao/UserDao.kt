/*
 * Stores user rows and tracks pending user changes by lastUpdate until clearLastUpdate resets
 * them.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Re-emits the full list on every change to users.
     */
    @Query("SELECT * FROM users")
    fun getAllUsers(): Flow<List<UserEntity>>

    /**
     * Without ORDER BY, which row comes back is not fixed when several exist; returns null when
     * the table is empty.
     */
    @Query("SELECT * FROM users limit 1")
    suspend fun getUser(): UserEntity?

    @Query("select * from users where lastUpdate IS NOT NULL")
    suspend fun getUpdatedUsers(): List<UserEntity>

    /**
     * A user with an existing key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    @Delete
    suspend fun deleteUser(user: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(users: List<UserEntity>)

    /**
     * Rows are matched by id, so this id must be the one the pending rows carry.
     */
    @Query("update users set lastUpdate = NULL where id in(:ids)")
    suspend fun clearLastUpdate(ids : List<String>)
}
