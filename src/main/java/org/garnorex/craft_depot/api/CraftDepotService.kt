/*
 * Declares the backend's Retrofit endpoints, all HTTP GETs returning RxJava Flowables. Several
 * list endpoints are filtered by a festivalId query parameter.
 */
package org.garnorex.craft_depot.api

import io.reactivex.Flowable

import org.garnorex.craft_depot.model.Brewery
import org.garnorex.craft_depot.model.Event
import org.garnorex.craft_depot.model.GlobalProduct
import org.garnorex.craft_depot.model.Journal
import org.garnorex.craft_depot.model.Lineup
import org.garnorex.craft_depot.model.News

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CraftDepotService {
    @GET("Festival/list")
    fun events(): Flowable<List<Event>>

    @GET("news/list")
    fun news(@Query("festivalId") festivalId: Long): Flowable<List<News>>

    /**
     * Yields a list even for a single id; onMessageReceived takes its first element.
     */
    @GET("news/{id}")
    fun newsById(@Path("id") id: String): Flowable<List<News>>

    @GET("lineup/list")
    fun lineup(@Query("festivalId") festivalId: Long): Flowable<List<Lineup>>

    @GET("producttype/list")
    fun products(@Query("festivalId") festivalId: Long): Flowable<List<GlobalProduct>>

    @GET("catalog/list")
    fun breweries(@Query("festivalId") festivalId: Long): Flowable<List<Brewery>>

    /**
     * Sends the push token as a query parameter of a GET request; its caller ignores the response.
     */
    @GET("Device/Android")
    fun sendRegistrationToken(@Query("token") token: String): Flowable<Unit>

    @GET("journal/list")
    fun journals(): Flowable<List<Journal>>
}
