/*
 * Fills the viewModelFactory field of a BreweryActivity that was created elsewhere, using the
 * concrete ViewModelFactory type. injectMembers takes one factory from the stored provider and
 * passes it to the static injectViewModelFactory, which callers can also use directly.
 */
package org.garnorex.craft_depot.ui.event.beers.brewery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.garnorex.craft_depot.ui.ViewModelFactory;

public final class BreweryActivity_MembersInjector implements MembersInjector<BreweryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BreweryActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BreweryActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BreweryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BreweryActivity instance) {
    // The provider is asked again each time this runs, and the result replaces any factory set
    // before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BreweryActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct assignment, so the activity's field must be non-private and typed to accept
    // ViewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
