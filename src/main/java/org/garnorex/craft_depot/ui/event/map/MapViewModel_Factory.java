/*
 * Creates a MapViewModel from two dependencies, an EventsRepository and a BreweryRepository, each
 * fetched from its own provider whenever get runs.
 */
package org.garnorex.craft_depot.ui.event.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.BreweryRepository;
import org.garnorex.craft_depot.repo.EventsRepository;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<BreweryRepository> breweryRepositoryProvider;

  public MapViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BreweryRepository> breweryRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.breweryRepositoryProvider = breweryRepositoryProvider;
  }

  @Override
  public MapViewModel get() {
    // Argument order matters: the events repository is passed first and the brewery repository
    // second, matching the MapViewModel constructor.
    return new MapViewModel(eventsRepositoryProvider.get(), breweryRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them; nothing is fetched
   * until get.
   */
  public static MapViewModel_Factory create(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<BreweryRepository> breweryRepositoryProvider) {
    return new MapViewModel_Factory(eventsRepositoryProvider, breweryRepositoryProvider);
  }
}
