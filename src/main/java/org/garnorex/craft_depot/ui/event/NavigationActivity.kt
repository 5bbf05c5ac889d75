/*
 * Hosts one festival's screen as five tabs, each a fragment built with the festival id read from
 * the launching Intent. chosenPage holds the selected tab. A switch runs deactivate on the old
 * value, sets the new one, then runs showContent and activate, so the old tab's icon and text
 * colour are reset before the new tab is highlighted. show swaps the fragment into the content
 * container and moves the visible underline, which is tracked in currentUnderline.
 * eventNavigationIntent builds the Intent whose extras onCreate reads back, and showLoading and
 * hideLoading swap the content for a spinner overlay.
 */
package org.garnorex.craft_depot.ui.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity

import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.event.about.AboutFragment
import org.garnorex.craft_depot.ui.event.beers.beersFragment
import org.garnorex.craft_depot.ui.event.lineup.lineupFragment
import org.garnorex.craft_depot.ui.event.map.MapFragment
import org.garnorex.craft_depot.ui.event.news.list.NewsFragment
import org.garnorex.craft_depot.util.LoadingSpinner

/**
 * These extra keys are shared by eventNavigationIntent, which writes them, and onCreate, which
 * reads them, so both sides must use the same strings.
 */
private const val KEY_ID = "key_id"
private const val KEY_TITLE = "key_title"

const val KEY_FESTIVAL_ID = "KEY_FESTIVAL_ID"

class NavigationActivity : DaggerAppCompatActivity() {
    private var chosenPage = Pages.NEWS
    /**
     * Starts at -1, but onCreate overwrites it before any fragment is built, falling back to 0
     * when the Intent has no id extra.
     */
    private var festivalId: Long = -1
    /**
     * Holds the underline view of the tab shown last. It is null until the first show call, so
     * that call hides nothing.
     */
    private var currentUnderline: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are set before any
        // superclass setup code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_navigation)

        festivalId = intent.getLongExtra(KEY_ID, 0)
        findViewById<AppCompatTextView>(R.id.header).text = intent.getStringExtra(KEY_TITLE)
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener { onBackPressed() }
        // Every start, including recreation, opens on the news tab, because chosenPage is set here
        // unconditionally.
        chosenPage = Pages.NEWS
        showContent()
        activate()

        // All five tab buttons share this listener, and current maps the clicked view to its page.
        // A click on the tab already shown does nothing, so its fragment is not rebuilt.
        // deactivate must run while chosenPage still names the old tab.
        val listener = View.OnClickListener { v ->
            if (chosenPage != current(v)) {
                deactivate()
                chosenPage = current(v)
                showContent()
                activate()
            }
        }

        findViewById<RelativeLayout>(R.id.newsBtn).setOnClickListener(listener)
        findViewById<RelativeLayout>(R.id.beerBtn).setOnClickListener(listener)
        findViewById<RelativeLayout>(R.id.mapBtn).setOnClickListener(listener)
        findViewById<RelativeLayout>(R.id.lineupBtn).setOnClickListener(listener)
        findViewById<RelativeLayout>(R.id.aboutBtn).setOnClickListener(listener)

