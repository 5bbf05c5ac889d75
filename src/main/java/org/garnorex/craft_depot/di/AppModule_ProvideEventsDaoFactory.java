/*
 * Hands Dagger an EventsDao by passing a CraftDepotDatabase to AppModule.provideEventsDao and
 * refusing a null result. Dagger calls create once to pair the module with a database provider,
 * then calls get for each request. The static proxy method makes the same module call with a
 * database the caller already holds.
 */
package org.garnorex.craft_depot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.garnorex.craft_depot.db.CraftDepotDatabase;
import org.garnorex.craft_depot.db.EventsDao;

public final class AppModule_ProvideEventsDaoFactory implements Factory<EventsDao> {
  private final AppModule module;

  private final Provider<CraftDepotDatabase> craftDepotDatabaseProvider;

  public AppModule_ProvideEventsDaoFactory(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    this.module = module;
    this.craftDepotDatabaseProvider = craftDepotDatabaseProvider;
  }

  @Override
  public EventsDao get() {
    // The database is fetched from its provider on every get, so whether repeated calls share one
    // database or DAO depends on how those bindings are scoped, not on this class.
    return Preconditions.checkNotNull(
        module.provideEventsDao(craftDepotDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideEventsDaoFactory create(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    return new AppModule_ProvideEventsDaoFactory(module, craftDepotDatabaseProvider);
  }

  public static EventsDao proxyProvideEventsDao(
      AppModule instance, CraftDepotDatabase craftDepotDatabase) {
    return Preconditions.checkNotNull(
        instance.provideEventsDao(craftDepotDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
