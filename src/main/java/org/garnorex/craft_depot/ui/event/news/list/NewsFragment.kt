/*
 * Hosts the news list for one festival. A factory function stores the festival id in the
 * arguments. Once the activity exists, the fragment injects itself and passes that id to the view
 * model. It then wires pull-to-refresh and row taps, and observes the news list and the load
 * state. Tapping a row opens the details screen for that news id.
 */
package org.garnorex.craft_depot.ui.event.news.list

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.News
import org.garnorex.craft_depot.ui.event.BaseLoadingFragment
import org.garnorex.craft_depot.ui.event.KEY_FESTIVAL_ID
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.news.details.newsDetailsIntent

/**
 * Use this rather than the bare constructor: onActivityCreated reads the id back with !!, so a
 * fragment without these arguments fails there.
 */
fun NewsFragment(festivalId: Long): Fragment = NewsFragment().apply {
    arguments = Bundle().apply { putLong(KEY_FESTIVAL_ID, festivalId) }
}

private const val TAG = "NewsFragment"

class NewsFragment: BaseLoadingFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val adapter = NewsAdapter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection must run first so viewModelFactory is set when the view model is fetched
        // below.
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)
        val model = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel::class.java)
        // Assigning festivalId starts the view model watching stored news for this id, before
        // anything observes it.
        model.festivalId = arguments!!.getLong(KEY_FESTIVAL_ID)
        setupControllers(model)

        bindView(model)
    }

    private fun setupControllers(vm: NewsViewModel) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container).setOnRefreshListener {
            vm.refresh()
        }
        // activity is null while the fragment is detached, and the tap is then dropped.
        adapter.onItemClickListener = { newsId -> activity?.let { startActivity(newsDetailsIntent(it, newsId)) } }
    }

    private fun bindView(vm: NewsViewModel) {
        view!!.findViewById<RecyclerView>(R.id.news_list).adapter = adapter
        vm.news().observe(this, Observer<List<News>> {
            adapter.submitList(it)
        })
        (activity as NavigationActivity).hideLoading()
        vm.loadState().observe(this, Observer { handleLoadingState(it) })
    }

    /**
     * Valid only while the inflated view exists, since view is read with !!.
     */
    override fun getRootLayout(): View = view!!.findViewById<LinearLayout>(R.id.newsRoot)
}
