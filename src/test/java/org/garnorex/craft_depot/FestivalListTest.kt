package org.garnorex.craft_depot

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class FestivalListTest : AppTest() {
    @Test
    fun showsServerFestivalsByDateWithoutDeleted() {
        val activity = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.eventsList)
        waitFor("festivals") { list.childCount == 2 }
        assertEquals(listOf("Зимний пивной фестиваль", "Пивной фестиваль: Лето"),
                (0 until 2).map { texts(list.getChildAt(it)).first() })
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
    }
}
