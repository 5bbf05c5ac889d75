/*
 * Puts the subcomponent builder for NavigationActivity into the multibound map of Android injector
 * factories, keyed by the activity class. When injection is requested for that activity, the entry
 * supplies this builder, whose subcomponent installs FragmentBuildersModule and then fills the
 * activity's fields.
 */
package org.garnorex.craft_depot.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.NavigationActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeNavigationActivity.NavigationActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeNavigationActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivitiesModule_ContributeNavigationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NavigationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NavigationActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NavigationActivity> {}
  }
}
