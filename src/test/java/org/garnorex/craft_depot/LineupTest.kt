/*
 * Tests the festival lineup tab: its rows, a search filter that narrows and widens as letters are
 * typed and deleted, and a swipe refresh that picks up new served data. It also checks the
 * fallback to the stored lineup when the server is stopped or drops connections, and the rounding
 * of shown times. openLineup opens festival 1 on the lineup tab, names waits for a row count and
 * reads each row's name, and swipe calls the refresh listener directly.
 */
package org.garnorex.craft_depot

import android.database.sqlite.SQLiteDatabase
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A tall screen, so that every row is laid out. */
@Config(qualifiers = "h1000dp")
class LineupTest : AppTest() {
    /**
     * Each call builds a new activity, so each screen loads the lineup again.
     */
    fun openLineup(): NavigationActivity {
        val intent = eventNavigationIntent(RuntimeEnvironment.getApplication(), 1, "Пивной фестиваль: Лето")
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.lineupBtn).performClick()
        return activity
    }

    /** The names shown, after waiting until there are n rows. */
    fun names(activity: NavigationActivity, n: Int): List<String> {
        // The list is looked up again on every call and may be null until the lineup fragment's
        // view exists.
        val list = { activity.findViewById<RecyclerView?>(R.id.lineupList) }
        // Waiting for isAnimating to be false avoids reading rows that are still being added or
        // removed after a filter change.
        waitFor("$n lineup rows") { list()?.childCount == n && list()?.isAnimating == false }
        return (0 until n).map { texts(list()!!.getChildAt(it)).first() }
    }

    /** What a finished pull-down gesture calls: the listener the fragment set. */
    fun swipe(activity: NavigationActivity) {
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        // The support library keeps the refresh listener only in the private field mListener, so
        // the helper reads it by reflection.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun showsFestivalLineupAndSearchWidensAgainWhenLettersAreDeleted() {
        val activity = openLineup()
        // Typing and clearing the search before the lineup has loaded keeps the screen up.
        activity.supportFragmentManager.executePendingTransactions()
        activity.findViewById<EditText>(R.id.search).setText("к")
        activity.findViewById<EditText>(R.id.search).setText("")
        assertEquals(listOf("Открытие фестиваля", "Дегустация с пивоварами", "Концерт группы «Хмельные струны»"),
                names(activity, 3))
        // SimpleDateFormat uses the default time zone here, so the expected times are built the
        // same way as the app's, wherever the test runs.
        val hhmm = SimpleDateFormat("HH:mm")
        assertEquals(listOf("Открытие фестиваля", "Главная сцена",
                "${hhmm.format(Date(1563008400000))} - ${hhmm.format(Date(1563010200000))}"),
                texts(activity.findViewById<RecyclerView>(R.id.lineupList).getChildAt(0)))

        val search = activity.findViewById<EditText>(R.id.search)
        // Typing "к", then "ко", then back to "к" must give two rows again. That happens only if
        // the filter starts from the full lineup each time rather than from the last result.
        search.setText("к")
        assertEquals(listOf("Открытие фестиваля", "Концерт группы «Хмельные струны»"), names(activity, 2))
        search.setText("ко")
        assertEquals(listOf("Концерт группы «Хмельные струны»"), names(activity, 1))
        search.setText("к")
        assertEquals(listOf("Открытие фестиваля", "Концерт группы «Хмельные струны»"), names(activity, 2))
        search.setText("")
        assertEquals(3, names(activity, 3).size)
    }

    @Test
    fun swipeRefreshesAndOfflineShowsSnackbarAndStoredLineup() {
        val activity = openLineup()
        names(activity, 3)
        // In the new data entry 202 is deleted and 205 is added, so after the refresh the list
        // shows 201 and 205.
        data("lineup.json", """[
            {"id": 201, "festivalId": 1, "name": "Открытие", "createDate": 1, "startDate": 1563008400,
             "endDate": 1563010200, "locationName": "Сцена", "isDelete": false},
            {"id": 202, "festivalId": 1, "name": "Дегустация", "createDate": 1, "startDate": 1563013800,
             "endDate": 1563019200, "locationName": "Зал", "isDelete": true},
            {"id": 205, "festivalId": 1, "name": "Закрытие", "createDate": 1, "startDate": 1563040000,
             "endDate": 1563041000, "locationName": "Сцена", "isDelete": false}]""")
        swipe(activity)
        assertEquals(listOf("Открытие", "Закрытие"), names(activity, 2))

        // Names shown by the new screens below come only from storage.
        server.stop()
        val app = RuntimeEnvironment.getApplication()
        // The stored lineup is older than 10 s, so a new screen asks the server first.
        SQLiteDatabase.openDatabase(app.getDatabasePath("craft_depot.db").path, null, 0)
                .use { it.execSQL("UPDATE lineup SET time = 0") }
        val offline = openLineup()
        val error = app.getString(R.string.connection_error)
        waitFor("snackbar") { texts(offline.window.decorView).contains(error) }
        assertEquals(listOf("Открытие", "Закрытие"), names(offline, 2))
        // The refresh indicator must stop after the failed request.
        assertFalse(offline.findViewById<SwipeRefreshLayout>(R.id.swipe_container).isRefreshing)

        // A connection dropped unanswered is offline too.
        dropConnections()
        val dropped = openLineup()
        waitFor("snackbar on a dropped connection") { texts(dropped.window.decorView).contains(error) }
        assertEquals(listOf("Открытие", "Закрытие"), names(dropped, 2))
    }

    /** Seconds since the epoch of 13 July 2019 at h:m in the default time zone, which the app shows. */
    fun at(h: Int, m: Int) = Calendar.getInstance().apply { set(2019, 6, 13, h, m, 0) }.timeInMillis / 1000

    /**
     * Only id, start and end vary; the name is n<id>, and every entry belongs to festival 1 and is
     * not deleted.
     */
    fun entry(id: Int, start: Long, end: Long) = """{"id": $id, "festivalId": 1, "name": "n$id", "createDate": 1,
        "startDate": $start, "endDate": $end, "locationName": "Сцена", "isDelete": false}"""

    @Test
    fun minutesAreRoundedUpToFive() {
        // Entry 1 runs 19:03 to 20:58 and entry 2 runs 18:05 to 23:56. Rounding up to five minutes
        // gives 19:05 to 21:00, leaves 18:05 as it is, and turns 23:56 into 00:00. Entry 1 is
        // expected first even though entry 2 starts earlier.
        data("lineup.json", "[${entry(1, at(19, 3), at(20, 58))}, ${entry(2, at(18, 5), at(23, 56))}]")
        val activity = openLineup()
        names(activity, 2)
        val list = activity.findViewById<RecyclerView>(R.id.lineupList)
        // Index 2 is a row's third text, the time range, as in the first test.
        assertEquals(listOf("19:05 - 21:00", "18:05 - 00:00"), (0 until 2).map { texts(list.getChildAt(it))[2] })
    }
}
