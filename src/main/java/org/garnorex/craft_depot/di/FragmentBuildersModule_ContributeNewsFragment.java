/*
 * Enables member injection for NewsFragment. A dedicated subcomponent does the injecting, and its
 * builder is registered in the fragment injector map under NewsFragment.class for lookup when a
 * fragment is injected.
 */
package org.garnorex.craft_depot.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.event.news.list.NewsFragment;

@Module(subcomponents = FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsFragment {
  private FragmentBuildersModule_ContributeNewsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NewsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewsFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built for each NewsFragment injection, so anything it scopes lives only
   * within that one subcomponent instance.
   */
  @Subcomponent
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
  }
}
