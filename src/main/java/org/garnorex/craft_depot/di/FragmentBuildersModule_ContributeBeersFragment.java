/*
 * Registers BeersFragment for Android injection. A nested subcomponent injects the fragment's
 * members, and its builder is bound as the factory entry stored under BeersFragment.class in the
 * fragment injector map.
 */
package org.garnorex.craft_depot.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.beers.BeersFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeBeersFragment {
  /**
   * The private constructor means the module is only read for its declarations and is never
   * instantiated.
   */
  private FragmentBuildersModule_ContributeBeersFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BeersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BeersFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BeersFragmentSubcomponent extends AndroidInjector<BeersFragment> {
    /**
     * Extending AndroidInjector.Builder gives this builder a seed step that takes the
     * BeersFragment being injected, so that instance is available inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BeersFragment> {}
  }
}
