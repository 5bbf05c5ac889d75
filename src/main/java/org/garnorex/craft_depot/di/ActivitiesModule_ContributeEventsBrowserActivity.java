/*
 * Puts the subcomponent builder for EventsBrowserActivity into the multibound map of Android
 * injector factories, keyed by the activity class. A lookup for that activity gets this builder,
 * whose subcomponent injects the activity. It installs no modules of its own, so it can supply
 * only bindings inherited from the parent component.
 */
package org.garnorex.craft_depot.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeEventsBrowserActivity.EventsBrowserActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeEventsBrowserActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivitiesModule_ContributeEventsBrowserActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(EventsBrowserActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EventsBrowserActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EventsBrowserActivitySubcomponent extends AndroidInjector<EventsBrowserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EventsBrowserActivity> {}
  }
}
