/*
 * Caches journals in JournalDao; refresh() fetches them on the io scheduler, replaces the cache
 * and emits LoadingState.
 */
package org.garnorex.craft_depot.repo

import android.util.Log

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.db.JournalDao
import org.garnorex.craft_depot.model.Journal
import org.garnorex.craft_depot.util.LoadingState

class JournalRepository @Inject constructor(private val service: CraftDepotService, private val journalDao: JournalDao) {
    fun journals(): Flowable<List<Journal>> {
        return journalDao.selectAll()
    }

    fun refresh(): Flowable<LoadingState> {
        return service.journals()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                journalDao.clear()
                // Deleted journals are dropped and the rest ordered by createDate before the whole
                // table is replaced.
                journalDao.insert(it.filter { !it.isDelete }.sortedBy { it.createDate })
            }
            .map {
                // No Loading state is emitted first, so subscribers see only Loaded or an error.
                LoadingState.Loaded() as LoadingState
            }
            .doOnError {
                Log.e("JournalRepo", "failed to load journals", it)
            }
    }
}
