/*
 * Fills the viewModelFactory field of an existing BeersFragment with a ViewModelProvider.Factory.
 * injectMembers fetches one factory from the stored provider and hands it to the static
 * injectViewModelFactory, which callers that already have a factory can also call directly.
 */
package org.garnorex.craft_depot.ui.event.beers;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeersFragment_MembersInjector implements MembersInjector<BeersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BeersFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BeersFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BeersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BeersFragment instance) {
    // The provider is called on each injection, so repeated injections may assign different
    // factory objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BeersFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no check. Passing null clears the field, and a later call
    // overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
