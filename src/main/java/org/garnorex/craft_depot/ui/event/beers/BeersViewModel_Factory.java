/*
 * Creates a BeersViewModel from a BreweryRepository that comes from a stored provider, so Dagger
 * can build the view model on demand. Both create and the constructor only store the provider. The
 * repository is requested, and a new view model made, on each get() call.
 */
package org.garnorex.craft_depot.ui.event.beers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.BreweryRepository;

public final class BeersViewModel_Factory implements Factory<BeersViewModel> {
  private final Provider<BreweryRepository> breweryRepositoryProvider;

  public BeersViewModel_Factory(Provider<BreweryRepository> breweryRepositoryProvider) {
    this.breweryRepositoryProvider = breweryRepositoryProvider;
  }

  @Override
  public BeersViewModel get() {
    return new BeersViewModel(breweryRepositoryProvider.get());
  }

  public static BeersViewModel_Factory create(
      Provider<BreweryRepository> breweryRepositoryProvider) {
    return new BeersViewModel_Factory(breweryRepositoryProvider);
  }
}
