/*
 * Builds a LineupViewModel on demand by pulling a LineupRepository from the stored provider each
 * time get is called.
 */
package org.garnorex.craft_depot.ui.event.lineup;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.LineupRepository;

public final class LineupViewModel_Factory implements Factory<LineupViewModel> {
  private final Provider<LineupRepository> lineupRepositoryProvider;

  public LineupViewModel_Factory(Provider<LineupRepository> lineupRepositoryProvider) {
    this.lineupRepositoryProvider = lineupRepositoryProvider;
  }

  @Override
  public LineupViewModel get() {
    // Returns a new view model on every call; no instance is cached here.
    return new LineupViewModel(lineupRepositoryProvider.get());
  }

  public static LineupViewModel_Factory create(
      Provider<LineupRepository> lineupRepositoryProvider) {
    return new LineupViewModel_Factory(lineupRepositoryProvider);
  }
}
