/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. When a data message
 * carries an id, it fetches that news item through a Retrofit client built with this class's Gson
 * and OkHttp setup. It posts a notification only if the item is not deleted and has a publish
 * date. Tapping the notification opens EventsBrowserActivity with the news id in the "to_news"
 * extra. New tokens are sent to the backend. Requests run on the io scheduler, deliver on the main
 * thread and are added to one CompositeDisposable.
 */
package org.garnorex.craft_depot

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.api.DataDeserializer
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.garnorex.craft_depot.util.BASE_URL

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Built once per service instance while properties initialize, so provideGson and okhttpClient
     * run at construction.
     */
    private val craftDepotService = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okhttpClient())
            .build()
            .create(CraftDepotService::class.java)

    private val compositeDisposable = CompositeDisposable()

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        remoteMessage ?: return
        // A message without a data payload triggers no request and no notification.
        if (remoteMessage.data.isNotEmpty()) {
            val newsId = remoteMessage.data["id"]
            val title = remoteMessage.data["title"]
            val text = remoteMessage.data["text"]
            // Without an id nothing is fetched; title and text may be absent and then fall back to
            // fixed default strings.
            newsId?.let {
                // An empty list makes first() throw. That error, like any network failure, goes to
                // the empty error consumer, so no notification appears.
                compositeDisposable.add(craftDepotService.newsById(it)
                        .subscribeOn(Schedulers.io())
                        .map { newsList -> newsList.first() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ news ->
                            if (!news.isDelete && news.publishDate != null) {
                                // Here it is the news id from the enclosing let, not the fetched
                                // news object.
                                sendNotification(it, title ?: "Новости!", text ?: "Опубликована новость")
                            }
                        }, {}))
            }
        }
    }

    override fun onNewToken(token: String) {
        // Called when FCM issues a new token; nothing observes whether the upload succeeds.
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
        val dispatcher: FirebaseJobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(this))
        val myJob = dispatcher.newJobBuilder()
                .setService(MyJobService::class.java)
                .setTag("my-job-tag")
                .build()
        dispatcher.schedule(myJob)
    }

    private fun sendRegistrationToServer(token: String) {
        compositeDisposable.add(craftDepotService.sendRegistrationToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))
    }

    private fun sendNotification(newsId: String, title: String, text: String) {
        val intent = Intent(this, EventsBrowserActivity::class.java)
        intent.putExtra("to_news", newsId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its to_news extra
        // is overwritten by the latest news id. FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_beer)
                .setColor(resources.getColor(R.color.brownishGrey))
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android O a notification is shown only on an existing channel. Creating a channel
        // with an id that is already registered keeps the existing channel, so repeating this for
        // each notification still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun provideGson(): Gson {
        val builder = GsonBuilder().apply {
            // DataDeserializer is registered against the raw List class.
            registerTypeAdapter(List::class.java, DataDeserializer<Any>())
        }
        return builder.create()
    }

    private fun okhttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .followRedirects(false)
        return builder.build()
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
