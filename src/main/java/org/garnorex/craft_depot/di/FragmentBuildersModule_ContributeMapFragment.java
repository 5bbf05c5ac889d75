/*
 * Adds MapFragment to fragment injection by declaring an injector subcomponent for it and putting
 * that subcomponent's builder into the fragment-keyed factory map under MapFragment.class.
 */
package org.garnorex.craft_depot.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.map.MapFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMapFragment {
  private FragmentBuildersModule_ContributeMapFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MapFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {}
  }
}
