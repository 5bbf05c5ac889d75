/*
 * Creates a BreweryViewModel from a BreweryRepository that is supplied by a stored provider.
 * Calling create does the same as the constructor. The repository is requested only inside get(),
 * which returns a new view model every time it is called.
 */
package org.garnorex.craft_depot.ui.event.beers.brewery;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.BreweryRepository;

public final class BreweryViewModel_Factory implements Factory<BreweryViewModel> {
  private final Provider<BreweryRepository> breweryRepositoryProvider;

  public BreweryViewModel_Factory(Provider<BreweryRepository> breweryRepositoryProvider) {
    this.breweryRepositoryProvider = breweryRepositoryProvider;
  }

  @Override
  public BreweryViewModel get() {
    return new BreweryViewModel(breweryRepositoryProvider.get());
  }

  public static BreweryViewModel_Factory create(
      Provider<BreweryRepository> breweryRepositoryProvider) {
    return new BreweryViewModel_Factory(breweryRepositoryProvider);
  }
}
