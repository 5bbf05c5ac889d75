/*
 * Makes LineupFragment injectable. Its subcomponent builder is bound, under LineupFragment.class,
 * into the map that Android injection searches when a fragment asks to be injected. The matching
 * subcomponent then fills in the fragment's members.
 */
package org.garnorex.craft_depot.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.lineup.LineupFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLineupFragment {
  private FragmentBuildersModule_ContributeLineupFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LineupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LineupFragmentSubcomponent.Builder builder);

  /**
   * As a child subcomponent, it can draw on any binding its parent component offers, as well as on
   * the LineupFragment instance it was seeded with.
   */
  @Subcomponent
  public interface LineupFragmentSubcomponent extends AndroidInjector<LineupFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LineupFragment> {}
  }
}
