/*
 * Puts the subcomponent builder for JournalsActivity into the multibound map of Android injector
 * factories, keyed by the activity class. A lookup for that activity gets this builder, whose
 * subcomponent injects it. No extra modules are installed, so only parent bindings are available.
 */
package org.garnorex.craft_depot.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.journals.JournalsActivity;

@dagger.Module(subcomponents = ActivitiesModule_ContributeJournalsActivity.JournalsActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeJournalsActivity {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private ActivitiesModule_ContributeJournalsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(JournalsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(JournalsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface JournalsActivitySubcomponent extends AndroidInjector<JournalsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JournalsActivity> {}
  }
}
