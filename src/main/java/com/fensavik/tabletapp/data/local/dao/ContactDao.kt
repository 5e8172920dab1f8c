/*
 * Room queries for the contacts table: inserts, reads by propertyId as a Flow or once, and the
 * lastUpdate queue that marks contacts pending sync.
 */
package com.fensavik.tabletapp.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensavik.tabletapp.data.local.entity.ContactEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contact: ContactEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContacts(contacts: List<ContactEntity>)

    @Delete
    suspend fun deleteContact(contact: ContactEntity)

    /**
     * Rows with a non-null lastUpdate form the pending queue, which clearLastUpdate empties.
     */
    @Query("SELECT * FROM contacts WHERE lastUpdate IS NOT NULL")
    suspend fun getUpdatedContacts(): List<ContactEntity>

    /**
     * Every listed id is cleared whatever its current stamp, and an empty list updates no rows.
     */
    @Query("UPDATE contacts SET lastUpdate = NULL WHERE id IN (:ids)")
    suspend fun clearLastUpdate(ids: List<String>)

    @Query("SELECT * FROM contacts WHERE propertyId = :propertyId")
    fun getContactsForProperty(propertyId: String): Flow<List<ContactEntity>>

    @Query("SELECT * FROM contacts")
    fun getAllContacts(): Flow<List<ContactEntity>>

    /**
     * A one-shot read of the same rows that getContactsForProperty streams.
     */
    @Query("SELECT * FROM contacts WHERE propertyId = :propertyId")
    suspend fun getContactsForPropertyOnce(propertyId: String): List<ContactEntity>

    @Query("DELETE FROM contacts WHERE propertyId = :propertyId")
    suspend fun deleteContactsForProperty(propertyId: String)
}
