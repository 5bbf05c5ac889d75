/*
 * Room access to the breweries and global_products tables: festival-filtered reads return
 * Flowables, list inserts overwrite rows that have the same key, and the clears wipe rows for
 * every festival.
 */
package org.garnorex.craft_depot.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import io.reactivex.Flowable

import org.garnorex.craft_depot.model.Brewery
import org.garnorex.craft_depot.model.GlobalProduct

@Dao
interface BreweryDao {
    @Query("SELECT * FROM breweries  WHERE festivalId = :arg0")
    fun selectAll(festivalId: Long): Flowable<List<Brewery>>

    @Insert(onConflict = REPLACE)
    fun insert(breweries: List<Brewery>)

    @Query("SELECT * FROM global_products WHERE festivalId = :arg0")
    fun selectAllProducts(festivalId: Long): Flowable<List<GlobalProduct>>

    @Insert(onConflict = REPLACE)
    fun insertProducts(products: List<GlobalProduct>)

    /**
     * Deletes breweries for all festivals, not only the one that selectAll filters on.
     */
    @Query("DELETE FROM breweries")
    fun clear()

    @Query("DELETE FROM global_products")
    fun clearProducts()

    /**
     * Filters on brandId alone, so a brand stored under several festivals matches more than one
     * row.
     */
    @Query("SELECT * FROM breweries WHERE brandId = :arg0")
    fun getById(id: Int): Flowable<Brewery>
}
