package org.garnorex.craft_depot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.nio.file.Paths
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The app's start (not a test): the stub API server on 127.0.0.1 (-Dport, default 8080), then the
 * app in its host, Robolectric, as a phone starts it: CraftDepotApp and the launcher activity. The
 * screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = StubServer(Paths.get("stubs/data"), Integer.getInteger("port", 8080)).start()
        System.setProperty("craft_depot.base_url", server.baseUrl())
        val activity = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        repeat(30) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $png")
        server.stop()
    }
}
