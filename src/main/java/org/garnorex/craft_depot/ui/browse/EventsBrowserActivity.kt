/*
 * Hosts the event browser. It gets EventsViewModel through the injected factory, shows its events
 * in a two-column grid, and shows a snackbar when the model reports an Error. Links open the site,
 * the privacy policy or the journals screen, and a tapped event opens that event's screen. A
 * to_news extra in the launching intent opens news details once, on first creation.
 */
package org.garnorex.craft_depot.ui.browse

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import dagger.android.AndroidInjection
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_events_browser.*
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.ViewModelFactory
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.garnorex.craft_depot.ui.event.news.details.newsDetailsIntent
import org.garnorex.craft_depot.ui.journals.JournalsActivity
import org.garnorex.craft_depot.util.LoadingState
import org.garnorex.craft_depot.util.PRIVACY_POLICY_URL
import org.garnorex.craft_depot.util.SITE_URL

class EventsBrowserActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val adapter = EventsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set before it is used
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Fabric.with(this, Crashlytics())
        setContentView(R.layout.activity_events_browser)
        val model = ViewModelProviders.of(this, viewModelFactory).get(EventsViewModel::class.java)

        toSite.setOnClickListener { openSite() }
        toSiteLabel.setOnClickListener { openSite() }
        policy.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                data = android.net.Uri.parse(PRIVACY_POLICY_URL)
            }
            // The intent is started only if some app can handle it; otherwise startActivity would
            // throw ActivityNotFoundException.
            if (browserIntent.resolveActivity(packageManager) != null) {
                startActivity(browserIntent)
            }
        }

        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // parent.
        eventsList.isNestedScrollingEnabled = false
        eventsList.adapter = adapter
        // Each tap opens the event's screen, passing its id and title.
        adapter.onItemClickListener = {

            startActivity(eventNavigationIntent(this@EventsBrowserActivity, it.id, it.title))
        }

        // Two columns, scrolling vertically, not reversed.
        eventsList.layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)

        model.events().observe(this, Observer { events ->
            adapter.submitList(events)
        })

        // Only Error is acted on; Loading and Loaded change nothing on this screen.
        model.loadingState().observe(this, Observer { state ->
            if (state is LoadingState.Error) {
                Snackbar.make(nestedScroll, getString(R.string.connection_error), Snackbar.LENGTH_SHORT)
                        .show()
            }
        })
        toJournals.setOnClickListener { openJournals() }
        toJournalsLabel.setOnClickListener { openJournals() }

        // The to_news extra is a string holding a news id and is parsed with toLong, so it must be
        // decimal digits. Details open on top of this screen, once: a recreated screen has a saved
        // state.
        if (savedInstanceState == null && intent.hasExtra("to_news")) {
            startActivity(newsDetailsIntent(this, intent.getStringExtra("to_news").toLong()))
        }
    }

    private fun openJournals() {
        startActivity(Intent(this, JournalsActivity::class.java))
    }

    /**
     * Same check for a handling app as the policy link.
     */
    private fun openSite() {
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = android.net.Uri.parse(SITE_URL)
        }
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        }

    }
}
