/*
 * Supplies the app-wide objects: a Retrofit-backed CraftDepotService using a customized Gson, the
 * Room database, and one DAO per table taken from that database. Every provider is
 * singleton-scoped, so the component keeps one database and one service, and all DAOs come from
 * that single database. ViewModelModule's bindings are included as well.
 */
package org.garnorex.craft_depot.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.api.DataDeserializer;
import org.garnorex.craft_depot.db.BreweryDao;
import org.garnorex.craft_depot.db.CraftDepotDatabase;
import org.garnorex.craft_depot.db.EventsDao;
import org.garnorex.craft_depot.db.JournalDao;
import org.garnorex.craft_depot.db.LineupDao;
import org.garnorex.craft_depot.db.NewsDao;
import org.garnorex.craft_depot.util.UrlsKt;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(includes = ViewModelModule.class)
class AppModule {
    @Provides
    @Singleton
    CraftDepotService provideCraftDepotService(Gson gson) {
        // Responses are parsed with the injected Gson, so the List deserializer registered below
        // applies to API payloads. Calls return RxJava 2 types through the call adapter.
        return new Retrofit.Builder()
                .baseUrl(UrlsKt.getBASE_URL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpClient())
                .build()
                .create(CraftDepotService.class);
    }

    /**
     * Builds a new client on every call; its only caller is the singleton-scoped service provider.
     * Connect and read each time out after 10 seconds, and redirects are not followed, so a 3xx
     * response reaches Retrofit unchanged.
     */
    private OkHttpClient okhttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .followRedirects(false)
                .build();
    }

    @Provides
    @Singleton
    CraftDepotDatabase provideDb(Application application) {
        // The database file is named craft_depot.db; the builder sets no migrations or other
        // options.
        return Room.databaseBuilder(application, CraftDepotDatabase.class, "craft_depot.db")
                                .build();
    }

    @Provides
    @Singleton
    NewsDao provideNewsDao(CraftDepotDatabase craftDepotDatabase) {
        return craftDepotDatabase.newsDao();
    }

    @Provides
    @Singleton
    BreweryDao provideBreweryDao(CraftDepotDatabase craftDepotDatabase) {
        return craftDepotDatabase.breweryDao();
    }

    @Provides
    @Singleton
    EventsDao provideEventsDao(CraftDepotDatabase craftDepotDatabase) {
        return craftDepotDatabase.eventsDao();
    }

    @Provides
    @Singleton
    LineupDao provideLineupDao(CraftDepotDatabase craftDepotDatabase) {
        return craftDepotDatabase.lineupDao();
    }

    @Provides
    @Singleton
    JournalDao provideJournalsDao(CraftDepotDatabase craftDepotDatabase) {
        return craftDepotDatabase.journalDao();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // DataDeserializer is registered for the List type, so Gson uses it wherever that type is
        // parsed.
        return new GsonBuilder()
                .registerTypeAdapter(List.class, new DataDeserializer())
                .create();
    }
}
