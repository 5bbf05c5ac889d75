/*
 * Robolectric tests of the news list NavigationActivity shows for a festival, using the server and
 * helpers inherited from AppTest. Each test sets news data or stored rows, opens the activity with
 * open(), waits for rows and compares their titles in screen order: filtering and newest-first
 * order with a tap into details, reuse of stored news with swipe refresh, and an offline fallback
 * with a connection-error snackbar.
 */
package org.garnorex.craft_depot

import android.arch.persistence.room.Room
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import org.garnorex.craft_depot.db.CraftDepotDatabase
import org.garnorex.craft_depot.model.News
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.garnorex.craft_depot.ui.event.news.details.newsDetailsIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NewsTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * festivalId is fixed at 1, which is open()'s default; a null publishDate is written as JSON
     * null, so news(3, "Черновик", null) gives "publishDate": null.
     */
    private fun news(id: Long, title: String, publishDate: Long?, isDelete: Boolean = false) =
            """{"id": $id, "title": "$title", "createDate": 1, "festivalId": 1,
               "publishDate": $publishDate, "content": "<p>$title</p>", "isDelete": $isDelete}"""

    private fun open(festivalId: Long = 1) = Robolectric.buildActivity(NavigationActivity::class.java,
            eventNavigationIntent(context, festivalId, "Фестиваль")).setup()

    private fun titles(activity: NavigationActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.news_list)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).first() }
    }

    private fun swipe(activity: NavigationActivity) {
        // Calls the private refresh listener by reflection, the same callback a pull-down gesture
        // fires; if the field is renamed this throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        (listener.get(activity.findViewById(R.id.swipe_container)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun showsPublishedNewsNewestFirstAndTapOpensDetails() {
        // Id 2 is deleted and id 3 is unpublished, so only 4 (200) and 1 (100) should show, with
        // the larger publishDate first.
        data("news.json", "[${news(1, "Старая", 100)}, ${news(2, "Удалённая", 300, true)}, " +
                "${news(3, "Черновик", null)}, ${news(4, "Новая", 200)}]")
        val activity = open().get()
        waitFor("news") { titles(activity).isNotEmpty() }
        assertEquals(listOf("Новая", "Старая"), titles(activity))

        activity.findViewById<RecyclerView>(R.id.news_list).getChildAt(0).performClick()
        // Intent does not override equals, so both intents are compared as URIs; row 0 is news 4,
        // the newest.
        assertEquals(newsDetailsIntent(activity, 4).toUri(0), shadowOf(activity).nextStartedActivity.toUri(0))
    }

    @Test
    fun freshStoredNewsOfThisFestivalShownWithoutRequestAndSwipeRefreshes() {
        val other = open(2)
        waitFor("other festival's news") { titles(other.get()).isNotEmpty() }
        other.pause().stop().destroy()
        val first = open()
        waitFor("news") { titles(first.get()).isNotEmpty() }
        assertEquals(listOf("Открыта продажа билетов"), titles(first.get()))
        first.pause().stop().destroy()
        // The data changes only after festival 1's news is stored; the next open still shows the
        // old title, so the stored list is used.
        data("news.json", "[${news(5, "Свежая", 500)}]")
        val again = open().get()
        waitFor("stored news") { titles(again).isNotEmpty() }
        assertEquals(listOf("Открыта продажа билетов"), titles(again))

        swipe(again)
        waitFor("refreshed news") { titles(again) == listOf("Свежая") }
    }

    @Test
    fun offlineShowsSnackbarAndStaleStoredNews() {
        val db = Room.databaseBuilder(context, CraftDepotDatabase::class.java, "craft_depot.db")
                .allowMainThreadQueries().build()
        // The two rows differ in the sixth argument, 100 against 200, and the row with 200 is
        // expected first.
        db.newsDao().insert(listOf(News(7, "Ранняя", null, 1, 1, 100, "", false, 0),
                News(8, "Поздняя", null, 1, 1, 200, "", false, 0)))
        db.close()
        // With the server stopped every request fails, so both the snackbar and the seeded rows
        // must appear.
        server.stop()
        val activity = open().get()
        waitFor("snackbar") { context.getString(R.string.connection_error) in texts(activity.window.decorView) }
        waitFor("stored news") { titles(activity).isNotEmpty() }
        assertEquals(listOf("Поздняя", "Ранняя"), titles(activity))

        // A connection dropped unanswered is offline too.
        dropConnections()
        val dropped = open().get()
        waitFor("snackbar on a dropped connection") { context.getString(R.string.connection_error) in texts(dropped.window.decorView) }
        waitFor("stored news on a dropped connection") { titles(dropped) == listOf("Поздняя", "Ранняя") }
    }
}
