/*
 * Room access to the events table: a live list of every event, a bulk insert that replaces rows, a
 * full clear and a lookup by id.
 */
package org.garnorex.craft_depot.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import io.reactivex.Flowable

import org.garnorex.craft_depot.model.Event

@Dao
interface EventsDao {
    @Query("SELECT * FROM events")
    fun selectAll(): Flowable<List<Event>>

    @Insert(onConflict = REPLACE)
    fun insert(events: List<Event>)

    @Query("DELETE FROM events")
    fun clear()

    /**
     * Room's Flowable emits nothing while no event has this id.
     */
    @Query("SELECT * FROM events WHERE id = :arg0")
    fun getById(id: Long): Flowable<Event>
}
