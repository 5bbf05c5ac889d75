/*
 * Drives the beers tab of festival 1 against the stub server. The first test checks the tag chips
 * and the first tag's selection, each brewery row's texts and image, and that tapping a row starts
 * BreweryActivity. The second checks that a swipe reloads changed server data. It also checks
 * that, with the server stopped or dropping connections, a swipe shows the offline snackbar while
 * the list keeps its stored rows.
 */
package org.garnorex.craft_depot

import android.os.SystemClock
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import java.io.File
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryActivity
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that every brewery row of the stub data is laid out. */
@Config(qualifiers = "h1000dp")
class BeersTest : AppTest() {
    /**
     * Waits for any row only; callers then wait for the exact content they expect.
     */
    private fun openBeers(activity: NavigationActivity): RecyclerView {
        activity.findViewById<View>(R.id.beerBtn).performClick()
        // The ?: 0 keeps waiting while the list isn't inflated yet and findViewById returns null.
        waitFor("beer page") { activity.findViewById<RecyclerView>(R.id.beersList)?.childCount ?: 0 > 0 }
        return activity.findViewById(R.id.beersList)
    }

    private fun navigation() = Robolectric.buildActivity(NavigationActivity::class.java,
            eventNavigationIntent(RuntimeEnvironment.getApplication(), 1, "Лето")).setup().get()

    private fun names(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

    /** Drags the layout down, then ends its spinner animation, which Robolectric doesn't draw. */
    private fun swipeDown(layout: SwipeRefreshLayout) {
        // All four events share one down time, so they form a single gesture.
        val t = SystemClock.uptimeMillis()
        // The finger goes down at y 10, then moves to 60 and to 700 and lifts there, a long
        // downward drag so the release counts as a pull.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 700f,
                MotionEvent.ACTION_UP to 700f).forEach { (action, y) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        // Reads a private field of SwipeRefreshLayout through reflection, so this helper depends
        // on that field name.
        val end = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (end.get(layout) as Animation.AnimationListener).onAnimationEnd(null)
    }

    @Test
    fun showsBreweriesOfFirstTagByNameAndOpensOne() {
        val activity = navigation()
        val list = openBeers(activity)
        waitFor("breweries") { list.childCount == 2 }
        val tags = activity.findViewById<RecyclerView>(R.id.tags)
        assertEquals(listOf("Пиво", "Еда", "Сидр и медовуха"), texts(tags))
        // Only the first chip is selected when the tab opens.
        assertEquals(listOf(true, false, false), (0 until 3).map { tags.getChildAt(it).isSelected })
        // Rows are sorted by name, so the mead house comes before the brewery; texts are trimmed
        // before they are compared.
        assertEquals(listOf(
                listOf("Медоварня «Липа»", "Сидры и медовуха из Суздаля, а также лёгкий пшеничный эль.", "Сидр", "Медовуха", "Вайцен"),
                listOf("Пивоварня «Северный ветер»", "Семейная пивоварня из Карелии. IPA на местном хмеле и бархатный стаут.", "IPA", "Стаут")),
                (0 until 2).map { texts(list.getChildAt(it)).map(String::trim) })
        // The image loads asynchronously, so it is waited for on its own.
        waitFor("row image") { list.getChildAt(0).findViewById<ImageView>(R.id.image).drawable != null }

        list.getChildAt(1).performClick()
        // nextStartedActivity returns the recorded intent; Robolectric doesn't launch the
        // activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BreweryActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun swipeRefreshesAndOfflineShowsStoredData() {
        val activity = navigation()
        val list = openBeers(activity)
        // Renames a brewery on the server only; the new name sorts first, so the expected order
        // also proves the list was re-sorted.
        data("catalog.json", File("stubs/data/catalog.json").readText().replace("Пивоварня «Северный ветер»", "Айсберг"))
        swipeDown(activity.findViewById(R.id.swipe_container))
        waitFor("refreshed breweries") { names(list) == listOf("Айсберг", "Медоварня «Липа»") }

        // The snackbar may be gone by the time the looper is idle, so its text is taken when it is added.
        val added = mutableListOf<String>()
        // Listens on the content root, where the snackbar's view is added.
        activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { added += texts(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // A stopped server refuses connections, which counts as offline.
        server.stop()
        swipeDown(activity.findViewById(R.id.swipe_container))
        waitFor("snackbar") { "Нет соединения с сервером" in added }
        // The rows from the last successful refresh stay on screen.
        assertEquals(listOf("Айсберг", "Медоварня «Липа»"), names(list))

        // A connection dropped unanswered is offline too.
        added.clear()
        // The port now accepts each connection and closes it unanswered.
        dropConnections()
        swipeDown(activity.findViewById(R.id.swipe_container))
        waitFor("snackbar on a dropped connection") { "Нет соединения с сервером" in added }
        assertEquals(listOf("Айсберг", "Медоварня «Липа»"), names(list))
    }
}
