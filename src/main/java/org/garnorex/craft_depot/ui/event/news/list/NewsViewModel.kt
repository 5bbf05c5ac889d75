/*
 * Holds one festival's news and its refresh state for the UI as LiveData. Assigning festivalId
 * drops earlier subscriptions and watches the repository's stored news. If that list is empty or
 * its first item is too old, a refresh starts; otherwise the list is published newest first.
 * refresh asks the repository to reload and forwards each loading state it emits. All
 * subscriptions share one CompositeDisposable, which is cleared when the id changes and when the
 * view model is cleared.
 */
package org.garnorex.craft_depot.ui.event.news.list

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import org.garnorex.craft_depot.model.News
import org.garnorex.craft_depot.repo.NewsRepository
import org.garnorex.craft_depot.util.LoadingState
import org.garnorex.craft_depot.util.isTooOld

class NewsViewModel
@Inject constructor(private val newsRepo: NewsRepository): ViewModel() {
    private val newsLiveData = MutableLiveData<List<News>>()
    private val refreshStateLiveData = MutableLiveData<LoadingState>()

    private val subscriptions = CompositeDisposable()

    // Stays 0 until the fragment assigns the real id, so a refresh before that would ask for
    // festival 0.
    var festivalId: Long = 0L
        set(festivalId) {
            field = festivalId
            // Clearing also disposes a running refresh for the previous festival, so its results
            // can't reach this festival's LiveData.
            subscriptions.clear()
            subscriptions.add(newsRepo.news(festivalId)
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe({list ->
                        if (list.isEmpty() || list.first().time.isTooOld()) {
                            refresh()
                        } else {
                            // Sorting by publishDate descending turns dates 1, 3, 2 into 3, 2, 1.
                            newsLiveData.value = list.sortedByDescending { it.publishDate }
                            refreshStateLiveData.value = LoadingState.Loaded()
                        }
                    }, {

                    }))
        }

    fun news(): LiveData<List<News>> = newsLiveData
    fun loadState(): LiveData<LoadingState> = refreshStateLiveData

    fun refresh() {
        // Each call adds its own subscription, so states from overlapping refreshes all reach
        // refreshStateLiveData in the order they arrive.
        subscriptions.add(newsRepo.refresh(festivalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadingState ->
                    refreshStateLiveData.value = loadingState
                }, { e ->
                    if (e is IOException) {
                        // Only I/O failures are handled: the state shows an error and
                        // stored news is shown without the age check. Other errors leave the state
                        // unchanged. One reading, so failed refreshes don't pile up subscriptions.
                        refreshStateLiveData.value = LoadingState.Error()
                        subscriptions.add(
                                newsRepo.news(festivalId).take(1)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { list -> newsLiveData.value = list.sortedByDescending { it.publishDate } }
                        )
                    }
                }))
    }

    override fun onCleared() {
        // Disposes every pending repository call, so no callback writes to the LiveData after the
        // view model is gone.
        subscriptions.clear()
        super.onCleared()
    }
}
