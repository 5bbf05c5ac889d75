/*
 * Sets a NewsDetailsActivity's viewModelFactory field from a provider of the app's own
 * ViewModelFactory type, not the ViewModelProvider.Factory interface used by the fragment
 * injectors.
 */
package org.garnorex.craft_depot.ui.event.news.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.garnorex.craft_depot.ui.ViewModelFactory;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewsDetailsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewsDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    // Does one provider lookup per injection; the activity's field stays empty until this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewsDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Being static, it can set the field without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
