/*
 * Room access to the news table: live reads filtered by festival, inserts that replace rows, a
 * one-shot lookup by _id and a full clear.
 */
package org.garnorex.craft_depot.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import io.reactivex.Flowable
import io.reactivex.Single

import org.garnorex.craft_depot.model.News

@Dao
interface NewsDao {
    @Query("SELECT * FROM news WHERE festivalId = :arg0")
    fun selectAll(festivalId: Long): Flowable<List<News>>

    @Insert(onConflict = REPLACE)
    fun insert(news: List<News>)

    /**
     * This is a Single, not a Flowable: it emits once and fails with an error if no row has this
     * _id.
     */
    @Query("SELECT * FROM news WHERE _id = :arg0")
    fun getById(id: Long): Single<News>

    @Query("DELETE FROM news")
    fun clear()
}
