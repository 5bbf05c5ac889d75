/*
 * Holds the breweries and product-type tags for one festival and feeds a screen through three
 * LiveData streams. Setting festivalId restarts two repository subscriptions. Each one uses the
 * stored rows when the first row is fresh enough, and otherwise asks the repository to refresh; an
 * I/O failure then falls back to stored rows. Any change to the breweries, the selected tag or the
 * search text goes through showList, which rebuilds the visible list from fullBreweryList.
 * Repository results are delivered on the main thread.
 */
package org.garnorex.craft_depot.ui.event.beers

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import org.garnorex.craft_depot.model.Brewery
import org.garnorex.craft_depot.model.Company
import org.garnorex.craft_depot.repo.BreweryRepository
import org.garnorex.craft_depot.util.LoadingState
import org.garnorex.craft_depot.util.isTooOld

class BeersViewModel @Inject constructor(private val breweryRepo: BreweryRepository) : ViewModel() {

    private val breweriesLiveData = MutableLiveData<List<Company>>()
    private val tagsLiveData = MutableLiveData<List<Tag>>()
    private val refreshStateLiveData = MutableLiveData<LoadingState>()
    private val subscriptions = CompositeDisposable()
    /**
     * Unfiltered breweries last received from the repository; showList only derives the visible
     * list from it and never changes it.
     */
    private var fullBreweryList: List<Brewery> = emptyList()
    private var currentSearch = ""
    /**
     * A brewery is shown only if this tag's id is among its product types; set to the first sorted
     * tag when tags load, and replaced when the user selects a tag.
     */
    private var currentTag: Tag? = null

    var festivalId: Long = 0L
        set(value) {
            // Assigned before subscribing, because refresh and refreshProducts read festivalId.
            field = value
            // Drops the previous festival's subscriptions, including any refresh in flight, before
            // subscribing for the new id.
            subscriptions.clear()
            subscriptions.add(breweryRepo.breweries(festivalId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only the first row's time is checked, so the whole list counts as fresh
                        // or stale together; an empty list also triggers a refresh.
                        if (it.isNotEmpty() && !it.first().time.isTooOld()) {
                            refreshStateLiveData.value = LoadingState.Loaded()
                            fullBreweryList = it
                            showList()
                        } else {
                            refresh()
                        }
                    }, { }))
            subscriptions.add(breweryRepo.products(festivalId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isNotEmpty() && !it.first().time.isTooOld()) {
                            // Tags are sorted by sortIndex and only the first is marked selected:
                            // sortIndex values 3, 1, 2 give the order 1, 2, 3, with the sortIndex
                            // 1 tag selected.
                            tagsLiveData.value = it.sortedBy { it.sortIndex }
                                    .mapIndexed { index, it -> Tag(it.productTypeId, it.productTypeName.orEmpty(), index == 0) }
                            if (tagsLiveData.value?.isNotEmpty() == true) {
                                // Keeps the filter in step with the tag the UI shows as selected.
                                currentTag = tagsLiveData.value?.first()
                            }
                            showList()
                        } else {
                            refreshProducts()
                        }
                    }, { }))
        }

    fun refresh() {
        subscriptions.add(breweryRepo.refresh(festivalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Refresh progress is published as it arrives; the brewery list is not changed
                    // here.
                    refreshStateLiveData.value = it
                }, {
                    // Only an I/O failure (offline) falls back to whatever the repository already
                    // has, even stale or empty rows, read once; other errors are ignored.
                    if (it is IOException) {
                        refreshStateLiveData.value = LoadingState.Error()
                        subscriptions.add(breweryRepo.breweries(festivalId).take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    fullBreweryList = it
                                    showList()
                                })
                    }
                }))
    }

    private fun refreshProducts() {
        subscriptions.add(breweryRepo.refreshProducts(festivalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshStateLiveData.value = it
                }, {
                    // Same offline fallback as in refresh, here rebuilding the tags from the
                    // stored products.
                    if (it is IOException) {
                        refreshStateLiveData.value = LoadingState.Error()
                        subscriptions.add(breweryRepo.products(festivalId)
                                .observeOn(AndroidSchedulers
                                        .mainThread())
                                .subscribe {
                                    tagsLiveData.value = it.sortedBy { it.sortIndex }
                                            .mapIndexed { index, it -> Tag(it.productTypeId, it.productTypeName.orEmpty(), index == 0) }
                                    if (tagsLiveData.value?.isNotEmpty() == true) {
                                        currentTag = tagsLiveData.value?.first()
                                    }
                                    showList()
                                })
                    }
                }))

    }

    fun beers(): LiveData<List<Company>> = breweriesLiveData
    fun tags(): LiveData<List<Tag>> = tagsLiveData
    fun loadState(): LiveData<LoadingState> = refreshStateLiveData

    fun onTagSelected(tag: Tag) {
        // Works on new Tag copies, so the list already held in tagsLiveData is not changed before
        // it is replaced.
        val tags = (tagsLiveData.value.orEmpty()).map { (id, name, selected) -> Tag(id, name, selected) }
        val selected = tags.firstOrNull { it.isSelected }
        val clicked = tags.firstOrNull { it == tag }
        // Tapping the tag that is already selected does nothing; this also returns when neither
        // tag is found, because both ids are then null.
        if (clicked?.id == selected?.id)
            return
        selected?.isSelected = false
        // If the passed tag was unselected, its copy becomes selected.
        clicked?.isSelected = !tag.isSelected
        currentTag = tag
        tagsLiveData.value = tags
        showList()
    }

    fun onSearchQueryChanged(query: CharSequence?) {
        currentSearch = query.toString()
        showList()
    }

    private fun showList() {
        // The steps run in this order: filter the raw breweries by tag, sort by brandName, convert
        // with toLocal, then match the search text against the converted name, ignoring case.
        breweriesLiveData.value = fullBreweryList
                .filter { it.productTypes.map { it.id }.contains(currentTag?.id) }
                .sortedBy { it.brandName }
                .map { it.toLocal() }
                .filter { it.name.contains(currentSearch, true) }
    }

    override fun onCleared() {
        // Disposes every repository subscription, so no callback writes to LiveData after the
        // ViewModel is cleared.
        subscriptions.clear()
        super.onCleared()
    }
}
