/*
 * Fills the viewModelFactory field of an EventsBrowserActivity that was created elsewhere.
 * injectMembers takes one ViewModelFactory from the stored provider and passes it to the static
 * injectViewModelFactory, which callers that already hold a factory can also call directly.
 */
package org.garnorex.craft_depot.ui.browse;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.garnorex.craft_depot.ui.ViewModelFactory;

public final class EventsBrowserActivity_MembersInjector implements MembersInjector<EventsBrowserActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EventsBrowserActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventsBrowserActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EventsBrowserActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventsBrowserActivity instance) {
    // The provider is asked again on every injection, so injecting twice may set a different
    // factory object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventsBrowserActivity instance, ViewModelFactory viewModelFactory) {
    // This is a plain field write, so the field cannot be private. A later call replaces the
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
