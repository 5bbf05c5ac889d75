/*
 * Checks the about tab of the first festival. It taps the about button and waits until the web
 * view has received content. It then compares the header title and the exact HTML passed to
 * loadDataWithBaseURL with the stub data.
 */
package org.garnorex.craft_depot

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AboutTest : AppTest() {
    @Test
    fun aboutTabShowsTitleAndFestivalContent() {
        val activity = openFestival(0)
        activity.findViewById<View>(R.id.aboutBtn).performClick()
        waitFor("about page") { activity.findViewById<WebView>(R.id.webContent) != null }
        val web = shadowOf(activity.findViewById<WebView>(R.id.webContent))
        waitFor("content") { web.lastLoadDataWithBaseURL != null }
        assertEquals("О фестивале", activity.findViewById<TextView>(R.id.topTitle).text.toString())
        assertEquals("<p>Зимние стауты, портеры и <i>глинтвейн</i> в тёплом лофте.</p>",
                web.lastLoadDataWithBaseURL.data)
    }
}
