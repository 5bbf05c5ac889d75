/*
 * Creates a JournalsViewModel each time get is called, handing it a JournalRepository fetched from
 * the stored provider.
 */
package org.garnorex.craft_depot.ui.journals;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.repo.JournalRepository;

public final class JournalsViewModel_Factory implements Factory<JournalsViewModel> {
  private final Provider<JournalRepository> journalRepositoryProvider;

  public JournalsViewModel_Factory(Provider<JournalRepository> journalRepositoryProvider) {
    this.journalRepositoryProvider = journalRepositoryProvider;
  }

  @Override
  public JournalsViewModel get() {
    // Returns a new instance on each call; whether the repository is shared is decided by how its
    // provider is bound.
    return new JournalsViewModel(journalRepositoryProvider.get());
  }

  public static JournalsViewModel_Factory create(
      Provider<JournalRepository> journalRepositoryProvider) {
    return new JournalsViewModel_Factory(journalRepositoryProvider);
  }
}
