/*
 * Tests the beers tab rules for festival 1: which product-type tags appear and in what order, that
 * one tag stays selected after each tap, that search ignores case within the selected tag, and
 * that BreweryRepository stores a refresh under the festival id it was given. The UI tests rewrite
 * the stub server's JSON before opening the screen. They then read chip and row texts from the
 * laid-out lists, and read the selection straight from BeersViewModel.
 */
package org.garnorex.craft_depot

import android.arch.lifecycle.ViewModelProviders
import android.arch.persistence.room.Room
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import io.reactivex.Flowable
import java.io.File
import java.lang.reflect.Proxy
import org.garnorex.craft_depot.api.CraftDepotService
import org.garnorex.craft_depot.db.CraftDepotDatabase
import org.garnorex.craft_depot.model.Brewery
import org.garnorex.craft_depot.repo.BreweryRepository
import org.garnorex.craft_depot.ui.event.NavigationActivity
import org.garnorex.craft_depot.ui.event.beers.BeersFragment
import org.garnorex.craft_depot.ui.event.beers.BeersViewModel
import org.garnorex.craft_depot.ui.event.eventNavigationIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A tall screen, so that every brewery row is laid out. */
@Config(qualifiers = "h1000dp")
class BeersRulesTest : AppTest() {
    /**
     * Set by openBeers, which every UI test calls first; list and tags are getters, so each use
     * looks the view up on this activity again.
     */
    private lateinit var activity: NavigationActivity
    private val list get() = activity.findViewById<RecyclerView>(R.id.beersList)
    private val tags get() = activity.findViewById<RecyclerView>(R.id.tags)

    private fun openBeers() {
        // Opens festival 1 straight from its intent, without going through the launcher list.
        activity = Robolectric.buildActivity(NavigationActivity::class.java,
                eventNavigationIntent(RuntimeEnvironment.getApplication(), 1, "Лето")).setup().get()
        activity.findViewById<View>(R.id.beerBtn).performClick()
        // Two rows is what the first tag shows in the stub catalog, so reaching it means the first
        // filtered list has arrived.
        waitFor("breweries") { activity.findViewById<RecyclerView>(R.id.beersList)?.childCount == 2 }
    }

    /**
     * The first text of each row is taken as the brewery name.
     */
    private fun names() = (0 until list.childCount).map { texts(list.getChildAt(it)).first() }
    /**
     * Finds the chip whose only text is the tag name; first throws NoSuchElementException when no
     * chip matches.
     */
    private fun tap(tag: String) = (0 until tags.childCount).map { tags.getChildAt(it) }.first { texts(it) == listOf(tag) }.performClick()
    /** The selected tags as the view model holds them right after a tap. */
    private fun selected() = ViewModelProviders.of(activity.supportFragmentManager.fragments.first { it is BeersFragment })
            .get(BeersViewModel::class.java).tags().value!!.filter { it.isSelected }.map { it.name }

    @Test
    fun tagFilterKeepsOneSelectedTagAndDropsDeleted() {
        val extra = listOf("Удалено", "Закуски", "Безалкогольные напитки", "Сувениры", "Сыры", "Десерты", "Кофе", "Мастер-классы")
        // Cuts the closing bracket off the stub array and appends one object per extra name; for
        // example i = 0 gives id 10, sortIndex 0 and isDelete true, while i = 1 gives id 11 and
        // sortIndex 5.
        val types = File("stubs/data/producttypes.json").readText().trimEnd().removeSuffix("]") +
                extra.mapIndexed { i, name ->
                    """,{"festivalId": 1, "productTypeId": ${10 + i}, "productTypeName": "$name", "sortIndex": ${if (i == 0) 0 else 4 + i}, "isDelete": ${i == 0}}"""
                }.joinToString("") + "]"
        data("producttypes.json", types)
        // Appends a brand of festival 1 flagged as deleted, in the same bracket-cutting way.
        data("catalog.json", File("stubs/data/catalog.json").readText().trimEnd().removeSuffix("]") +
                """,{"brandId": 9, "brandName": "Удалённая кухня", "productTypes": [{"id": 3}], "isDelete": true, "festivalId": 1}]""")
        openBeers()
        // The deleted tag is absent even though its sortIndex 0 would put it first, and the other
        // extras follow the stub tags in sortIndex order.
        assertEquals(listOf("Пиво", "Еда", "Сидр и медовуха") + extra.drop(1), texts(tags))
        assertEquals(listOf("Пиво"), selected())
        // The chips wrap into rows within the list's width.
        val chips = (0 until tags.childCount).map { tags.getChildAt(it) }
        // No chip reaches past the list's right padding edge.
        assertTrue(chips.all { it.right <= tags.width - tags.paddingRight })
        // Some chip starts a new row below the first chip and at its left edge, which proves the
        // chips wrap.
        assertTrue(chips.any { it.top > chips[0].bottom && it.left == chips[0].left })

        tap("Еда")
        waitFor("food") { names() == listOf("Кухня «Колбасный цех»") }
        assertEquals(listOf("Еда"), selected())
        // Tapping the selected tag again keeps it selected instead of clearing the filter.
        tap("Еда")
        assertEquals(listOf("Еда"), selected())
        tap("Сидр и медовуха")
        waitFor("cider") { names() == listOf("Медоварня «Липа»") }
        assertEquals(listOf("Сидр и медовуха"), selected())
    }

    @Test
    fun searchIgnoresCaseWithinSelectedTag() {
        openBeers()
        val search = activity.findViewById<EditText>(R.id.search)
        search.setText("сЕВЕРНЫЙ")
        waitFor("search") { names() == listOf("Пивоварня «Северный ветер»") }
        tap("Сидр и медовуха")
        // The search text stays when the tag changes, so the query that matched under the first
        // tag finds nothing under the cider tag.
        waitFor("no match") { names().isEmpty() }
        search.setText("")
        // An empty search shows every brewery of the selected tag again.
        waitFor("all of the tag") { names() == listOf("Медоварня «Липа»") }
    }

    @Test
    fun refreshStoresBreweriesUnderRequestedFestival() {
        // The dynamic proxy answers any call on the service with one live brewery whose brandId is
        // 4.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CraftDepotService::class.java)) { _, _, _ ->
            Flowable.just(listOf(Brewery().apply { brandId = 4; isDelete = false }))
        } as CraftDepotService
        // An in-memory database, so nothing is kept between tests.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CraftDepotDatabase::class.java).build()
        val repository = BreweryRepository(service, db.breweryDao())
        // blockingLast waits until the refresh stream completes, so the rows are stored before
        // they are read back.
        repository.refresh(7).blockingLast()
        // The stub brewery is built without a festival id, so finding it under 7 checks that the
        // repository records the id it refreshed for.
        assertEquals(listOf(4), repository.breweries(7).blockingFirst().map { it.brandId })
    }
}
