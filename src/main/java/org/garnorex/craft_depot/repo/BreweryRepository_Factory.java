/*
 * Builds BreweryRepository objects for Dagger from two providers that are stored when the factory
 * is made, one for CraftDepotService and one for BreweryDao. Calling create does the same as the
 * constructor. Neither dependency is fetched until get() runs.
 */
package org.garnorex.craft_depot.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.db.BreweryDao;

public final class BreweryRepository_Factory implements Factory<BreweryRepository> {
  private final Provider<CraftDepotService> craftDepotServiceProvider;

  private final Provider<BreweryDao> breweryDaoProvider;

  public BreweryRepository_Factory(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<BreweryDao> breweryDaoProvider) {
    this.craftDepotServiceProvider = craftDepotServiceProvider;
    this.breweryDaoProvider = breweryDaoProvider;
  }

  @Override
  public BreweryRepository get() {
    // Each call makes a new repository and asks both providers again, passing the service first
    // and the DAO second. Whether those two objects are shared between calls depends only on what
    // the providers return.
    return new BreweryRepository(craftDepotServiceProvider.get(), breweryDaoProvider.get());
  }

  public static BreweryRepository_Factory create(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<BreweryDao> breweryDaoProvider) {
    return new BreweryRepository_Factory(craftDepotServiceProvider, breweryDaoProvider);
  }
}
