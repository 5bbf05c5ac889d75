/*
 * Builds LineupRepository objects for Dagger from a CraftDepotService provider and a LineupDao
 * provider that are kept in fields. Both create and the constructor only store these providers, so
 * neither dependency is resolved before get() runs.
 */
package org.garnorex.craft_depot.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.db.LineupDao;

public final class LineupRepository_Factory implements Factory<LineupRepository> {
  private final Provider<CraftDepotService> craftDepotServiceProvider;

  private final Provider<LineupDao> lineupDaoProvider;

  public LineupRepository_Factory(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<LineupDao> lineupDaoProvider) {
    this.craftDepotServiceProvider = craftDepotServiceProvider;
    this.lineupDaoProvider = lineupDaoProvider;
  }

  @Override
  public LineupRepository get() {
    // A new repository is made on each call, using whatever the two providers hand back at that
    // moment, with the service passed first and the DAO second.
    return new LineupRepository(craftDepotServiceProvider.get(), lineupDaoProvider.get());
  }

  public static LineupRepository_Factory create(
      Provider<CraftDepotService> craftDepotServiceProvider,
      Provider<LineupDao> lineupDaoProvider) {
    return new LineupRepository_Factory(craftDepotServiceProvider, lineupDaoProvider);
  }
}
