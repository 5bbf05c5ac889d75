/*
 * Robolectric tests of the push and job services: MyFirebaseMessagingService posts a notification
 * for a message naming a published news id, and sends a new token to the inherited server, which
 * records it. Notifications are read through the shadow NotificationManager, and waits or looper
 * idling let asynchronous work finish before each assertion. One test swaps RxJava's io scheduler,
 * which resetRx undoes after every test; the last test checks MyJobService's manifest entry, its
 * return value and its log.
 */
package org.garnorex.craft_depot

import android.app.NotificationManager
import android.content.Intent
import com.firebase.jobdispatcher.JobParameters
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

class PushTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read, including inside waitFor, sees the notifications posted so
     * far.
     */
    val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    fun message(id: String, vararg data: Pair<String, String>) = RemoteMessage.Builder("x@gcm.googleapis.com")
            .addData("id", id).apply { data.forEach { addData(it.first, it.second) } }.build()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun publishedNewsPostsNotificationThatOpensLauncherWithToNews() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message("101"))
        waitFor("notification") { notifications.size == 1 }
        val notification = notifications[0]
        // The message carries no title or text, so these fixed strings are used; the next test
        // passes its own.
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals("Новости!", shadowOf(notification).contentTitle)
        assertEquals("Опубликована новость", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(EventsBrowserActivity::class.java.name, intent.component!!.className)
        assertEquals("101", intent.getStringExtra("to_news"))

        // A second push before the first is tapped opens its own news.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message("104"))
        // single() also requires that the second notification replaces the first rather than
        // adding one.
        waitFor("second news") {
            shadowOf(notifications.single().contentIntent).savedIntent.getStringExtra("to_news") == "104"
        }
    }

    @Test
    fun onlyPublishedUndeletedNewsIsNotifiedWithTheMessagesTitleAndText() {
        // Requests run on the calling thread, so each answer is in once onMessageReceived returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(message("103")) // unpublished
        service.onMessageReceived(message("102")) // deleted
        // Runs the main-thread work the service posted, so any notification exists before the
        // count is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(0, notifications.size)
        service.onMessageReceived(message("101", "title" to "Билеты", "text" to "Уже в продаже"))
        ShadowLooper.idleMainLooper()
        // Joining both lists also checks the count: exactly one notification gives [title, text].
        assertEquals(listOf("Билеты", "Уже в продаже"),
                notifications.map { shadowOf(it).contentTitle } + notifications.map { shadowOf(it).contentText })
    }

    @Test
    fun newTokenIsSentToServer() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("dQw4:APA91b-x_y")
        waitFor("token") { server.tokens() == listOf("dQw4:APA91b-x_y") }
    }

    @Test
    fun scheduledJobIsDeclaredLogsAndReportsWorkDone() {
        val execute = Intent("com.firebase.jobdispatcher.ACTION_EXECUTE").setPackage(app.packageName)
        // single() fails unless exactly one service in the app handles the job dispatcher's
        // execute action.
        assertEquals(MyJobService::class.java.name,
                app.packageManager.queryIntentServices(execute, 0).single().serviceInfo.name)
        // false means the job's work is already done when onStartJob returns.
        assertFalse(Robolectric.setupService(MyJobService::class.java).onStartJob(object : JobParameters {}))
        assertEquals(listOf("Performing long running task in scheduled job"),
                ShadowLog.getLogsForTag("MyJobService").map { it.msg })
    }
}
