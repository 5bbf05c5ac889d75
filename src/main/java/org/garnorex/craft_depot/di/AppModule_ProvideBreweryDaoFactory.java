/*
 * Provides BreweryDao by resolving a CraftDepotDatabase from its provider and passing it to
 * AppModule.provideBreweryDao. get does this on each call, while proxyProvideBreweryDao does the
 * same with a database the caller already holds. Both paths reject a null result.
 */
package org.garnorex.craft_depot.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.db.BreweryDao;
import org.garnorex.craft_depot.db.CraftDepotDatabase;

public final class AppModule_ProvideBreweryDaoFactory implements Factory<BreweryDao> {
  private final AppModule module;
  private final Provider<CraftDepotDatabase> craftDepotDatabaseProvider;

  public AppModule_ProvideBreweryDaoFactory(AppModule module,
      Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    this.module = module;
    this.craftDepotDatabaseProvider = craftDepotDatabaseProvider;
  }

  @Override
  public BreweryDao get() {
    BreweryDao provided = module.provideBreweryDao(craftDepotDatabaseProvider.get());
    // provideBreweryDao is not marked @Nullable, so a null DAO stops here with a
    // NullPointerException rather than reaching an injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static AppModule_ProvideBreweryDaoFactory create(AppModule module,
      Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    return new AppModule_ProvideBreweryDaoFactory(module, craftDepotDatabaseProvider);
  }

  public static BreweryDao proxyProvideBreweryDao(AppModule instance,
      CraftDepotDatabase craftDepotDatabase) {
    BreweryDao provided = instance.provideBreweryDao(craftDepotDatabase);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
