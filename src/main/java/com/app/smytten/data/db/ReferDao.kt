/*
 * Room access to the refer_invite_contact table, where each contact row, looked up by phone,
 * carries three flags: synced, invited and exist. Contacts are written in bulk with
 * replace-on-conflict and then flagged by lists of phones. getUnsyncContacts returns rows that
 * still have a flag at 0. The suspend methods run as coroutines, while Room rejects the plain ones
 * on the main thread unless main-thread queries are allowed.
 */
package com.app.smytten.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.smytten.data.model.entities.ReferInviteContact

@Dao
interface ReferDao {

    /**
     * A row is returned when any one of the three flags is still 0.
     */
    @Query("SELECT * FROM refer_invite_contact WHERE synced=0 or invited=0 or exist=0")
    suspend fun getUnsyncContacts(): List<ReferInviteContact>

    /**
     * A row that clashes on its key replaces the stored one. The returned list holds the row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAllContacts(list: List<ReferInviteContact>): List<Long>

    @Query("DELETE FROM refer_invite_contact")
    suspend fun deleteAllContact()

    @Query("SELECT * FROM refer_invite_contact WHERE synced=1")
    suspend fun getContacts(): List<ReferInviteContact>

    @Query("SELECT * FROM refer_invite_contact")
    suspend fun getAllContacts(): List<ReferInviteContact>

    /**
     * LIMIT 1 means the list has at most one element and is empty when the phone is not found.
     */
    @Query("SELECT * FROM refer_invite_contact WHERE phone = :phone LIMIT 1")
    fun getContacts(phone: String): List<ReferInviteContact>

    /**
     * The LiveData emits again each time the table changes.
     */
    @Query("SELECT * FROM refer_invite_contact")
    fun getLiveContacts(): LiveData<List<ReferInviteContact>>

    /**
     * Returns the number of rows updated, which is 0 when no phone in the list matches.
     */
    @Query("UPDATE refer_invite_contact SET synced=1 WHERE phone in (:phones)")
    fun updateSyncedContacts(phones: List<String>): Int

    @Query("UPDATE refer_invite_contact SET invited=1 WHERE phone = :phone")
    suspend fun updateInvitedContacts(phone: String): Int

    @Query("UPDATE refer_invite_contact SET invited=1 WHERE phone in (:phones)")
    fun updateInvitedContacts(phones: List<String>): Int

    @Query("UPDATE refer_invite_contact SET exist=1 WHERE phone in (:phones)")
    fun updateExistedContacts(phones: List<String>): Int

    @Query("DELETE FROM refer_invite_contact WHERE phone in (:phones)")
    suspend fun getDeleteContacts(phones: List<String>): Int
}
