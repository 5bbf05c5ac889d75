/*
 * Defines the SQLite schema for six tables and gives Room the open helper, invalidation tracker
 * and DAO instances it serves. createOpenHelper wraps a RoomOpenHelper delegate. Its callbacks
 * create or drop the tables, pass create and open events to any registered callbacks, and check
 * each table after a migration. That delegate goes into a SupportSQLiteOpenHelper built by the
 * configured factory. The invalidation tracker names the tables whose changes re-run the RxRoom
 * Flowables in the DAOs. Each DAO accessor lazily creates its implementation once and shares it
 * across threads, and clearAllTables empties all six tables in one transaction before reclaiming
 * file space.
 */
package org.garnorex.craft_depot.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of CraftDepotDatabase, found by Room.databaseBuilder through its class name.
 * The CREATE statements, the validation TableInfo and the DAO SQL must describe the same columns.
 */
@SuppressWarnings("unchecked")
public class CraftDepotDatabase_Impl extends CraftDepotDatabase {
  /**
   * Each DAO field stays null until its accessor first runs. volatile lets the unlocked null check
   * in the accessor see an instance that another thread created inside the lock.
   */
  private volatile NewsDao _newsDao;

  private volatile EventsDao _eventsDao;

  private volatile LineupDao _lineupDao;

  private volatile JournalDao _journalDao;

