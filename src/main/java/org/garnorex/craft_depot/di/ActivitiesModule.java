/*
 * Lists the activities that can be injected through their own per-activity subcomponents, one
 * abstract method each; the matching ActivitiesModule_Contribute classes in this package hold the
 * bindings. BreweryActivity, MapActivity and NavigationActivity also install
 * FragmentBuildersModule, so their fragments can be injected, while the other three add no
 * modules.
 */
package org.garnorex.craft_depot.di;

import dagger.android.ContributesAndroidInjector;

import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity;
import org.garnorex.craft_depot.ui.event.NavigationActivity;
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryActivity;
import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsActivity;
import org.garnorex.craft_depot.ui.journals.JournalsActivity;
import org.garnorex.craft_depot.ui.map.MapActivity;

@dagger.Module
public abstract class ActivitiesModule {
    @ContributesAndroidInjector
    abstract JournalsActivity contributeJournalsActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract BreweryActivity contributeBreweryActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract MapActivity contributeMapActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract NavigationActivity contributeNavigationActivity();

    @ContributesAndroidInjector
    abstract EventsBrowserActivity contributeEventsBrowserActivity();

    @ContributesAndroidInjector
    abstract NewsDetailsActivity contributeNewsDetailsActivity();
}
