/*
 * Room access to the lineup table: reads are filtered by festivalId and re-emit on change, inserts
 * replace rows with clashing keys, and clear empties the table for every festival.
 */
package org.garnorex.craft_depot.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import io.reactivex.Flowable

import org.garnorex.craft_depot.model.Lineup

@Dao
interface LineupDao {
    @Query("SELECT * FROM lineup WHERE festivalId = :arg0")
    fun selectAll(festivalId: Long): Flowable<List<Lineup>>

    @Insert(onConflict = REPLACE)
    fun insert(lineup: List<Lineup>)

    @Query("DELETE FROM lineup")
    fun clear()
}
