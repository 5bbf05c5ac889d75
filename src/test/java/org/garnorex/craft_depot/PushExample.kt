package org.garnorex.craft_depot

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The push service's part (not a test): the stub API server on stubs/data, then
 * MyFirebaseMessagingService gets a new token and a message naming news 101; the notification the
 * app posts is printed.
 */
@RunWith(RobolectricTestRunner::class)
class PushExample {
    @Test
    fun push() {
        val server = StubServer(Paths.get("stubs/data"), 0).start()
        System.setProperty("craft_depot.base_url", server.baseUrl())
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("example-token")
        service.onMessageReceived(RemoteMessage.Builder("x@gcm.googleapis.com").addData("id", "101").build())
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        for (i in 1..100) {
            if (manager.allNotifications.isNotEmpty() && server.tokens().isNotEmpty()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        for (n in manager.allNotifications) {
            println("notification: ${shadowOf(n).contentTitle} / ${shadowOf(n).contentText}" +
                    ", to_news=${shadowOf(n.contentIntent).savedIntent.getStringExtra("to_news")}")
        }
        server.stop()
    }
}
