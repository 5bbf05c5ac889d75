/*
 * Builds NewsRepository objects for Dagger from stored providers of CraftDepotService and NewsDao.
 * Calling create does the same as the constructor, and both dependencies are fetched only when
 * get() is called.
 */
package org.garnorex.craft_depot.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.db.NewsDao;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<CraftDepotService> craftDepotServiceProvider;

  private final Provider<NewsDao> newsDaoProvider;

  public NewsRepository_Factory(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<NewsDao> newsDaoProvider) {
    this.craftDepotServiceProvider = craftDepotServiceProvider;
    this.newsDaoProvider = newsDaoProvider;
  }

  @Override
  public NewsRepository get() {
    // Each call returns a new repository. Whether the service or DAO is shared between calls is
    // decided by the providers, not by this factory.
    return new NewsRepository(craftDepotServiceProvider.get(), newsDaoProvider.get());
  }

  public static NewsRepository_Factory create(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<NewsDao> newsDaoProvider) {
    return new NewsRepository_Factory(craftDepotServiceProvider, newsDaoProvider);
  }
}
