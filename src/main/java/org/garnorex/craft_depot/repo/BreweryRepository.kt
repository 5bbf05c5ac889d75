/*
 * Serves a festival's breweries and products from the local BreweryDao and refreshes that cache
 * from CraftDepotService. The read methods return the DAO's Flowables directly. The refresh
 * methods fetch on the io scheduler, wipe and rewrite the matching DAO tables, and report progress
 * as LoadingState values: Loading first, then Loaded for each response received.
 */
package org.garnorex.craft_depot.repo

import android.util.Log

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.db.BreweryDao
import org.garnorex.craft_depot.model.Brewery
import org.garnorex.craft_depot.model.GlobalProduct
import org.garnorex.craft_depot.util.LoadingState

class BreweryRepository @Inject constructor(private val service: CraftDepotService, private val breweryDao: BreweryDao) {

    fun breweries(festivalId: Long): Flowable<List<Brewery>> {
        return breweryDao.selectAll(festivalId)
    }

    fun getById(breweryId: Int): Flowable<Brewery> {
        return breweryDao.getById(breweryId)
    }

    /**
     * Emits Loading immediately, then Loaded after each fetched list has replaced the cached
     * breweries; errors are logged and still passed downstream.
     */
    fun refresh(festivalId: Long): Flowable<LoadingState> {
        return service.breweries(festivalId)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // Clearing before inserting makes the cache hold only the latest response, so
                // breweries missing from it disappear locally.
                breweryDao.clear()
                // Every brewery is stamped with the requested festivalId so breweries(festivalId)
                // can select it, then entries flagged isDelete are dropped.
                breweryDao.insert(it.onEach { it.festivalId = festivalId }
                    .filter { !it.isDelete })
            }
            .map {
                // The cast widens Loaded to LoadingState so the stream's type matches the Loading
                // value given to startWith.
                LoadingState.Loaded() as LoadingState
            }
            .startWith(LoadingState.Loading())
            .doOnError {
                Log.e("ProductRepo", "failed to load products", it)
            }
    }

    /**
     * Same flow as refresh, but it replaces the product table and inserts items without setting
     * any festivalId.
     */
    fun refreshProducts(festivalId: Long): Flowable<LoadingState> {
        return service.products(festivalId)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                breweryDao.clearProducts()
                breweryDao.insertProducts(it.filter { !it.isDelete })
            }
            .map {
                LoadingState.Loaded() as LoadingState
            }
            .startWith(LoadingState.Loading())
            .doOnError {
                Log.e("ProductRepo", "failed to load products", it)
            }
    }

    fun products(festivalId: Long): Flowable<List<GlobalProduct>> = breweryDao.selectAllProducts(festivalId)
}
