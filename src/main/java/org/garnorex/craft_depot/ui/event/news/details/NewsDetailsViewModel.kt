/*
 * Loads one news item for the details screen, reading the database first and the network service
 * when the stored row is missing or only a stub. Setting id cancels earlier work and reads the
 * row. An empty title or an EmptyResultSetException sends the work to refresh, which fetches from
 * the service. Either path writes image path, title and body into three LiveData on the main
 * thread.
 */
package org.garnorex.craft_depot.ui.event.news.details

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.persistence.room.EmptyResultSetException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.db.NewsDao

class NewsDetailsViewModel @Inject constructor(
    private val newsDao: NewsDao,
    private val service: CraftDepotService
) : ViewModel() {

    var id: Long = 0
        set(value) {
            field = value
            // Clearing first stops a result for an earlier id from overwriting the new one.
            subscriptions.clear()
            subscriptions.add(newsDao.getById(value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty title means only a stub is cached; load full news from the service
                    if (it.title.isEmpty()) {
                        refresh(value)
                    } else {
                        imageLiveData.value = it.imagePath
                        titleLiveData.value = it.title
                        textLiveData.value = it.body
                    }
                }, {
                    // Only the no-such-row case fetches from the service; any other error leaves
                    // the LiveData unset.
                    if (it is EmptyResultSetException) {
                        refresh(id)
                    }
                }))
        }

    /**
     * The service takes the id as a string and answers with a list, of which only the first item
     * is used.
     */
    private fun refresh(id: Long) {
        subscriptions.add(service.newsById(id.toString()).subscribeOn(Schedulers.io())
            .map { it.first() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                imageLiveData.value = it.imagePath
                titleLiveData.value = it.title
                textLiveData.value = it.body
            }, {

            }))
    }

    private val imageLiveData = MutableLiveData<String>()
    private val titleLiveData = MutableLiveData<String>()
    private val textLiveData = MutableLiveData<String>()
    /**
     * Shared by the database read and refresh, so assigning a new id also cancels a pending fetch.
     */
    private val subscriptions = CompositeDisposable()

    fun image(): LiveData<String> = imageLiveData
    fun title(): LiveData<String> = titleLiveData
    fun text(): LiveData<String> = textLiveData

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }
}
