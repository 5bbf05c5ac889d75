/*
 * Tests how the events and journals screens use the server's answers. Only a connection failure,
 * not an unreadable reply, falls back to the stored festivals with the error snackbar. Entries the
 * server later marks deleted also disappear from what is stored. titles opens a fresh activity,
 * waits for a given row count and returns each row's first text; markDeleted rewrites one entry's
 * flag in the served JSON.
 */
package org.garnorex.craft_depot

import android.app.Activity
import android.support.v7.widget.RecyclerView
import java.io.File
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity
import org.garnorex.craft_depot.ui.journals.JournalsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

class BrowseRulesTest : AppTest() {
    /**
     * Every call builds a new activity, so each call also loads the data again.
     */
    private fun <T : Activity> titles(type: Class<T>, listId: Int, count: Int): List<String> {
        val activity = Robolectric.buildActivity(type).setup().get()
        val list = activity.findViewById<RecyclerView>(listId)
        waitFor("$count items in ${type.simpleName}") { list.childCount == count }
        return (0 until count).map { texts(list.getChildAt(it)).first() }
    }

    private fun markDeleted(file: String, title: String) {
        val json = File(folder.root, "data/$file").readText()
        // replaceFirst works only on the text from the title onward, so it flips the first false
        // flag after that title. A title that is absent gives -1, and substring(0, -1) throws.
        val at = json.indexOf(title)
        data(file, json.substring(0, at) + json.substring(at).replaceFirst("\"isDelete\": false", "\"isDelete\": true"))
    }

    @Test
    fun onlyConnectionFailureFallsBackToStoredFestivals() {
        // The first load stores both festivals before the served data is replaced by a one-entry
        // list whose id is a string.
        titles(EventsBrowserActivity::class.java, R.id.eventsList, 2)
        data("festivals.json", """[{"id": "x"}]""")

        val activity = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        // A log line under the view model's tag is taken as the sign that the refresh failed.
        // Idling the main looper then runs any pending UI work before the asserts.
        waitFor("failed refresh") { ShadowLog.getLogsForTag("EventsViewModel").isNotEmpty() }
        ShadowLooper.idleMainLooper()
        assertFalse(activity.getString(R.string.connection_error) in texts(activity.window.decorView))
        // An unreadable reply leaves the list empty instead of showing the two stored festivals.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.eventsList).childCount)

        // A connection dropped unanswered is offline too.
        dropConnections()
        val offline = Robolectric.buildActivity(EventsBrowserActivity::class.java).setup().get()
        waitFor("snackbar") { offline.getString(R.string.connection_error) in texts(offline.window.decorView) }
        waitFor("stored festivals") { offline.findViewById<RecyclerView>(R.id.eventsList).childCount == 2 }
    }

    @Test
    fun storedFestivalsAndJournalsLoseWhatTheServerDeleted() {
        // Every journal is made undeleted first, so both journals get stored before one is
        // deleted.
        data("journals.json", File(folder.root, "data/journals.json").readText()
                .replace("\"isDelete\": true", "\"isDelete\": false"))
        titles(EventsBrowserActivity::class.java, R.id.eventsList, 2)
        titles(JournalsActivity::class.java, R.id.journalsList, 2)
        // Each deletion is followed by a reload while the server is up, so the app sees the flag
        // and updates its stored copy.
        markDeleted("festivals.json", "Пивной фестиваль: Лето")
        markDeleted("journals.json", "Пивной журнал №1")
        titles(EventsBrowserActivity::class.java, R.id.eventsList, 1)
        titles(JournalsActivity::class.java, R.id.journalsList, 1)
        // With the server stopped the screens can only show stored data, so the asserts below
        // prove the deletions reached storage.
        server.stop()

        assertEquals(listOf("Зимний пивной фестиваль"), titles(EventsBrowserActivity::class.java, R.id.eventsList, 1))
        assertEquals(listOf("Пивной журнал №0 (снят)"), titles(JournalsActivity::class.java, R.id.journalsList, 1))
    }
}
