/*
 * Puts the subcomponent builder for MapActivity into the multibound map of Android injector
 * factories, keyed by the activity class. A lookup for that activity gets this builder, whose
 * subcomponent installs FragmentBuildersModule and injects the activity.
 */
package org.garnorex.craft_depot.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.map.MapActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeMapActivity.MapActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeMapActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivitiesModule_ContributeMapActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MapActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MapActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapActivity> {}
  }
}
