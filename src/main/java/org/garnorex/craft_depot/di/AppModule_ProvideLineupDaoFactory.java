/*
 * Builds a LineupDao for Dagger from AppModule.provideLineupDao and a CraftDepotDatabase. The
 * instance path (create, then get) resolves the database through its provider on each call. The
 * static path does the same work with a database supplied by the caller. Both paths reject a null
 * DAO.
 */
package org.garnorex.craft_depot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.garnorex.craft_depot.db.CraftDepotDatabase;
import org.garnorex.craft_depot.db.LineupDao;

public final class AppModule_ProvideLineupDaoFactory implements Factory<LineupDao> {
  private final AppModule module;

  private final Provider<CraftDepotDatabase> craftDepotDatabaseProvider;

  public AppModule_ProvideLineupDaoFactory(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    this.module = module;
    this.craftDepotDatabaseProvider = craftDepotDatabaseProvider;
  }

  @Override
  public LineupDao get() {
    return Preconditions.checkNotNull(
        module.provideLineupDao(craftDepotDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLineupDaoFactory create(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    return new AppModule_ProvideLineupDaoFactory(module, craftDepotDatabaseProvider);
  }

  /**
   * Unlike get, this path never touches a provider: the caller supplies both the module and the
   * database, which suits code that has already resolved them.
   */
  public static LineupDao proxyProvideLineupDao(
      AppModule instance, CraftDepotDatabase craftDepotDatabase) {
    return Preconditions.checkNotNull(
        instance.provideLineupDao(craftDepotDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
