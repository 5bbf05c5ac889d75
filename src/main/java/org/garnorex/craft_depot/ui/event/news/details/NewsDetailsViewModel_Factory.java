/*
 * Constructs a NewsDetailsViewModel from a NewsDao and a CraftDepotService, both resolved through
 * providers when get is called rather than when the factory is built.
 */
package org.garnorex.craft_depot.ui.event.news.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.db.NewsDao;

public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  private final Provider<NewsDao> newsDaoProvider;

  private final Provider<CraftDepotService> craftDepotServiceProvider;

  public NewsDetailsViewModel_Factory(Provider<NewsDao> newsDaoProvider,
      Provider<CraftDepotService> craftDepotServiceProvider) {
    this.newsDaoProvider = newsDaoProvider;
    this.craftDepotServiceProvider = craftDepotServiceProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // The DAO goes first and the service second, matching the view model constructor; each call
    // resolves both providers again and returns a fresh instance.
    return new NewsDetailsViewModel(newsDaoProvider.get(), craftDepotServiceProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(Provider<NewsDao> newsDaoProvider,
      Provider<CraftDepotService> craftDepotServiceProvider) {
    return new NewsDetailsViewModel_Factory(newsDaoProvider, craftDepotServiceProvider);
  }
}
