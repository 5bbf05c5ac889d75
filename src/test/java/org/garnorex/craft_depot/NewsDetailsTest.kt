/*
 * Tests the news details screen. Opened through the launcher with a to_news extra, it loads that
 * news item from the server and back finishes it. Opened directly while offline, it shows news
 * that an earlier load of the festival's news list stored. title reads the title view, and body
 * reads the HTML most recently given to the WebView through loadDataWithBaseURL.
 */
package org.garnorex.craft_depot

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsActivity
import org.garnorex.craft_depot.ui.event.news.details.newsDetailsIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NewsDetailsTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    private fun title(activity: NewsDetailsActivity) =
            activity.findViewById<TextView>(R.id.details_news_title).text.toString()

    private fun body(activity: NewsDetailsActivity) =
            shadowOf(activity.findViewById<WebView>(R.id.details_news_body)).lastLoadDataWithBaseURL?.data

    @Test
    fun launcherToNewsOpensServerNewsAndBackFinishes() {
        // The extra to_news with "104" makes the launcher start NewsDetailsActivity straight away,
        // and the test builds that activity from the recorded intent.
        val browser = Robolectric.buildActivity(EventsBrowserActivity::class.java,
                Intent(context, EventsBrowserActivity::class.java).putExtra("to_news", "104")).setup()
        val activity = Robolectric.buildActivity(NewsDetailsActivity::class.java,
                shadowOf(browser.get()).nextStartedActivity).setup().get()
        // Turning the device recreates the launcher, which doesn't open the news again.
        browser.recreate()
        // The first start was already taken above, so any start made after recreate would appear
        // here; null shows there was none.
        assertNull(shadowOf(browser.get()).nextStartedActivity)
        waitFor("news") { title(activity).isNotEmpty() }
        assertEquals("Итоги зимнего фестиваля", title(activity))
        // The body is compared as raw HTML, tags included.
        assertEquals("<p>Спасибо всем гостям! Лучшим пивом признан <b>имперский стаут</b>.</p>", body(activity))
        waitFor("image") { activity.findViewById<ImageView>(R.id.details_news_image).drawable != null }

        activity.findViewById<ImageView>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsStoredNewsOffline() {
        val list = Robolectric.buildActivity(NavigationActivity::class.java,
                eventNavigationIntent(context, 1, "Лето")).setup().get()
        // Loading festival 1's news list stores news 101, which the offline details screen then
        // reads.
        waitFor("stored news") { texts(list.window.decorView).contains("Открыта продажа билетов") }
        server.stop()
        val activity = Robolectric.buildActivity(NewsDetailsActivity::class.java,
                newsDetailsIntent(context, 101)).setup().get()
        waitFor("news") { title(activity).isNotEmpty() }
        assertEquals("Открыта продажа билетов", title(activity))
        // Only the start of the stored body is compared.
        assertTrue(body(activity)!!.startsWith("<p>Билеты на <b>Пивной фестиваль: Лето</b>"))
    }
}
