/*
 * Drives the brewery screen from start to finish. It opens festival 1's navigation screen, picks
 * the beer tab and taps the first brewery row, then builds BreweryActivity from the intent that
 * tap started. It checks the brewery's texts, the switch between description and beer list, and
 * that both the header image and a beer image load. It also checks that the map button starts
 * MapActivity with the brewery and festival ids, and that back finishes the screen.
 */
package org.garnorex.craft_depot

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryActivity
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.garnorex.craft_depot.ui.map.KEY_ID
import org.garnorex.craft_depot.ui.map.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that every beer row is laid out. */
@Config(qualifiers = "h1000dp")
class BreweryTest : AppTest() {
    @Test
    fun showsBreweryBeersAndOpensItOnMap() {
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java,
                eventNavigationIntent(RuntimeEnvironment.getApplication(), 1, "Лето")).setup().get()
        navigation.findViewById<View>(R.id.beerBtn).performClick()
        // Both brewery rows must be laid out before the tap, since getChildAt(0) returns null on
        // an empty list.
        waitFor("breweries") { navigation.findViewById<RecyclerView>(R.id.beersList)?.childCount == 2 }
        navigation.findViewById<RecyclerView>(R.id.beersList).getChildAt(0).performClick()
        // Robolectric records a started activity but does not launch it, so the test builds
        // BreweryActivity from the intent the navigation screen recorded.
        val activity = Robolectric.buildActivity(BreweryActivity::class.java,
                shadowOf(navigation).nextStartedActivity).setup().get()

        val description = activity.findViewById<View>(R.id.descriptionScroll)
        val beers = activity.findViewById<RecyclerView>(R.id.beerList)
        waitFor("brewery") { activity.findViewById<TextView>(R.id.breweryTitle).text.isNotEmpty() }
        assertEquals(listOf("Медоварня «Липа»", "На карте B2", "Описание", "Пиво",
                "Сидры и медовуха из Суздаля, а также лёгкий пшеничный эль."),
                texts(activity.window.decorView).map(String::trim))
        // Before any switch is tapped, the description is shown and the beer list is gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(description.visibility, beers.visibility))
        val image = activity.findViewById<ImageView>(R.id.breweryImage)
        // The wait ends only once the image view holds a drawable wider than 48 px; a missing
        // drawable counts as width 0.
        waitFor("image") { image.drawable?.intrinsicWidth ?: 0 > 48 }

        activity.findViewById<View>(R.id.beerSwitch).performClick()
        waitFor("beers") { beers.childCount == 2 }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(description.visibility, beers.visibility))
        // After the tap only the beer switch is selected and the description switch is not.
        assertEquals(listOf(false, true), listOf(R.id.descriptionSwitch, R.id.beerSwitch).map { activity.findViewById<View>(it).isSelected })
        assertEquals(listOf(listOf("Яблочный сидр", "Сухой сидр, 5%"), listOf("Липовый вайцен", "Пшеничный эль с липовым мёдом, 5,2%")),
                (0 until 2).map { texts(beers.getChildAt(it)) })
        // The row image is checked the same way as the header image, by a drawable wider than 48
        // px.
        waitFor("beer image") { beers.getChildAt(0).findViewById<ImageView>(R.id.beerImage).drawable?.intrinsicWidth ?: 0 > 48 }
        activity.findViewById<View>(R.id.descriptionSwitch).performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(description.visibility, beers.visibility))

        activity.findViewById<View>(R.id.breweryMap).performClick()
        val map = shadowOf(activity).nextStartedActivity
        // KEY_ID carries the brewery id and the festival id travels under a literal key; the
        // expected 1 is the id this test passed to eventNavigationIntent.
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        assertEquals(2, map.getIntExtra(KEY_ID, -1))
        assertEquals(1L, map.getLongExtra("org.example.craft_depot.FEST_ID", -1))
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}
