/*
 * Supplies a JournalDao by giving AppModule.provideJournalsDao the database resolved from an
 * injected provider. Construction through create only stores the module and provider; the database
 * lookup and the module call both wait until get runs. The static proxy variant skips the provider
 * and uses a database passed in directly.
 */
package org.garnorex.craft_depot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.garnorex.craft_depot.db.CraftDepotDatabase;
import org.garnorex.craft_depot.db.JournalDao;

public final class AppModule_ProvideJournalsDaoFactory implements Factory<JournalDao> {
  private final AppModule module;

  private final Provider<CraftDepotDatabase> craftDepotDatabaseProvider;

  public AppModule_ProvideJournalsDaoFactory(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    this.module = module;
    this.craftDepotDatabaseProvider = craftDepotDatabaseProvider;
  }

  @Override
  public JournalDao get() {
    // If provideJournalsDao returns null, checkNotNull throws a NullPointerException carrying this
    // message at injection time, so a null DAO never reaches the class being injected.
    return Preconditions.checkNotNull(
        module.provideJournalsDao(craftDepotDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideJournalsDaoFactory create(
      AppModule module, Provider<CraftDepotDatabase> craftDepotDatabaseProvider) {
    return new AppModule_ProvideJournalsDaoFactory(module, craftDepotDatabaseProvider);
  }

  public static JournalDao proxyProvideJournalsDao(
      AppModule instance, CraftDepotDatabase craftDepotDatabase) {
    return Preconditions.checkNotNull(
        instance.provideJournalsDao(craftDepotDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
