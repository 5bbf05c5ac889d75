/*
 * Fills the viewModelFactory field of a LineupFragment from a stored Provider. create and the
 * constructor only keep the provider, and each injectMembers call asks it for a factory.
 */
package org.garnorex.craft_depot.ui.event.lineup;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineupFragment_MembersInjector implements MembersInjector<LineupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LineupFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LineupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LineupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LineupFragment instance) {
    // Calls get on every injection, so whether fragments share one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LineupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
