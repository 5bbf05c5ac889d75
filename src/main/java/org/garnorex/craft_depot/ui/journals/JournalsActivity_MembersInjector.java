/*
 * Sets the viewModelFactory field of a JournalsActivity to the app's ViewModelFactory, taken from
 * a provider kept since construction and read once per injectMembers call.
 */
package org.garnorex.craft_depot.ui.journals;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.garnorex.craft_depot.ui.ViewModelFactory;

public final class JournalsActivity_MembersInjector implements MembersInjector<JournalsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public JournalsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JournalsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new JournalsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JournalsActivity instance) {
    // Until this runs the activity's field stays unset, so it must happen before the activity uses
    // the factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JournalsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
