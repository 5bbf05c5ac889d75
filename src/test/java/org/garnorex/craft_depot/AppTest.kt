package org.garnorex.craft_depot

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Runs the app, as Robolectric starts it, against the stub API server on 127.0.0.1, serving a copy
 * of stubs/data in which a test may replace files.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val folder = TemporaryFolder()

    lateinit var server: StubServer
    private var dropper: ServerSocket? = null

    @Before
    fun startServer() {
        val data = folder.newFolder("data")
        File("stubs/data").copyRecursively(data)
        server = StubServer(data.toPath(), 0).start()
        System.setProperty("craft_depot.base_url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        dropper?.close()
    }

    /** Stops the server; its port then takes each connection and closes it unanswered. */
    fun dropConnections() {
        server.stop()
        dropper = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress("127.0.0.1", server.port())) }
        thread(isDaemon = true) { runCatching { while (true) dropper!!.accept().close() } }
    }

    /** Replaces a data file of the server, e.g. data("news.json", "[...]"). */
    fun data(file: String, json: String) = File(folder.root, "data/$file").writeText(json)

    /** Runs the main looper until the condition holds, failing after 10 s. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /** Opens the festival at a position of the launcher's list, as a tap does. */
    fun openFestival(position: Int): NavigationActivity {
        val launcher = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        val list = launcher.findViewById<RecyclerView>(R.id.eventsList)
        waitFor("festivals") { list.childCount == 2 }
        list.getChildAt(position).performClick()
        return Robolectric.buildActivity(NavigationActivity::class.java,
                shadowOf(launcher).nextStartedActivity).setup().get()
    }

    /** The texts of the TextViews under a view, depth first. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
