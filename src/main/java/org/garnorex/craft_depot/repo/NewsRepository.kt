/*
 * Keeps a festival's news in the local DAO and refreshes it from the network service, storing the
 * fetched list and reporting progress as LoadingState values.
 */
package org.garnorex.craft_depot.repo

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.db.NewsDao
import org.garnorex.craft_depot.model.News
import org.garnorex.craft_depot.util.LoadingState

class NewsRepository @Inject constructor(private val service: CraftDepotService,
                                         private val newsDao: NewsDao) {

    fun news(festivalId: Long): Flowable<List<News>> {
        return newsDao.selectAll(festivalId)
    }

    /**
     * Emits Loading, then Loaded once each fetched list is written on the io scheduler. A failure
     * reaches the subscriber as an error and is not logged here.
     */
    fun refresh(festivalId: Long): Flowable<LoadingState> {
        return service.news(festivalId)
                .subscribeOn(Schedulers.io())
                .doOnNext { newsList ->
                    newsDao.clear()
                    // After the clear, only items that are not deleted and that have a publishDate
                    // are stored.
                    newsDao.insert(newsList
                            .filter { !it.isDelete }
                            .filter { news -> news.publishDate != null })
                }
                .map { LoadingState.Loaded() as LoadingState }
                .startWith(LoadingState.Loading())
    }
}
