/*
 * Wires AboutFragment into Android injection. It declares a subcomponent that injects
 * AboutFragment members and binds that subcomponent's builder into the map of injector factories,
 * keyed by fragment class.
 */
package org.garnorex.craft_depot.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.about.AboutFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAboutFragment {
  private FragmentBuildersModule_ContributeAboutFragment() {}

  /**
   * Dagger rejects a second entry under the key AboutFragment.class at build time, so this
   * fragment class can be contributed to the map only once.
   */
  @Binds
  @IntoMap
  @FragmentKey(AboutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutFragment> {}
  }
}
