/*
 * Shows a festival's lineup with a search box and pull-to-refresh. lineupFragment stores the
 * festival id in the arguments. Once the activity exists, the fragment injects its dependencies,
 * hands the id to LineupViewModel to start loading, wires the controls to the model, and then
 * observes the list and the loading state.
 */
package org.garnorex.craft_depot.ui.event.lineup

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.Lineup
import org.garnorex.craft_depot.ui.event.BaseLoadingFragment
import org.garnorex.craft_depot.ui.event.NavigationActivity

private const val KEY_FESTIVAL_ID = "KEY_FESTIVAL_ID"

class LineupFragment : BaseLoadingFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = LineupAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_lineup, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection must happen before viewModelFactory is read below, or the lateinit access
        // throws.
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)
        val model = ViewModelProviders.of(this, viewModelFactory).get(LineupViewModel::class.java)
        // Requires arguments, which lineupFragment() always sets; a missing key reads as 0.
        model.festivalId = arguments!!.getLong(KEY_FESTIVAL_ID)
        // Observers are attached after the id is set. LiveData still delivers its latest value
        // once this fragment is active, so an early result is not lost.
        setupControllers(model)
        bindView(model)
    }

    private fun setupControllers(vm: LineupViewModel) {
        view!!.findViewById<TextView>(R.id.topTitle).text = "Лайнап"
        view!!.findViewById<android.support.v7.widget.AppCompatEditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke refilters the model's list right away.
                vm.onSearchQueryChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container).setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        vm.refresh()
                    }
                }
        )
    }

    private fun bindView(vm: LineupViewModel) {
        view!!.findViewById<RecyclerView>(R.id.lineupList).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.lineupList).layoutManager = LinearLayoutManager(context)
        // submitList diffs the new list against the shown one using the adapter's id-based
        // callback.
        vm.lineup().observe(this, Observer<List<Lineup>> { adapter.submitList(it) })
        (activity as NavigationActivity).hideLoading()
        // Loading states go to the base class's handler. The cast above throws if the host
        // activity is not a NavigationActivity.
        vm.loadingState().observe(this, Observer { handleLoadingState(it) })
    }

    override fun getRootLayout(): LinearLayout = view!!.findViewById<LinearLayout>(R.id.lineupRoot)
}

/**
 * Puts the festival id in the arguments Bundle, where onActivityCreated reads it back under
 * KEY_FESTIVAL_ID.
 */
fun lineupFragment(festivalId: Long): Fragment {
    val fragment = LineupFragment()
    val bundle = Bundle()
    bundle.putLong(KEY_FESTIVAL_ID, festivalId)
    fragment.arguments = bundle
    return fragment
}
