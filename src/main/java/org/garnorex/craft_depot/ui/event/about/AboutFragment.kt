/*
 * Shows a festival's HTML description in a WebView. The fragment gets an AboutViewModel from the
 * injected factory and observes its event LiveData. Each emitted event's content is loaded into
 * the WebView. Writing the festival id from the arguments into the model starts the fetch, so the
 * fragment has to be built by the factory function below, which stores that id.
 */
package org.garnorex.craft_depot.ui.event.about

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_about.*

import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.event.KEY_FESTIVAL_ID

class AboutFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)

        val model = ViewModelProviders.of(this, viewModelFactory).get(AboutViewModel::class.java)
        bindView(model)

        // From Lollipop on, third-party cookies are set per WebView. Earlier versions only offer
        // the global accept-cookie switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webContent, true)
        } else {
            CookieManager.getInstance().setAcceptCookie(true)
        }
        webContent.webChromeClient = WebChromeClient()
        // Setting any WebViewClient keeps navigation inside this WebView rather than handing URLs
        // to another app.
        webContent.webViewClient = object : WebViewClient() {
        }
        with(webContent.settings) {
            javaScriptEnabled = true
        }

        // Setting id starts the repository load, and this happens after the observer and WebView
        // settings are in place. The `!!` throws if the fragment was created without arguments.
        model.id = arguments!!.getLong(KEY_FESTIVAL_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topTitle.setText("О фестивале")
    }

    private fun bindView(vm: AboutViewModel) {
        // The localhost base URL gives the inline HTML an origin for resolving relative links. The
        // observer is tied to the fragment's lifecycle.
        vm.event().observe(this, Observer { event ->
            webContent.loadDataWithBaseURL("http://localhost/", event?.content, "text/html", "utf-8", null)
        })
    }
}

/**
 * Shares the class name, so calls read like a constructor that also takes the festival id.
 */
fun AboutFragment(festivalId: Long): Fragment = AboutFragment().apply {
    arguments = Bundle().apply {
        putLong(KEY_FESTIVAL_ID, festivalId)
    }
}