        // savedInstanceState is null only on a fresh start. In that case the news tab is shown
        // again, replacing the fragment added above.
        if (savedInstanceState == null) {
            chosenPage = Pages.NEWS
            showContent()
            activate()
        }
    }

    /**
     * `when` compares the clicked view with each tab button found by id. A view that matches none
     * of them falls back to NEWS.
     */
    private fun current(v: View) = when (v) {
        findViewById<RelativeLayout>(R.id.newsBtn) -> Pages.NEWS
        findViewById<RelativeLayout>(R.id.beerBtn) -> Pages.BEER
        findViewById<RelativeLayout>(R.id.mapBtn) -> Pages.MAP
        findViewById<RelativeLayout>(R.id.lineupBtn) -> Pages.LINEUP
        findViewById<RelativeLayout>(R.id.aboutBtn) -> Pages.ABOUT
        else -> Pages.NEWS
    }

    /**
     * Resets the tab named by chosenPage to its plain icon and muddyWaters text colour. activate
     * sets the highlighted versions, so the two methods must cover the same tabs.
     */
    private fun deactivate() {
        when (chosenPage) {
            Pages.NEWS -> {
                findViewById<ImageView>(R.id.newsImg).setImageResource(R.drawable.ic_news)
                findViewById<AppCompatTextView>(R.id.nexsText)
                    .setTextColor(resources.getColor(R.color.muddyWaters))
            }

            Pages.BEER -> {
                findViewById<ImageView>(R.id.beerImg).setImageResource(R.drawable.ic_beer)
                findViewById<AppCompatTextView>(R.id.beerText)
                    .setTextColor(resources.getColor(R.color.muddyWaters))
            }

            Pages.MAP -> {
                findViewById<ImageView>(R.id.mapImg).setImageResource(R.drawable.ic_map)
                findViewById<AppCompatTextView>(R.id.mapText)
                    .setTextColor(resources.getColor(R.color.muddyWaters))
            }

            Pages.LINEUP -> {
                findViewById<ImageView>(R.id.lineupImg).setImageResource(R.drawable.ic_lineup)
                findViewById<AppCompatTextView>(R.id.lineupText)
                    .setTextColor(resources.getColor(R.color.muddyWaters))
            }

            Pages.ABOUT -> {
                findViewById<ImageView>(R.id.aboutImg).setImageResource(R.drawable.ic_about)
                findViewById<AppCompatTextView>(R.id.aboutText)
                    .setTextColor(resources.getColor(R.color.muddyWaters))
            }

            else -> {
            }
        }
    }

    private fun activate() {
        when (chosenPage) {
            Pages.NEWS -> {
                findViewById<ImageView>(R.id.newsImg).setImageResource(R.drawable.ic_news_brownish)
                findViewById<AppCompatTextView>(R.id.nexsText)
                    .setTextColor(resources.getColor(R.color.brownishGrey))
            }

            Pages.BEER -> {
                findViewById<ImageView>(R.id.beerImg).setImageResource(R.drawable.ic_beer_brownish)
                findViewById<AppCompatTextView>(R.id.beerText)
                    .setTextColor(resources.getColor(R.color.brownishGrey))
            }

            Pages.MAP -> {
                findViewById<ImageView>(R.id.mapImg).setImageResource(R.drawable.ic_map_brownish)
                findViewById<AppCompatTextView>(R.id.mapText)
                    .setTextColor(resources.getColor(R.color.brownishGrey))
            }

            Pages.LINEUP -> {
                findViewById<ImageView>(R.id.lineupImg)
                    .setImageResource(R.drawable.ic_lineup_brownish)
                findViewById<AppCompatTextView>(R.id.lineupText)
                    .setTextColor(resources.getColor(R.color.brownishGrey))
            }

            Pages.ABOUT -> {
                findViewById<ImageView>(R.id.aboutImg).setImageResource(R.drawable.ic_about_brownish)
                findViewById<AppCompatTextView>(R.id.aboutText)
                    .setTextColor(resources.getColor(R.color.brownishGrey))
            }

            else -> {
            }
        }
    }

    /**
     * Creates a new fragment instance for chosenPage, passing festivalId, and pairs it with that
     * tab's underline view. Example: chosenPage BEER gives beersFragment(festivalId) with
     * beerUnderline.
     */
    private fun showContent() {
        when (chosenPage) {
            Pages.NEWS -> {
                val fragment = NewsFragment(festivalId)
                val underline = findViewById<View>(R.id.newsUnderline)
                show(fragment, underline)
            }

            Pages.BEER -> {
                val fragment = beersFragment(festivalId)
                val underline = findViewById<View>(R.id.beerUnderline)
                show(fragment, underline)
            }

            Pages.MAP -> {
                val fragment = MapFragment(festivalId)
                val underline = findViewById<View>(R.id.mapUnderline)
                show(fragment, underline)
            }

            Pages.LINEUP -> {
                val fragment = lineupFragment(festivalId)
                val underline = findViewById<View>(R.id.lineupUnderline)
                show(fragment, underline)
            }

            Pages.ABOUT -> {
                val fragment = AboutFragment(festivalId)
                val underline = findViewById<View>(R.id.aboutUnderline)
                show(fragment, underline)
            }

            else -> {
            }
        }
    }

    /**
     * replace removes whatever fragment is in the content container. commitAllowingStateLoss lets
     * the commit run even after the activity's state has been saved, though such a change can be
     * lost on restore.
     */
    private fun show(fragment: Fragment, underline: View) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commitAllowingStateLoss()

        // The previous underline is hidden before the new one is shown. If the same underline is
        // passed twice, it ends visible because the VISIBLE step runs last.
        currentUnderline?.visibility = View.GONE
        currentUnderline = underline
        currentUnderline?.visibility = View.VISIBLE
    }

    /**
     * Hides the fragment container and shows the loading overlay and its spinner. hideLoading sets
     * these same three views back.
     */
    fun showLoading() {
        findViewById<FrameLayout>(R.id.content).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.loading).visibility = View.VISIBLE
        findViewById<LoadingSpinner>(R.id.spinner).visibility = View.VISIBLE
    }

    fun hideLoading() {
        findViewById<FrameLayout>(R.id.content).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
        findViewById<LoadingSpinner>(R.id.spinner).visibility = View.GONE
    }

    enum class Pages {
        NEWS, BEER, MAP, LINEUP, ABOUT
    }
}

/**
 * Stores id and title under the keys that onCreate reads back into festivalId and the header text.
 */
fun eventNavigationIntent(context: Context, id: Long, title: String): Intent {
    val intent = Intent(context, NavigationActivity::class.java)
    intent.putExtra(KEY_ID, id)
    intent.putExtra(KEY_TITLE, title)
    return intent
}