  private volatile BreweryDao _breweryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the delegate must match @Database(version = 1). The identity hash is
    // written to room_master_table on create and compared on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a database file with no schema yet. The types and NOT NULL flags here must
      // stay in step with validateMigration below and with the bind and read code in each DAO.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `imagePath` TEXT, `createDate` INTEGER NOT NULL, `festivalId` INTEGER NOT NULL, `publishDate` INTEGER, `content` TEXT, `isDelete` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `conductingDate` INTEGER NOT NULL, `address` TEXT NOT NULL, `imagePath` TEXT, `content` TEXT, `isDelete` INTEGER NOT NULL, `mapPath` TEXT, `mapWidth` INTEGER, `mapHeight` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lineup` (`id` INTEGER NOT NULL, `festivalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `locationName` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `journal` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `filePath` TEXT, `createDate` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key (brandId, festivalId) lets one brand hold a row per festival. For
        // example, brandId 7 can be stored for festival 1 and for festival 2, but a second row for
        // brandId 7 in festival 1 conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `breweries` (`brandId` INTEGER NOT NULL, `brandName` TEXT, `latitude` INTEGER, `longtitude` INTEGER, `mapPath` TEXT, `mapPath2` TEXT, `code` TEXT, `description` TEXT, `imagePath` TEXT, `products` TEXT, `productTypes` TEXT NOT NULL, `id` INTEGER, `createDate` INTEGER, `updateDate` INTEGER, `isDelete` INTEGER NOT NULL, `tags` TEXT, `time` INTEGER NOT NULL, `festivalId` INTEGER NOT NULL, PRIMARY KEY(`brandId`, `festivalId`))");
        // festivalId is not part of this key, so a productTypeId can be stored only once no matter
        // which festival it belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_products` (`festivalId` INTEGER NOT NULL, `productTypeId` INTEGER NOT NULL, `productTypeName` TEXT, `sortIndex` INTEGER, `id` INTEGER, `createDate` INTEGER, `updateDate` INTEGER, `isDelete` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`productTypeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running createAllTables
        // again overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ca65fb260fe6e69e43d320ca58e6a914\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when it falls back to a destructive migration and follows it
        // with createAllTables. room_master_table is not dropped here, and its row is overwritten
        // by the INSERT OR REPLACE in createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `lineup`");
        _db.execSQL("DROP TABLE IF EXISTS `journal`");
        _db.execSQL("DROP TABLE IF EXISTS `breweries`");
        _db.execSQL("DROP TABLE IF EXISTS `global_products`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase.Callback instances added on the builder and is null
        // when none were added. The callbacks run in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
        }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The invalidation tracker needs the open database before any Flowable can observe a table.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
        }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs only after a migration. Each table read back from SQLite must match the entity's
        // columns, types, nullability and primary key positions.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(9);
        // In each Column, the boolean is the NOT NULL flag and the last number is the column's
        // position in the primary key, with 0 for columns outside the key. Here _id is 1 because
        // it alone forms the key.
        _columnsNews.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsNews.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsNews.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsNews.put("festivalId", new TableInfo.Column("festivalId", "INTEGER", true, 0));
        _columnsNews.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0));
        _columnsNews.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsNews.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0));
        _columnsNews.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        // None of the tables declares foreign keys or indices, so every expected set here is
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        // TableInfo.read asks SQLite for the live table's columns, keys and indices. If a
        // migration left a column with a different type or nullability, equals fails.
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        // A mismatch throws during the open, so a faulty migration shows up when the database is
        // first opened instead of as wrong values in later reads.
        if (! _infoNews.equals(_existingNews)) {
          throw new IllegalStateException("Migration didn't properly handle news(org.garnorex.craft_depot.model.News).\n"
                + " Expected:\n" + _infoNews + "\n"
                + " Found:\n" + _existingNews);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(10);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsEvents.put("conductingDate", new TableInfo.Column("conductingDate", "INTEGER", true, 0));
        _columnsEvents.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsEvents.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsEvents.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsEvents.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0));
        _columnsEvents.put("mapPath", new TableInfo.Column("mapPath", "TEXT", false, 0));
        _columnsEvents.put("mapWidth", new TableInfo.Column("mapWidth", "INTEGER", false, 0));
        _columnsEvents.put("mapHeight", new TableInfo.Column("mapHeight", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle events(org.garnorex.craft_depot.model.Event).\n"
                + " Expected:\n" + _infoEvents + "\n"
                + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsLineup = new HashMap<String, TableInfo.Column>(9);
        _columnsLineup.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLineup.put("festivalId", new TableInfo.Column("festivalId", "INTEGER", true, 0));
        _columnsLineup.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsLineup.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsLineup.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0));
        _columnsLineup.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0));
        _columnsLineup.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0));
        _columnsLineup.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0));
        _columnsLineup.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineup = new TableInfo("lineup", _columnsLineup, _foreignKeysLineup, _indicesLineup);
        final TableInfo _existingLineup = TableInfo.read(_db, "lineup");
        if (! _infoLineup.equals(_existingLineup)) {
          throw new IllegalStateException("Migration didn't properly handle lineup(org.garnorex.craft_depot.model.Lineup).\n"
                + " Expected:\n" + _infoLineup + "\n"
                + " Found:\n" + _existingLineup);
        }
        final HashMap<String, TableInfo.Column> _columnsJournal = new HashMap<String, TableInfo.Column>(6);
        _columnsJournal.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsJournal.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsJournal.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0));
        _columnsJournal.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsJournal.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsJournal.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJournal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJournal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJournal = new TableInfo("journal", _columnsJournal, _foreignKeysJournal, _indicesJournal);
        final TableInfo _existingJournal = TableInfo.read(_db, "journal");
        if (! _infoJournal.equals(_existingJournal)) {
          throw new IllegalStateException("Migration didn't properly handle journal(org.garnorex.craft_depot.model.Journal).\n"
                + " Expected:\n" + _infoJournal + "\n"
                + " Found:\n" + _existingJournal);
        }
        // brandId and festivalId carry key positions 1 and 2, which matches the order in PRIMARY
        // KEY(`brandId`, `festivalId`) in createAllTables. A different order in a migrated table
        // would fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsBreweries = new HashMap<String, TableInfo.Column>(18);
        _columnsBreweries.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 1));
        _columnsBreweries.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0));
        _columnsBreweries.put("latitude", new TableInfo.Column("latitude", "INTEGER", false, 0));
        _columnsBreweries.put("longtitude", new TableInfo.Column("longtitude", "INTEGER", false, 0));
        _columnsBreweries.put("mapPath", new TableInfo.Column("mapPath", "TEXT", false, 0));
        _columnsBreweries.put("mapPath2", new TableInfo.Column("mapPath2", "TEXT", false, 0));
        _columnsBreweries.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsBreweries.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBreweries.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsBreweries.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        _columnsBreweries.put("productTypes", new TableInfo.Column("productTypes", "TEXT", true, 0));
        _columnsBreweries.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsBreweries.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0));
        _columnsBreweries.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0));
        _columnsBreweries.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0));
        _columnsBreweries.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsBreweries.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsBreweries.put("festivalId", new TableInfo.Column("festivalId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreweries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreweries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreweries = new TableInfo("breweries", _columnsBreweries, _foreignKeysBreweries, _indicesBreweries);
        final TableInfo _existingBreweries = TableInfo.read(_db, "breweries");
        if (! _infoBreweries.equals(_existingBreweries)) {
          throw new IllegalStateException("Migration didn't properly handle breweries(org.garnorex.craft_depot.model.Brewery).\n"
                + " Expected:\n" + _infoBreweries + "\n"
                + " Found:\n" + _existingBreweries);
        }
        final HashMap<String, TableInfo.Column> _columnsGlobalProducts = new HashMap<String, TableInfo.Column>(9);
        // festivalId has position 0 here, unlike in breweries, because productTypeId alone forms
        // this table's key.
        _columnsGlobalProducts.put("festivalId", new TableInfo.Column("festivalId", "INTEGER", true, 0));
        _columnsGlobalProducts.put("productTypeId", new TableInfo.Column("productTypeId", "INTEGER", true, 1));
        _columnsGlobalProducts.put("productTypeName", new TableInfo.Column("productTypeName", "TEXT", false, 0));
        _columnsGlobalProducts.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", false, 0));
        _columnsGlobalProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsGlobalProducts.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0));
        _columnsGlobalProducts.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0));
        _columnsGlobalProducts.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0));
        _columnsGlobalProducts.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalProducts = new TableInfo("global_products", _columnsGlobalProducts, _foreignKeysGlobalProducts, _indicesGlobalProducts);
        final TableInfo _existingGlobalProducts = TableInfo.read(_db, "global_products");
        if (! _infoGlobalProducts.equals(_existingGlobalProducts)) {
          throw new IllegalStateException("Migration didn't properly handle global_products(org.garnorex.craft_depot.model.GlobalProduct).\n"
                + " Expected:\n" + _infoGlobalProducts + "\n"
                + " Found:\n" + _existingGlobalProducts);
        }
      }
    }, "ca65fb260fe6e69e43d320ca58e6a914", "59a57f743d9e77f074ea916463f60134");
    // The helper takes its file name from the Room builder's configuration, and a null name gives
    // an in-memory database. The callback is the RoomOpenHelper above, which handles create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory builds the helper without opening the file. The file opens on the first
    // getWritableDatabase or getReadableDatabase, and that is when the callbacks above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Every table a DAO Flowable may observe must be listed here, or RxRoom cannot subscribe to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the CREATE statements exactly, since the tracker looks up each table
    // a DAO Flowable passes to RxRoom by this name.
    return new InvalidationTracker(this, "news","events","lineup","journal","breweries","global_products");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `lineup`");
      _db.execSQL("DELETE FROM `journal`");
      _db.execSQL("DELETE FROM `breweries`");
      _db.execSQL("DELETE FROM `global_products`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside an
      // outer one. Otherwise it shrinks the file to the remaining data.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    // This is double-checked locking. Once the field is set, the unlocked read returns at once.
    // The second check inside synchronized stops two threads that both saw null from each building
    // an instance. The other four accessors below follow the same pattern and lock on the same
    // database object.
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public LineupDao lineupDao() {
    if (_lineupDao != null) {
      return _lineupDao;
    } else {
      synchronized(this) {
        if(_lineupDao == null) {
          _lineupDao = new LineupDao_Impl(this);
        }
        return _lineupDao;
      }
    }
  }

  @Override
  public JournalDao journalDao() {
    if (_journalDao != null) {
      return _journalDao;
    } else {
      synchronized(this) {
        if(_journalDao == null) {
          _journalDao = new JournalDao_Impl(this);
        }
        return _journalDao;
      }
    }
  }

  @Override
  public BreweryDao breweryDao() {
    if (_breweryDao != null) {
      return _breweryDao;
    } else {
      synchronized(this) {
        if(_breweryDao == null) {
          _breweryDao = new BreweryDao_Impl(this);
        }
        return _breweryDao;
      }
    }
  }
}
