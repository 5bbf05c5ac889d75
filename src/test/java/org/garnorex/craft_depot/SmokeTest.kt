package org.garnorex.craft_depot

import android.support.v7.widget.RecyclerView
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun start() {
        val server = StubServer(Paths.get("stubs/data"), 0).start()
        System.setProperty("craft_depot.base_url", server.baseUrl())
        val activity = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.eventsList)
        for (i in 0 until 50) { Thread.sleep(100); ShadowLooper.idleMainLooper(); if (list.adapter!!.itemCount > 0) break }
        assertEquals(2, list.adapter!!.itemCount)
        server.stop()
    }
}
