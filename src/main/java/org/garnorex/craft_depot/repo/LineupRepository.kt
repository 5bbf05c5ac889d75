/*
 * Keeps a festival's lineup in the local DAO and refreshes it from the network service, reporting
 * progress as LoadingState values. Readers observe lineup(), while refresh() replaces the stored
 * rows with the fetched entries that are not marked deleted.
 */
package org.garnorex.craft_depot.repo

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.db.LineupDao
import org.garnorex.craft_depot.model.Lineup
import org.garnorex.craft_depot.util.LoadingState

class LineupRepository @Inject constructor(private val service: CraftDepotService,
                                           private val lineupDao: LineupDao) {

    fun lineup(festivalId : Long): Flowable<List<Lineup>> {
        return lineupDao.selectAll(festivalId)
    }

    /**
     * Emits Loading first, then Loaded for each fetched list once it is written. The DAO writes
     * run on the io scheduler inside doOnNext, so Loaded always follows the write. Errors are
     * logged and still passed on.
     */
    fun refresh(festivalId: Long): Flowable<LoadingState> {
        return service.lineup(festivalId)
                .subscribeOn(Schedulers.io())
                .doOnNext { lineup ->
                    lineupDao.clear()
                    // Clearing before inserting leaves only this fetch's live entries; e.g. three
                    // fetched with one isDelete stores two.
                    lineupDao.insert(lineup.filter { !it.isDelete })
                }.map { LoadingState.Loaded() as LoadingState }
                .startWith(LoadingState.Loading())
                .doOnError { e ->
                    Log.e("LineupRepo", "failed to load lineup", e)
                }
    }
}
