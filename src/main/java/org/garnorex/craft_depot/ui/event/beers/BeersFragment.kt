/*
 * Festival screen that lists beers with tag chips, a search box and pull-to-refresh.
 * onActivityCreated injects, obtains BeersViewModel and gives it the festival id. It then forwards
 * refresh, tag taps and every search keystroke to the view model. Finally it binds two
 * RecyclerViews to the tag and beer LiveData and passes load-state changes to the
 * BaseLoadingFragment handler. Tapping an item opens the brewery screen with the same festival id.
 * The beersFragment function creates the fragment and stores the id in its arguments.
 */
package org.garnorex.craft_depot.ui.event.beers

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_beers.*

import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.event.BaseLoadingFragment
import org.garnorex.craft_depot.ui.event.KEY_FESTIVAL_ID
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.beers.brewery.breweryIntent

class BeersFragment : BaseLoadingFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val tagsAdapter = TagsAdapter()
    private val beersAdapter = BreweryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_beers, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Must run before viewModelFactory is read on the next lines.
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)
        val model = ViewModelProviders.of(this, viewModelFactory).get(BeersViewModel::class.java)
        // The id is set before the listeners and observers are attached, so every later view model
        // call already has it.
        model.festivalId = arguments!!.getLong(KEY_FESTIVAL_ID)
        setupControllers(model)
        bindView(model)
    }

    private fun setupControllers(vm: BeersViewModel) {
        swipe_container.setOnRefreshListener {
            vm.refresh()
        }
        tagsAdapter.setOnItemClickListener {
            // Closes the keyboard the search field may have opened.
            hideKeyboard()
            vm.onTagSelected(it)
        }
        topTitle.setText("Пиво и еда")
        search.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // unused
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // unused
            }

            // Fires on every keystroke, so the view model receives each intermediate query. The
            // text may be null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vm.onSearchQueryChanged(s)
            }

        })
        beersAdapter.onItemClickListener = {
            this.activity?.apply {
                // Inside apply, `this` is the activity, so the fragment is named explicitly to
                // start the activity from it. Activity has no `arguments`, so that name resolves
                // to the fragment's bundle. When the fragment is detached, the null-safe call
                // skips the launch.
                this@BeersFragment.startActivity(breweryIntent(this, it, arguments!!.getLong(KEY_FESTIVAL_ID)))
            }
        }
    }

    private fun bindView(vm: BeersViewModel) {
        // FlowLayoutManager wraps tag chips onto new rows, and auto-measure lets the list take the
        // height of its content.
        val manager = FlowLayoutManager()
        manager.setAutoMeasureEnabled(true)
        tags.layoutManager = manager
        tags.adapter = tagsAdapter
        beersList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        beersList.adapter = beersAdapter

        vm.tags().observe(this, Observer {tags -> tagsAdapter.submitList(tags)})
        vm.beers().observe(this, Observer {beer -> beersAdapter.submitList(beer)})
        (this.activity as NavigationActivity).hideLoading()

        vm.loadState().observe(this, Observer { loadingState -> handleLoadingState(loadingState) })
    }

    /**
     * Supplies the root layout that the base class uses for its loading-state handling.
     */
    override fun getRootLayout(): LinearLayout = beerRoot

    private fun hideKeyboard() {
        // The cast throws if the fragment has no context.
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}

/**
 * Lower-case factory, unlike AboutFragment's. It stores the id under the same key that
 * onActivityCreated and the brewery click read.
 */
fun beersFragment(festivalId: Long): Fragment = BeersFragment().apply {
    arguments = Bundle().apply {
        putLong(KEY_FESTIVAL_ID, festivalId)
    }
}
