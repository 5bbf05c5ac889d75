/*
 * Loads journals for the screen by first asking the repository to refresh and then reading its
 * stored journals, whether or not the refresh worked. Results are observed on the main thread,
 * which lets LiveData values be set directly. Every subscription goes into one CompositeDisposable
 * that is cleared when the view model is destroyed.
 */
package org.garnorex.craft_depot.ui.journals

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.garnorex.craft_depot.model.Journal
import org.garnorex.craft_depot.repo.JournalRepository
import org.garnorex.craft_depot.util.LoadingState
import javax.inject.Inject

class JournalsViewModel @Inject constructor(private val repo: JournalRepository) : ViewModel() {
    private val journalsLiveData = MutableLiveData<List<Journal>>()
    /**
     * Within this class the only value ever set here is Error.
     */
    private val loadingState = MutableLiveData<LoadingState>()
    private val subscriptions = CompositeDisposable()

    /**
     * Runs once per view model; loadJournals runs after refresh succeeds or fails.
     */
    init {
        subscriptions.add(
            repo.refresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadJournals() }, { throwable ->
                    when (throwable) {
                        is Exception -> {
                            // A failure is reported, yet the repository's journals are still
                            // loaded.
                            loadingState.value = LoadingState.Error()
                            loadJournals()
                        }
                    }
                })
        )
    }

    private fun loadJournals() {
        // An error from journals() is consumed with no effect, leaving both LiveData values as
        // they were.
        subscriptions.add(
            repo.journals().observeOn(AndroidSchedulers.mainThread()).subscribe({
                // This produces a new list ordered newest first; for example, createDate values 1,
                // 3, 2 become 3, 2, 1.
                journalsLiveData.value = it.sortedByDescending { it.createDate }
            }, { throwable ->
            })
        )
    }

    /**
     * The mutable holders are exposed as read-only LiveData, so only this class can publish
     * values.
     */
    fun journals(): LiveData<List<Journal>> = journalsLiveData
    fun loadingState(): LiveData<LoadingState> = loadingState

    override fun onCleared() {
        // Clearing disposes any pending refresh or read, so no callback writes to LiveData after
        // the owner is gone.
        subscriptions.clear()
        super.onCleared()
    }
}
