/*
 * Asks Dagger to generate an injector subcomponent for each of five fragment types, so those
 * fragments receive their dependencies through Android injection rather than constructing them.
 * Each abstract method is only a marker. Its return type chooses the fragment, and no
 * implementation of the method is ever written.
 */
package org.garnorex.craft_depot.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.garnorex.craft_depot.ui.event.about.AboutFragment;
import org.garnorex.craft_depot.ui.event.beers.BeersFragment;
import org.garnorex.craft_depot.ui.event.lineup.LineupFragment;
import org.garnorex.craft_depot.ui.event.map.MapFragment;
import org.garnorex.craft_depot.ui.event.news.list.NewsFragment;

/**
 * binds the fragments with ContributesAndroidInjector
 */

@Module
public abstract class FragmentBuildersModule {

    @ContributesAndroidInjector
    abstract NewsFragment contributeNewsFragment();

    @ContributesAndroidInjector
    abstract AboutFragment contributeAboutFragment();

    @ContributesAndroidInjector
    abstract MapFragment contributeMapFragment();

    @ContributesAndroidInjector
    abstract LineupFragment contributeLineupFragment();

    @ContributesAndroidInjector
    abstract BeersFragment contributeBeersFragment();

}
