/*
 * Checks the four link targets on the events browser. The site icon and its label both open
 * SITE_URL, and the policy link opens PRIVACY_POLICY_URL, each as an ACTION_VIEW intent. The
 * journals icon and its label both start JournalsActivity. A browser activity is registered for
 * each URL first, then each tap's started intent is read back and compared.
 */
package org.garnorex.craft_depot

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.garnorex.craft_depot.ui.journals.JournalsActivity
import org.garnorex.craft_depot.util.PRIVACY_POLICY_URL
import org.garnorex.craft_depot.util.SITE_URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LinksTest : AppTest() {
    @Test
    fun siteAndPolicyOpenInBrowserAndJournalsOpenJournalsActivity() {
        val activity = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        // Each URL gets its own resolver, so an ACTION_VIEW for either address resolves in
        // Robolectric's package manager.
        listOf(SITE_URL, PRIVACY_POLICY_URL).forEach { url ->
            shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        }
        // nextStartedActivity removes the start it returns, so each tap's intent is read exactly
        // once, in order. A tap that starts nothing gives null.
        fun tap(id: Int): Intent {
            activity.findViewById<android.view.View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }

        // The icon and the label must lead to the same place, so both ids run through the same
        // check.
        for (id in listOf(R.id.toSite, R.id.toSiteLabel)) {
            val intent = tap(id)
            assertEquals(Intent.ACTION_VIEW to Uri.parse(SITE_URL), intent.action to intent.data)
        }
        val policy = tap(R.id.policy)
        assertEquals(Intent.ACTION_VIEW to Uri.parse(PRIVACY_POLICY_URL), policy.action to policy.data)
        for (id in listOf(R.id.toJournals, R.id.toJournalsLabel)) {
            assertEquals(ComponentName(activity, JournalsActivity::class.java), tap(id).component)
        }
    }
}
