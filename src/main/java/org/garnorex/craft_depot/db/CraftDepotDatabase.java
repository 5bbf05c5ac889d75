/*
 * Ties six entity classes into one Room database and exposes one accessor per DAO; breweryDao()
 * serves both the Brewery and GlobalProduct tables.
 */
package org.garnorex.craft_depot.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import org.garnorex.craft_depot.model.Brewery;
import org.garnorex.craft_depot.model.Event;
import org.garnorex.craft_depot.model.GlobalProduct;
import org.garnorex.craft_depot.model.Journal;
import org.garnorex.craft_depot.model.Lineup;
import org.garnorex.craft_depot.model.News;

/**
 * Changing any listed entity's columns needs a higher version and a migration, or opening an
 * existing database fails.
 */
@Database(entities = {News.class, Event.class, Lineup.class, Journal.class, Brewery.class, GlobalProduct.class}, version = 1)
public abstract class CraftDepotDatabase extends RoomDatabase {
    public abstract NewsDao newsDao();

    public abstract EventsDao eventsDao();

    public abstract LineupDao lineupDao();

    public abstract JournalDao journalDao();

    public abstract BreweryDao breweryDao();

}
