package org.garnorex.craft_depot

import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AboutTest : AppTest() {
    @Test
    fun aboutTabShowsTitleAndFestivalContent() {
        val browser = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        val list = browser.findViewById<RecyclerView>(R.id.eventsList)
        waitFor("festivals") { list.childCount == 2 }
        list.getChildAt(0).performClick()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java,
                shadowOf(browser).nextStartedActivity).setup().get()
        activity.findViewById<View>(R.id.aboutBtn).performClick()
        waitFor("about page") { activity.findViewById<WebView>(R.id.webContent) != null }
        val web = shadowOf(activity.findViewById<WebView>(R.id.webContent))
        waitFor("content") { web.lastLoadDataWithBaseURL != null }
        assertEquals("О фестивале", activity.findViewById<TextView>(R.id.topTitle).text.toString())
        assertEquals("<p>Зимние стауты, портеры и <i>глинтвейн</i> в тёплом лофте.</p>",
                web.lastLoadDataWithBaseURL.data)
    }
}
