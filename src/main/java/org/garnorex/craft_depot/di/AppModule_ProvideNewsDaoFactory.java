/*
 * Yields a NewsDao by calling AppModule.provideNewsDao with a CraftDepotDatabase and failing on a
 * null result. Factories are made through create and asked for values through get. The static
 * proxy method performs the module call directly on a given module and database.
 */
package org.garnorex.craft_depot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.garnorex.craft_depot.db.CraftDepotDatabase;
import org.garnorex.craft_depot.db.NewsDao;

public final class AppModule_ProvideNewsDaoFactory implements Factory<NewsDao> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a database, so the database is resolved lazily on each get and
   * not when the factory is built.
   */
  private final Provider<CraftDepotDatabase> craftDepotDatabaseProvider;

  public AppModule_ProvideNewsDaoFactory(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    this.module = module;
    this.craftDepotDatabaseProvider = craftDepotDatabaseProvider;
  }

  @Override
  public NewsDao get() {
    return Preconditions.checkNotNull(
        module.provideNewsDao(craftDepotDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideNewsDaoFactory create(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    return new AppModule_ProvideNewsDaoFactory(module, craftDepotDatabaseProvider);
  }

  public static NewsDao proxyProvideNewsDao(
      AppModule instance, CraftDepotDatabase craftDepotDatabase) {
    return Preconditions.checkNotNull(
        instance.provideNewsDao(craftDepotDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
