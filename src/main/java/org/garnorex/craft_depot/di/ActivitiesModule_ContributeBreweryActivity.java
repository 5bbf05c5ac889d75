/*
 * Puts the subcomponent builder for BreweryActivity into the multibound map of Android injector
 * factories, keyed by the activity class. When injection is requested for a BreweryActivity, that
 * entry supplies this builder, which creates a subcomponent with FragmentBuildersModule that fills
 * the activity's fields.
 */
package org.garnorex.craft_depot.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeBreweryActivity.BreweryActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeBreweryActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivitiesModule_ContributeBreweryActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BreweryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BreweryActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface BreweryActivitySubcomponent extends AndroidInjector<BreweryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BreweryActivity> {}
  }
}
