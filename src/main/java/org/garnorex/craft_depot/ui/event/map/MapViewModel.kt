/*
 * Holds what the map screen shows: one event, either one brewery or a festival's brewery list, and
 * which labels are expanded. Setting id loads the event. Setting festivalId reads the cached
 * breweries and refreshes them when the cache is empty or too old. Setting breweryId loads one
 * brewery. Results are posted on the main thread into LiveData, and every subscription joins one
 * CompositeDisposable that onCleared clears. The click methods flip the expansion state: a single
 * Boolean for the one-brewery case, or a list of Booleans parallel to the brewery list for a
 * festival.
 */
package org.garnorex.craft_depot.ui.event.map

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.garnorex.craft_depot.model.Brewery
import org.garnorex.craft_depot.model.Event
import org.garnorex.craft_depot.repo.BreweryRepository
import org.garnorex.craft_depot.repo.EventsRepository
import org.garnorex.craft_depot.util.isTooOld

class MapViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val breweryRepository: BreweryRepository
) : ViewModel() {

    /**
     * Assigning an id only starts loading that event into event(); the setter never writes the
     * backing field.
     */
    var id: Long = 0
        set(value) = showEvent(value)

    var festivalId: Long = 0
        set(value) {
            // Stored before subscribing because refresh() reads festivalId to know which festival
            // to reload.
            field = value
            disposables.add(breweryRepository.breweries(value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    // Stale or missing cached data triggers a reload
                    if (list.isEmpty() || list.first().time.isTooOld()) {
                        refresh()
                    } else {
                        breweriesLiveData.value = list
                        // Each emission resets the state to a new all-false list of the same size,
                        // so index i matches the brewery at position i and every label starts
                        // collapsed.
                        labelsTextStateData.value = MutableList(list.size) { false }
                    }
                }, {}))
        }

    var breweryId: Int = 0
        set(value) {
            // This setter keeps no value either; it only feeds the loaded brewery into brewery().
            disposables.add(breweryRepository.getById(value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    breweryData.value = it
                }, {

                }))
        }

    fun event(): LiveData<Event> = eventsData
    fun brewery(): LiveData<Brewery> = breweryData
    fun breweries(): LiveData<List<Brewery>> = breweriesLiveData
    fun loadingState(): LiveData<Unit> = loadingState
    fun labelTextState(): LiveData<Boolean> = labelTextStateData
    fun labelsTextState(): LiveData<MutableList<Boolean>> = labelsTextStateData

    private val loadingState = MutableLiveData<Unit>()

    private val breweryData = MutableLiveData<Brewery>()
    private val breweriesLiveData = MutableLiveData<List<Brewery>>()
    private val eventsData = MutableLiveData<Event>()
    /**
     * Starts false so that labelClicked can negate the value with !! before any other write.
     */
    private val labelTextStateData = MutableLiveData<Boolean>().apply {
        value = false
    }
    private val labelsTextStateData = MutableLiveData<MutableList<Boolean>>()

    private fun showEvent(eventId: Long) {
        // The lookup runs on the io scheduler, and delivery moves to the main thread because
        // LiveData.value may only be set there.
        disposables.add(eventsRepository.eventById(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                eventsData.value = it
            }, { println() }))
    }

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes every pending load and refresh so no callback writes LiveData after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

    fun labelClicked() {
        labelTextStateData.value = !labelTextStateData.value!!
    }

    // Only one label is expanded at a time; clicking an expanded one collapses it
    fun labelsClicked(index: Int) {
        // Does nothing until a brewery list has loaded. Example: [false, true, false] with index 0
        // becomes [true, false, false], and clicking 0 again gives [false, false, false].
        labelsTextStateData.value?.let {
            if (it[index]) {
                it[index] = false
            } else {
                for (i in 0..it.size - 1) {
                    it[i] = false
                }
                it[index] = true
            }
            // The list was mutated in place, so reassigning it is what notifies observers.
            labelsTextStateData.value = it
        }
    }

    fun mapClicked() {
        labelTextStateData.value = false
        // Collapses labels in both modes, whichever one the screen uses.
        labelsTextStateData.value?.let {
            for (i in 0..it.size - 1) {
                it[i] = false
            }
            labelsTextStateData.value = it
        }
    }

    fun refresh() {
        disposables.add(breweryRepository.refresh(festivalId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                // Any refresh error falls back to the cached breweries.
                when (it) {
                    // Offline or a bad answer: fall back to the cached breweries
                    is Exception -> {
                        // Only Exception subclasses reach this branch; other Throwables are
                        // dropped. The fallback also resets every label to collapsed.
                        disposables.add(breweryRepository.breweries(festivalId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                breweriesLiveData.value = it
                                labelsTextStateData.value = MutableList(it.size) { false }
                            })
                    }
                }
            }))
    }
}
