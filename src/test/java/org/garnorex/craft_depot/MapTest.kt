/*
 * Tests the festival map and the map for one brewery. The downloaded image must have the expected
 * source size, and brewery labels must sit centred on their map points. Tapping a label swaps its
 * code for the brewery name, with one label open at a time, and stored breweries are used when the
 * server's reply is unreadable. readyMap draws the window until the image is ready, labels lists
 * the overlay's children, and at compares a label's centre with a source pixel mapped to view
 * coordinates.
 */
package org.garnorex.craft_depot

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.view.BigImageView
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.map.MapActivity
import org.garnorex.craft_depot.ui.map.mapIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MapTest : AppTest() {
    private val lipa = "Медоварня «Липа»"

    /** Opens "Пивной фестиваль: Лето" (id 1) from the launcher and chooses its map tab. */
    private fun festivalMap(): NavigationActivity {
        val activity = openFestival(1)
        activity.findViewById<View>(R.id.mapBtn).performClick()
        return activity
    }

    /**
     * Waits until the downloaded map is ready. Robolectric never draws a window by itself, and the
     * SSIV loads its image and reports ready only from onDraw, so each round draws the window as a
     * screen does.
     */
    private fun readyMap(activity: Activity): SubsamplingScaleImageView {
        val map = { activity.findViewById<BigImageView>(R.id.mapImage)?.ssiv }
        val root = activity.window.decorView
        waitFor("map") {
            // A new bitmap the size of the root view is drawn into on each round. createBitmap
            // throws on a zero width or height, so the window must already be laid out by setup().
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            map()?.isReady == true
        }
        return map()!!
    }

    private fun labels(activity: Activity) = activity.findViewById<ViewGroup>(R.id.labelsOverlay)
            .let { overlay -> (0 until overlay.childCount).map { overlay.getChildAt(it) } }

    /** Whether the label is shown centred on the map pixel (x, y). */
    private fun at(ssiv: SubsamplingScaleImageView, label: View, x: Int, y: Int): Boolean {
        // sourceToViewCoord maps a pixel of the source image to where it now sits in the view, so
        // the check holds at any zoom or pan.
        val point = ssiv.sourceToViewCoord(x.toFloat(), y.toFloat())
        // The centre must be within one pixel on each axis, and a label that is not visible never
        // matches.
        return label.visibility == View.VISIBLE && Math.abs(label.x + label.width / 2f - point.x) < 1 &&
                Math.abs(label.y + label.height / 2f - point.y) < 1
    }

    @Test
    fun festivalMapShowsBreweryLabelsAtTheirPoints() {
        val activity = festivalMap()
        val ssiv = readyMap(activity)
        assertEquals(400 to 300, ssiv.sWidth to ssiv.sHeight)
        waitFor("labels") { labels(activity).size == 3 }
        // The destructuring takes the overlay's children in child order, which the text assert
        // below shows is A1, B2, C3.
        val (a1, b2, c3) = labels(activity)
        assertEquals(listOf("A1", "B2", "C3"), texts(activity.findViewById(R.id.labelsOverlay)))
        assertTrue(at(ssiv, a1, 80, 60) && at(ssiv, b2, 200, 150) && at(ssiv, c3, 260, 220))
        // Tapping B2 replaces its code with the brewery name, while the other labels keep their
        // codes.
        b2.performClick()
        assertEquals(listOf("A1", lipa, "C3"), texts(activity.findViewById(R.id.labelsOverlay)))
    }

    @Test
    fun oneLabelOpenAtATimeReTapOrMapTapClosesAndOpenLabelStaysCentred() {
        val activity = festivalMap()
        val ssiv = readyMap(activity)
        waitFor("labels") { labels(activity).size == 3 }
        val (a1, b2, c3) = labels(activity)
        val shown = { texts(activity.findViewById(R.id.labelsOverlay)) }
        // Opening B2 closes A1, so afterwards only B2 shows a name.
        a1.performClick()
        b2.performClick()
        assertEquals(listOf("A1", lipa, "C3"), shown())
        // The label's text has grown longer, so the test waits until its centre is back on (200,
        // 150).
        waitFor("open label re-centred") { at(ssiv, b2, 200, 150) }
        b2.performClick()
        assertEquals(listOf("A1", "B2", "C3"), shown())
        c3.performClick()
        // C3 is open at this point, and a tap on the map image closes it.
        ssiv.performClick()
        assertEquals(listOf("A1", "B2", "C3"), shown())
    }

    @Test
    fun staleBreweriesAndServerErrorShowStoredLabels() {
        val online = festivalMap()
        waitFor("breweries stored") { labels(online).size == 3 }
        // Setting the stored time to 0 makes the next screen ask the server, which now serves
        // unreadable JSON.
        SQLiteDatabase.openDatabase(online.getDatabasePath("craft_depot.db").path, null, 0)
                .use { it.execSQL("UPDATE breweries SET time = 0") }
        data("catalog.json", "[")
        val activity = festivalMap()
        waitFor("stored labels") { labels(activity).size == 3 }
    }

    @Test
    fun mapActivityShowsOnlyThatBreweryTogglesItAndGoesBack() {
        val festival = festivalMap()
        waitFor("breweries stored") { labels(festival).size == 3 }
        // With 2 and 1 the screen shows only the B2 label, which must sit at (200, 150).
        val activity = Robolectric.buildActivity(MapActivity::class.java, mapIntent(festival, 2, 1)).setup().get()
        val ssiv = readyMap(activity)
        waitFor("label") { labels(activity).size == 1 }
        val label = labels(activity).single()
        assertTrue(at(ssiv, label, 200, 150))
        val shown = { texts(activity.findViewById(R.id.labelsOverlay)) }
        assertEquals(listOf("B2"), shown())
        // Each tap toggles the single label between its code and the brewery name.
        label.performClick()
        assertEquals(listOf(lipa), shown())
        label.performClick()
        assertEquals(listOf("B2"), shown())
        // The label is opened once more, and a tap on the map closes it.
        label.performClick()
        ssiv.performClick()
        assertEquals(listOf("B2"), shown())
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}
