/*
 * Creates an EventsViewModel from an EventsRepository supplied by a stored provider, so Dagger can
 * build the view model when asked. Both create and the constructor only keep the provider, and
 * get() makes a new view model on each call.
 */
package org.garnorex.craft_depot.ui.browse;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.EventsRepository;

public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public EventsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public EventsViewModel get() {
    return new EventsViewModel(eventsRepositoryProvider.get());
  }

  public static EventsViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new EventsViewModel_Factory(eventsRepositoryProvider);
  }
}
