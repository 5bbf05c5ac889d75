/*
 * Fills the viewModelFactory field of an AboutFragment that was created elsewhere, using the
 * ViewModelProvider.Factory interface type. injectMembers fetches one factory from the stored
 * provider and passes it to the static injectViewModelFactory, which callers can also use
 * directly.
 */
package org.garnorex.craft_depot.ui.event.about;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A fresh provider lookup happens on every injection, and the value that results replaces
    // whatever the field held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AboutFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so the fragment's field has to be visible from this
    // package and must accept the interface type.
    instance.viewModelFactory = viewModelFactory;
  }
}
