/*
 * Creates an AboutViewModel backed by an EventsRepository that is fetched from a stored provider.
 * Calling create does the same as the constructor. Each get() call builds a new view model and
 * asks the provider again.
 */
package org.garnorex.craft_depot.ui.event.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.EventsRepository;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public AboutViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    return new AboutViewModel(eventsRepositoryProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new AboutViewModel_Factory(eventsRepositoryProvider);
  }
}
