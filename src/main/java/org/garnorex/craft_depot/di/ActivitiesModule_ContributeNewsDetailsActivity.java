/*
 * Puts the subcomponent builder for NewsDetailsActivity into the multibound map of Android
 * injector factories, keyed by the activity class. A lookup for that activity gets this builder,
 * whose subcomponent injects it. No modules of its own are installed, so it relies on parent
 * bindings only.
 */
package org.garnorex.craft_depot.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeNewsDetailsActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivitiesModule_ContributeNewsDetailsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NewsDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewsDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewsDetailsActivitySubcomponent extends AndroidInjector<NewsDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsDetailsActivity> {}
  }
}
