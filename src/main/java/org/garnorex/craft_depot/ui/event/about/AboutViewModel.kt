/*
 * Fetches a single event from EventsRepository and exposes it as LiveData. Assigning id subscribes
 * to the repository on the IO scheduler and delivers the result on the main thread into
 * eventsLiveData. Every subscription goes into a CompositeDisposable that onCleared clears.
 */
package org.garnorex.craft_depot.ui.event.about

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.garnorex.craft_depot.model.Event
import org.garnorex.craft_depot.repo.EventsRepository

class AboutViewModel @Inject constructor(
        private val eventsRepository: EventsRepository
) : ViewModel() {

    var id: Long = 0
        set(value) {
            // Each assignment, including a repeat of the same id, starts a separate fetch.
            showEvent(value)
        }

    private val eventsLiveData: MutableLiveData<Event> = MutableLiveData()
    private val loadingState: MutableLiveData<Unit> = MutableLiveData()
    private val disposables = CompositeDisposable()

    fun event(): LiveData<Event> = eventsLiveData

    fun loadingState(): LiveData<Unit> = loadingState

    private fun showEvent(eventId: Long) {
        // observeOn the main thread is required because LiveData.setValue may only be called
        // there.
        disposables.add(eventsRepository.eventById(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    eventsLiveData.value = event
                }, {
                    // errors are ignored
                })
        )
    }

    override fun onCleared() {
        // Disposes any fetch still running so its callback cannot post into a cleared view model.
        disposables.clear()
        super.onCleared()
    }
}
