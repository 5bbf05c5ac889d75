/*
 * Checks the journals screen against journals served from test data. Rows appear newest first by
 * createDate, deleted ones are left out, a tap opens the journal's file for viewing, and back
 * finishes. The offline test checks that both an unreadable reply and a stopped server fall back
 * to the stored journals and show the connection snackbar.
 */
package org.garnorex.craft_depot

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import org.garnorex.craft_depot.ui.journals.JournalsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class JournalsTest : AppTest() {
    /**
     * The file path ends in files/j<id>.pdf, which the first test rebuilds from the server's base
     * URL to know the expected file.
     */
    private fun journal(id: Int, title: String, createDate: Long, isDelete: Boolean) =
            """{"id": $id, "title": "$title", "imagePath": "{server}/images/j$id.png",
               "filePath": "{server}/files/j$id.pdf", "createDate": $createDate, "isDelete": $isDelete}"""

    private fun titles(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

    @Test
    fun showsJournalsNewestFirstWithoutDeletedAndOpensFileAndGoesBack() {
        // Dates are 100, 300 and 200, and id 2 is deleted. Dropping id 2 and sorting by date,
        // newest first, gives Новый (200) and then Старый (100).
        data("journals.json", "[" + listOf(journal(1, "Старый", 100, false), journal(2, "Снятый", 300, true),
                journal(3, "Новый", 200, false)).joinToString() + "]")
        val activity = Robolectric.buildActivity(JournalsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.journalsList)
        waitFor("journals") { list.childCount == 2 }
        assertEquals(listOf("Новый", "Старый"), titles(list))
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)

        // The trailing api/ is taken off the base URL, and files/j3.pdf names the file of the
        // first row, journal 3.
        val file = Uri.parse(server.baseUrl().removeSuffix("api/") + "files/j3.pdf")
        // Registering a viewer for exactly this VIEW intent gives Robolectric's package manager an
        // activity that resolves it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, file),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "pdf"; name = "Viewer" } })
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // Action and data are compared together as one pair.
        assertEquals(Intent.ACTION_VIEW to file, started.action to started.data)

        activity.findViewById<android.view.View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineShowsSnackbarAndStoredJournals() {
        val online = Robolectric.buildActivity(JournalsActivity::class.java).setup().get()
        // With the default served data, one journal shows.
        waitFor("journals") { online.findViewById<RecyclerView>(R.id.journalsList).childCount == 1 }
        // A server error shows the stored journals and the snackbar too.
        data("journals.json", "[")
        val failed = Robolectric.buildActivity(JournalsActivity::class.java).setup().get()
        waitFor("stored journals") { failed.findViewById<RecyclerView>(R.id.journalsList).childCount == 1 }
        waitFor("snackbar") { failed.getString(R.string.connection_error) in texts(failed.window.decorView) }
        // From here the connection itself fails, and the stored journal must still show with the
        // snackbar.
        server.stop()

        val activity = Robolectric.buildActivity(JournalsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.journalsList)
        waitFor("stored journals") { list.childCount == 1 }
        waitFor("snackbar") { activity.getString(R.string.connection_error) in texts(activity.window.decorView) }
        assertEquals(listOf("Пивной журнал №1"), titles(list))
    }
}
