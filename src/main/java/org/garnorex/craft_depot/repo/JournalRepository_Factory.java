/*
 * Builds JournalRepository objects for Dagger by pairing a CraftDepotService with a JournalDao,
 * each taken from a provider that is stored when the factory is made. Calling create does the same
 * as the constructor. Resolution waits until get() runs.
 */
package org.garnorex.craft_depot.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.db.JournalDao;

public final class JournalRepository_Factory implements Factory<JournalRepository> {
  private final Provider<CraftDepotService> craftDepotServiceProvider;

  private final Provider<JournalDao> journalDaoProvider;

  public JournalRepository_Factory(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<JournalDao> journalDaoProvider) {
    this.craftDepotServiceProvider = craftDepotServiceProvider;
    this.journalDaoProvider = journalDaoProvider;
  }

  @Override
  public JournalRepository get() {
    // Every call builds a new repository and asks each provider again. The argument order, service
    // and then DAO, must match the JournalRepository constructor.
    return new JournalRepository(craftDepotServiceProvider.get(), journalDaoProvider.get());
  }

  public static JournalRepository_Factory create(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<JournalDao> journalDaoProvider) {
    return new JournalRepository_Factory(craftDepotServiceProvider, journalDaoProvider);
  }
}
