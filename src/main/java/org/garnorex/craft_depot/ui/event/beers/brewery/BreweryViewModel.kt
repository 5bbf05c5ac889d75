/*
 * Loads one brewery whenever breweryId is assigned and splits it into separate streams for image,
 * title, map label, description text and beer list, which the screen reads through the accessor
 * methods. A separate Boolean stream, fed by descriptionChosen, tells the view which container to
 * show. Assigning a new id drops the earlier subscription, and onCleared drops the current one.
 */
package org.garnorex.craft_depot.ui.event.beers.brewery

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.garnorex.craft_depot.repo.BreweryRepository

class BreweryViewModel @Inject constructor(
        private val breweryRepository: BreweryRepository) : ViewModel() {
    private val imageLiveData = MutableLiveData<String>()
    private val mapLiveData = MutableLiveData<String>()
    private val titleLiveData = MutableLiveData<String>()
    private val textLiveData = MutableLiveData<String>()
    private val beerListLiveData = MutableLiveData<List<Beer>>()
    private val containerLiveData = MutableLiveData<Boolean>()
    private val subscriptions = CompositeDisposable()

    var breweryId: Int = 0
        set(value) {
            field = value
            // Clearing first stops a late result for the previous id from overwriting data for the
            // new one.
            subscriptions.clear()
            // Results are moved to the main thread because MutableLiveData.value may only be set
            // there.
            subscriptions.add(breweryRepository
                    .getById(breweryId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { brewery ->
                        imageLiveData.value = brewery.imagePath
                        titleLiveData.value = brewery.brandName
                        mapLiveData.value = "На карте ${brewery.code ?: ""}"
                        textLiveData.value = brewery.description
                        // A null products list publishes null. Null fields inside a product become
                        // empty strings, so a beer with no description shows "".
                        beerListLiveData.value = brewery.products?.map {
                            Beer(it.imagePath ?: "", it.name ?: "", it.description
                                    ?: "")
                        }
                    }, Consumer {

                    }))

        }

    var descriptionChosen: Boolean = true
        set(value) {
            containerLiveData.value = value
        }

    fun image(): LiveData<String> = imageLiveData
    fun title(): LiveData<String> = titleLiveData
    fun map(): LiveData<String> = mapLiveData
    fun text(): LiveData<String> = textLiveData
    fun container(): LiveData<Boolean> = containerLiveData
    fun beer(): LiveData<List<Beer>> = beerListLiveData

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

}
