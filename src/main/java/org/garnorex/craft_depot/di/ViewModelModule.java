/*
 * Gathers nine ViewModel types into one Dagger multibound map keyed by ViewModel class, and
 * exposes ViewModelFactory as the ViewModelProvider.Factory. Each @Binds method adds no logic of
 * its own. It maps a class key to the concrete type, which Dagger builds through that type's own
 * injectable constructor. Code that injects the resulting map can look up a requested class and
 * get an instance through Dagger. A class with no entry here has no mapping, so adding a new
 * screen's view model means adding a matching method.
 */
package org.garnorex.craft_depot.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.garnorex.craft_depot.ui.ViewModelFactory;
import org.garnorex.craft_depot.ui.browse.EventsViewModel;
import org.garnorex.craft_depot.ui.event.about.AboutViewModel;
import org.garnorex.craft_depot.ui.event.beers.BeersViewModel;
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryViewModel;
import org.garnorex.craft_depot.ui.event.lineup.LineupViewModel;
import org.garnorex.craft_depot.ui.event.map.MapViewModel;
import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsViewModel;
import org.garnorex.craft_depot.ui.event.news.list.NewsViewModel;
import org.garnorex.craft_depot.ui.journals.JournalsViewModel;

@Module
abstract class ViewModelModule {

    /**
     * Keying by the parameter's own class lets a lookup for the requested class return an instance
     * of that class; a mismatched key would hand back a different type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventsViewModel.class)
    abstract ViewModel bindEventsViewModel(EventsViewModel eventsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel.class)
    abstract ViewModel bindAboutViewModel(AboutViewModel aboutViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel.class)
    abstract ViewModel bindMapViewModel(MapViewModel mapViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LineupViewModel.class)
    abstract ViewModel bindLineupViewModel(LineupViewModel lineupViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BeersViewModel.class)
    abstract ViewModel bindBeersViewModel(BeersViewModel beersViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BreweryViewModel.class)
    abstract ViewModel bindBreweryViewModel(BreweryViewModel breweryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(JournalsViewModel.class)
    abstract ViewModel bindsJournalsViewModel(JournalsViewModel journalsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel.class)
    abstract ViewModel bindNewsViewModel(NewsViewModel newsViewModel);

    /**
     * Duplicate keys across these methods would fail the Dagger build, so each view model class
     * appears here exactly once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewsDetailsViewModel.class)
    abstract ViewModel bindNewsDetailsViewModel(NewsDetailsViewModel newsDetailsViewModel);

    /**
     * 将ViewModelFactory 映射到 ViewModelProvider.Factory
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
