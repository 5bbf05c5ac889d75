/*
 * Checks the festival browser list. The served festivals appear in a two-column grid in the
 * asserted order, without deleted entries. After one successful load, a stopped server yields the
 * stored festivals plus the connection snackbar. Tapping a row must start an intent with the same
 * component and extras as eventNavigationIntent builds for that festival.
 */
package org.garnorex.craft_depot

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FestivalListTest : AppTest() {
    /**
     * Takes the first text of each row, and only rows currently attached to the list count.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

    /**
     * Intent has no value equality, so the extras are turned into a key-to-value map and compared
     * as maps.
     */
    private fun extras(intent: Intent) = intent.extras!!.let { b -> b.keySet().associateWith { b.get(it) } }

    @Test
    fun showsServerFestivalsByDateWithoutDeleted() {
        val activity = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.eventsList)
        waitFor("festivals") { list.childCount == 2 }
        assertEquals(listOf("Зимний пивной фестиваль", "Пивной фестиваль: Лето"),
                (0 until 2).map { texts(list.getChildAt(it)).first() })
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun offlineShowsStoredFestivalsAndSnackbarAndTapOpensFestival() {
        val online = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        waitFor("festivals") { online.findViewById<RecyclerView>(R.id.eventsList).childCount == 2 }
        // The first screen has already stored the festivals, so the next screen falls back to them
        // once the server is stopped.
        server.stop()

        val activity = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.eventsList)
        waitFor("stored festivals") { list.childCount == 2 }
        waitFor("snackbar") { activity.getString(R.string.connection_error) in texts(activity.window.decorView) }
                assertEquals(listOf("Зимний пивной фестиваль", "Пивной фестиваль: Лето"), titles(list))

        // The second row is the summer festival, so the expected intent is built with id 1 and
        // that title.
        list.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val expected = eventNavigationIntent(activity, 1, "Пивной фестиваль: Лето")
        assertEquals(expected.component, started.component)
        assertEquals(extras(expected), extras(started))
    }
}
