/*
 * Room access to the journal table, with no festival filter: all rows as a Flowable that re-emits
 * when the table changes, a bulk insert that replaces rows, and a full clear.
 */
package org.garnorex.craft_depot.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import io.reactivex.Flowable

import org.garnorex.craft_depot.model.Journal

@Dao
interface JournalDao {
    @Query("SELECT * FROM journal")
    fun selectAll(): Flowable<List<Journal>>

    @Insert(onConflict = REPLACE)
    fun insert(journals: List<Journal>)

    @Query("DELETE FROM journal")
    fun clear()
}
