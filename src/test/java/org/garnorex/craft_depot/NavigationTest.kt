/*
 * Checks the festival screen's tab bar. It opens festival 1 and expects the header title and the
 * news page, then switches to the about page. For each tab it checks which underline is visible,
 * the label colour and the icon resource. The current tab uses brownishGrey and a _brownish icon,
 * and a tab that is no longer current returns to muddyWaters and its plain icon. Back finishes the
 * screen.
 */
package org.garnorex.craft_depot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.garnorex.craft_depot.ui.event.about.AboutFragment
import org.garnorex.craft_depot.ui.event.news.list.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NavigationTest : AppTest() {
    private val underlines = listOf(R.id.newsUnderline, R.id.beerUnderline, R.id.mapUnderline,
            R.id.lineupUnderline, R.id.aboutUnderline)

    @Test
    fun opensTappedFestivalOnNewsAndSwitchesTabs() {
        val activity = openFestival(1)
        val page = { activity.supportFragmentManager.findFragmentById(R.id.content) }
        // Only the current tab's underline may be visible, so the result holds exactly one id.
        val shown = { underlines.filter { activity.findViewById<View>(it).visibility == View.VISIBLE } }
        val color = { id: Int -> activity.findViewById<TextView>(id).currentTextColor }
        // createdFromResId gives the resource the icon's drawable was made from, so icons are
        // compared by resource id, not by pixels.
        val icon = { id: Int -> shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId }

        assertEquals("Пивной фестиваль: Лето", activity.findViewById<TextView>(R.id.header).text.toString())
        waitFor("news page") { page() is NewsFragment }
        assertEquals(listOf(R.id.newsUnderline), shown())
        assertEquals(activity.resources.getColor(R.color.brownishGrey), color(R.id.nexsText))
        assertEquals(R.drawable.ic_news_brownish, icon(R.id.newsImg))

        // Switching tabs moves the underline, colour and icon from news to about all at once.
        activity.findViewById<View>(R.id.aboutBtn).performClick()
        waitFor("about page") { page() is AboutFragment }
        assertEquals(listOf(R.id.aboutUnderline), shown())
        assertEquals(activity.resources.getColor(R.color.brownishGrey), color(R.id.aboutText))
        assertEquals(R.drawable.ic_about_brownish, icon(R.id.aboutImg))
        assertEquals(activity.resources.getColor(R.color.muddyWaters), color(R.id.nexsText))
        assertEquals(R.drawable.ic_news, icon(R.id.newsImg))

        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}
