/*
 * Shows one news item as an image, a title and an HTML body in a WebView. newsDetailsIntent puts
 * the news id into the intent. onCreate binds observers to the view model's three LiveData and
 * then sets the id, which starts the load; each view updates when its value arrives.
 */
package org.garnorex.craft_depot.ui.event.news.details

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.ViewModelFactory
import org.garnorex.craft_depot.util.loadImage

/**
 * Extra key shared by newsDetailsIntent and onCreate.
 */
private const val KEY_ID = "KEY_ID"

fun newsDetailsIntent(context: Context, newsId: Long) =
    Intent(context, NewsDetailsActivity::class.java).apply { putExtra(KEY_ID, newsId) }

class NewsDetailsActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_details)
        // The view model outlives configuration changes, but onCreate sets the id again each time,
        // which restarts its load.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsDetailsViewModel::class.java)
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        viewModel.image().observe(this, Observer {
            findViewById<ImageView>(R.id.details_news_image).loadImage(it)
        })
        viewModel.title().observe(this, Observer {
            it?.let { findViewById<TextView>(R.id.details_news_title).text = it }
        })
        // With JavaScript on, scripts in the body HTML run inside this view.
        findViewById<WebView>(R.id.details_news_body).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.details_news_body).webChromeClient = WebChromeClient()
        // Setting a WebViewClient, even an empty one, makes links open inside this WebView instead
        // of leaving the app.
        findViewById<WebView>(R.id.details_news_body).webViewClient = object : WebViewClient() {}
        viewModel.text().observe(this, Observer {
            // The base URL gives relative links in the body something to resolve against.
            it?.let { findViewById<WebView>(R.id.details_news_body).loadDataWithBaseURL("http://localhost/", it, "text/html", "utf-8", null) }
        })
        // Falls back to 0 when the intent has no id extra.
        viewModel.id = intent.getLongExtra(KEY_ID, 0)
    }
}
