/*
 * Builds EventsRepository objects for Dagger from a stored CraftDepotService provider and a stored
 * EventsDao provider. Both create and the constructor only keep the providers, so no dependency is
 * resolved before get() is called.
 */
package org.garnorex.craft_depot.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.db.EventsDao;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<CraftDepotService> craftDepotServiceProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  public EventsRepository_Factory(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<EventsDao> eventsDaoProvider) {
    this.craftDepotServiceProvider = craftDepotServiceProvider;
    this.eventsDaoProvider = eventsDaoProvider;
  }

  @Override
  public EventsRepository get() {
    // A new repository is made on every call, with the service passed first and the DAO second, as
    // the EventsRepository constructor expects.
    return new EventsRepository(craftDepotServiceProvider.get(), eventsDaoProvider.get());
  }

  public static EventsRepository_Factory create(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<EventsDao> eventsDaoProvider) {
    return new EventsRepository_Factory(craftDepotServiceProvider, eventsDaoProvider);
  }
}
