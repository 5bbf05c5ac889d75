/*
 * Holds a festival's lineup for the lineup screen. Assigning festivalId subscribes to the
 * repository's lineup stream. The list is published, or a refresh starts when the list is empty or
 * stale. refresh reports each loading state and, on a network failure, falls back to one read of
 * the stored lineup. fullLineup keeps the last complete list so filtering can be undone. All
 * subscriptions share one CompositeDisposable, cleared on a new id and when the ViewModel ends.
 */
package org.garnorex.craft_depot.ui.event.lineup

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.IOException

import javax.inject.Inject

import org.garnorex.craft_depot.model.Lineup
import org.garnorex.craft_depot.repo.LineupRepository
import org.garnorex.craft_depot.util.LoadingState
import org.garnorex.craft_depot.util.isTooOld

class LineupViewModel @Inject constructor(internal val repo: LineupRepository) : ViewModel() {
    internal var fullLineup: List<Lineup> = emptyList()
    internal val refreshStateLiveData = MutableLiveData<LoadingState>()
    internal val lineupLiveData = MutableLiveData<List<Lineup>>()
    internal val disposables = CompositeDisposable()

    var festivalId: Long = 0L
        set(value) {
            field = value
            disposables.clear()
            // Staleness is judged only by the first item's time. An empty list also leads to a
            // refresh.
            disposables.add(repo.lineup(value)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { list ->
                        if (list.isNotEmpty() && !list.first().time.isTooOld()) {
                            lineupLiveData.value = list
                            fullLineup = list
                            refreshStateLiveData.value = LoadingState.Loaded()
                        } else {
                            // refresh adds to the same disposables, so a later festivalId
                            // assignment cancels it too.
                            refresh()
                        }
                    }, Consumer {

                    })

            )

        }

    fun refresh() {
        // Each emitted LoadingState goes straight to loadingState() observers.
        disposables.add(repo.refresh(festivalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { refreshStateLiveData.value = it }, Consumer {
                    // Offline: fall back to the cached lineup, read once
                    if (it is IOException) {
                        refreshStateLiveData.value = LoadingState.Error()
                        // take(1) ends this read after one list, so the fallback does not keep
                        // listening next to the main stream.
                        disposables.add(repo.lineup(festivalId).take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer { list ->
                                    lineupLiveData.value = list
                                    fullLineup = list
                                    refreshStateLiveData.value = LoadingState.Loaded()
                                }))
                    }
                }))
    }

    fun lineup(): LiveData<List<Lineup>> = lineupLiveData

    fun loadingState(): LiveData<LoadingState> = refreshStateLiveData

    /**
     * Filters fullLineup, so deleting letters widens the list again, matching names
     * case-insensitively.
     */
    fun onSearchQueryChanged(query: CharSequence?) {
        val list = fullLineup.map {
            Lineup(it.id, it.festivalId, it.name, it.createDate, it.startDate, it.endDate,
                    it.locationName,
                    it.isDelete, it.time)
        }

        // For example, with names Alpha and Beta, the query "al" shows Alpha, and a blank query
        // such as "  " restores the full list.
        if (query == null || query.isBlank()) {
            lineupLiveData.value = fullLineup
        } else {
            lineupLiveData.value = list.filter { it.name.contains(query.toString(), ignoreCase = true) }
        }
    }

    override fun onCleared() {
        // Disposing here stops repository callbacks from writing LiveData after the screen is
        // gone.
        disposables.clear()
        super.onCleared()
    }

}
