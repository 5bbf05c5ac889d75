/*
 * Holds the event list and loading state for the browse screen across configuration changes.
 * Construction starts a network refresh whose results go to eventsLiveData on the main thread. On
 * an I/O failure it reports Error and shows stored events instead, sorted by conductingDate. Every
 * subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package org.garnorex.craft_depot.ui.browse

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.util.Log
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import org.garnorex.craft_depot.model.Event
import org.garnorex.craft_depot.repo.EventsRepository
import org.garnorex.craft_depot.util.LoadingState

class EventsViewModel @Inject constructor(private val eventsRepository: EventsRepository) : ViewModel() {

    private val eventsLiveData = MutableLiveData<List<Event>>()

    private val loadingState = MutableLiveData<LoadingState>()
    private val disposables = CompositeDisposable()


    init {
        refresh()
    }

    fun events(): LiveData<List<Event>> {
        return eventsLiveData

    }

    fun loadingState(): LiveData<LoadingState> {
        return loadingState
    }

    /**
     * Reads stored events on the io scheduler and delivers them on the main thread; only the
     * offline fallback uses it.
     */
    private fun loadEvent(): Flowable<List<Event>> {
        return eventsRepository.events()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Results are observed on the main thread because LiveData.value may only be set there.
     */
    private fun refresh() {
        disposables.add(eventsRepository.refresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newEvents ->
                    eventsLiveData.value = newEvents
                }, { e ->
                    Log.e("EventsViewModel", "Failed to update events", e)
                    // Only an I/O failure reports Error and falls back to stored events; any
                    // other failure is just logged and leaves the list unchanged.
                    if (e is IOException) {
                        // Without a connection, fall back to the locally stored events
                        loadingState.value = LoadingState.Error()
                        // Sorting by conductingDate shows dates 3, 1, 2 as 1, 2, 3. The empty
                        // error handler leaves the list unchanged if the local read fails.
                        disposables.add(loadEvent().subscribe({
                            eventsLiveData.value = it.sortedBy { it.conductingDate }
                        }, {}))
                    }
                }))
    }

    override fun onCleared() {
        // Disposing every subscription stops callbacks from writing LiveData after the model is
        // gone.
        disposables.clear()
        super.onCleared()
    }
}
