/*
 * Builds the object graph that gives the app's activities and fragments their dependencies, using
 * Dagger's Android support. The top component is created through its Builder from an Application.
 * It keeps one shared Gson, remote service, database and five DAOs, and hands the app a
 * dispatching injector keyed by activity class. Injecting an activity picks the matching nested
 * builder, seeds it with the activity, builds a subcomponent and sets fields: mostly a
 * ViewModelFactory over nine view-model providers, plus fragment injectors for the two activities
 * that host fragments. initialize must finish before any injection, since every nested class reads
 * the top-level fields it fills.
 */
package org.garnorex.craft_depot.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.garnorex.craft_depot.CraftDepotApp;
import org.garnorex.craft_depot.CraftDepotApp_MembersInjector;
import org.garnorex.craft_depot.api.CraftDepotService;
import org.garnorex.craft_depot.db.BreweryDao;
import org.garnorex.craft_depot.db.CraftDepotDatabase;
import org.garnorex.craft_depot.db.EventsDao;
import org.garnorex.craft_depot.db.JournalDao;
import org.garnorex.craft_depot.db.LineupDao;
import org.garnorex.craft_depot.db.NewsDao;
import org.garnorex.craft_depot.repo.BreweryRepository_Factory;
import org.garnorex.craft_depot.repo.EventsRepository_Factory;
import org.garnorex.craft_depot.repo.JournalRepository_Factory;
import org.garnorex.craft_depot.repo.LineupRepository_Factory;
import org.garnorex.craft_depot.repo.NewsRepository_Factory;
import org.garnorex.craft_depot.ui.ViewModelFactory;
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity;
import org.garnorex.craft_depot.ui.browse.EventsBrowserActivity_MembersInjector;
import org.garnorex.craft_depot.ui.browse.EventsViewModel;
import org.garnorex.craft_depot.ui.browse.EventsViewModel_Factory;
import org.garnorex.craft_depot.ui.event.NavigationActivity;
import org.garnorex.craft_depot.ui.event.about.AboutFragment;
import org.garnorex.craft_depot.ui.event.about.AboutFragment_MembersInjector;
import org.garnorex.craft_depot.ui.event.about.AboutViewModel;
import org.garnorex.craft_depot.ui.event.about.AboutViewModel_Factory;
import org.garnorex.craft_depot.ui.event.beers.BeersFragment;
import org.garnorex.craft_depot.ui.event.beers.BeersFragment_MembersInjector;
import org.garnorex.craft_depot.ui.event.beers.BeersViewModel;
import org.garnorex.craft_depot.ui.event.beers.BeersViewModel_Factory;
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryActivity;
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryActivity_MembersInjector;
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryViewModel;
import org.garnorex.craft_depot.ui.event.beers.brewery.BreweryViewModel_Factory;
import org.garnorex.craft_depot.ui.event.lineup.LineupFragment;
import org.garnorex.craft_depot.ui.event.lineup.LineupFragment_MembersInjector;
import org.garnorex.craft_depot.ui.event.lineup.LineupViewModel;
import org.garnorex.craft_depot.ui.event.lineup.LineupViewModel_Factory;
import org.garnorex.craft_depot.ui.event.map.MapFragment;
import org.garnorex.craft_depot.ui.event.map.MapFragment_MembersInjector;
import org.garnorex.craft_depot.ui.event.map.MapViewModel;
import org.garnorex.craft_depot.ui.event.map.MapViewModel_Factory;
import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsActivity;
import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsActivity_MembersInjector;
import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsViewModel;
import org.garnorex.craft_depot.ui.event.news.details.NewsDetailsViewModel_Factory;
import org.garnorex.craft_depot.ui.event.news.list.NewsFragment;
import org.garnorex.craft_depot.ui.event.news.list.NewsFragment_MembersInjector;
import org.garnorex.craft_depot.ui.event.news.list.NewsViewModel;
import org.garnorex.craft_depot.ui.event.news.list.NewsViewModel_Factory;
import org.garnorex.craft_depot.ui.journals.JournalsActivity;
import org.garnorex.craft_depot.ui.journals.JournalsActivity_MembersInjector;
import org.garnorex.craft_depot.ui.journals.JournalsViewModel;
import org.garnorex.craft_depot.ui.journals.JournalsViewModel_Factory;
import org.garnorex.craft_depot.ui.map.MapActivity;
import org.garnorex.craft_depot.ui.map.MapActivity_MembersInjector;

/**
 * The one method overridden here is inject(CraftDepotApp), and callers obtain instances only
 * through builder(). The nested builders and subcomponents are non-static inner classes, so they
 * reach this object's provider fields through DaggerAppComponent.this and cannot outlive it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers for the six activity subcomponents, filled in initialize with anonymous
   * Providers whose get returns a brand-new builder. No builder state carries over between two
   * injections of the same activity class. These six fields are the values of the activity
   * dispatch map.
   */
  private Provider<ActivitiesModule_ContributeNavigationActivity.NavigationActivitySubcomponent.Builder>
      navigationActivitySubcomponentBuilderProvider;

  /**
   * Backs the BreweryActivity entry of the dispatch map; the subcomponent it leads to injects only
   * a ViewModelFactory.
   */
  private Provider<ActivitiesModule_ContributeBreweryActivity.BreweryActivitySubcomponent.Builder>
      breweryActivitySubcomponentBuilderProvider;

  /**
   * Backs the NewsDetailsActivity entry; its subcomponent likewise sets only a ViewModelFactory on
   * the activity.
   */
  private Provider<ActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent.Builder>
      newsDetailsActivitySubcomponentBuilderProvider;

  /**
   * Backs the EventsBrowserActivity entry, again a ViewModelFactory-only subcomponent.
   */
  private Provider<ActivitiesModule_ContributeEventsBrowserActivity.EventsBrowserActivitySubcomponent.Builder>
      eventsBrowserActivitySubcomponentBuilderProvider;

  /**
   * Backs the JournalsActivity entry, the last of the four activities that receive only a
   * ViewModelFactory.
   */
  private Provider<ActivitiesModule_ContributeJournalsActivity.JournalsActivitySubcomponent.Builder>
      journalsActivitySubcomponentBuilderProvider;

  /**
   * Backs the MapActivity entry. Unlike the four entries above, its subcomponent also sets
   * fragment injectors on the activity.
   */
  private Provider<ActivitiesModule_ContributeMapActivity.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so AppModule builds the Gson at most once per component. Its only
   * consumer here is the service provider assigned right after it.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Single service shared by all five repository factories and by the news-details view-model
   * factory in every subcomponent. AppModule builds it on the first get, using the Gson instance.
   */
  private Provider<CraftDepotService> provideCraftDepotServiceProvider;

  /**
   * Returns on every get the Application that was passed to the Builder. The database provider
   * needs it as input.
   */
  private Provider<Application> applicationProvider;

  /**
   * One database per component. Every DAO provider below is derived from it, so all DAOs work
   * against the same database object.
   */
  private Provider<CraftDepotDatabase> provideDbProvider;

  /**
   * The first get on any DAO provider asks AppModule to take the DAO from the database, and later
   * gets return that same object. The news repository factory and the news-details view-model
   * factory in every subcomponent therefore share one NewsDao.
   */
  private Provider<NewsDao> provideNewsDaoProvider;

  /**
   * Reaches the brewery repository, which three view models share: beers, brewery and map.
   */
  private Provider<BreweryDao> provideBreweryDaoProvider;

  /**
   * Reaches only the lineup repository and, through it, the lineup view model.
   */
  private Provider<LineupDao> provideLineupDaoProvider;

  /**
   * Backs the events repository and, through it, the about, map and events view models.
   */
  private Provider<EventsDao> provideEventsDaoProvider;

  /**
   * Reaches only the journal repository, which in turn feeds only the journals view model.
   */
  private Provider<JournalDao> provideJournalsDaoProvider;

  /**
   * Only the nested Builder calls this, after it has checked that an Application was supplied. All
   * wiring happens in initialize before the constructor returns, so a constructed component is
   * ready to inject.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set the Application on the returned builder, then call build.
   * Building without an Application throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the map from activity class to builder provider that the dispatching injector consumes.
   * The raw Provider casts are needed because Java generics are invariant: a Provider of a
   * specific subcomponent Builder type is not assignable to Provider<AndroidInjector.Factory<?
   * extends Activity>>, even though each Builder is such a factory. The resulting unchecked
   * warning is suppressed. The map is sized for exactly the six entries put into it, and every
   * call builds a fresh map.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(6)
        .put(NavigationActivity.class, (Provider) navigationActivitySubcomponentBuilderProvider)
        .put(BreweryActivity.class, (Provider) breweryActivitySubcomponentBuilderProvider)
        .put(NewsDetailsActivity.class, (Provider) newsDetailsActivitySubcomponentBuilderProvider)
        .put(
            EventsBrowserActivity.class,
            (Provider) eventsBrowserActivitySubcomponentBuilderProvider)
        .put(JournalsActivity.class, (Provider) journalsActivitySubcomponentBuilderProvider)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the six-entry map in a DispatchingAndroidInjector. Trace for a BreweryActivity: the
   * injector finds the BreweryActivity.class key and calls
   * breweryActivitySubcomponentBuilderProvider.get(), which returns a new
   * BreweryActivitySubcomponentBuilder. As an AndroidInjector.Builder, that object calls
   * seedInstance with the activity and then build. The resulting BreweryActivitySubcomponentImpl
   * then injects the activity.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Fills every top-level provider field. It must finish before any subcomponent is created,
   * because nested classes read these fields directly. Order matters inside: a provider built from
   * another provider captures whatever that field holds at that moment. Moving the DAO assignments
   * above provideDbProvider, for example, would hand them null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider that builds a new builder on each get and caches nothing. Because the
    // builder is an inner class, it can later reach this component's fields.
    this.navigationActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeNavigationActivity.NavigationActivitySubcomponent
            .Builder>() {
          @Override
          public ActivitiesModule_ContributeNavigationActivity.NavigationActivitySubcomponent
                  .Builder
              get() {
            return new NavigationActivitySubcomponentBuilder();
          }
        };
    // Each get returns a fresh brewery builder, so two BreweryActivity instances never share
    // seeded state.
    this.breweryActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeBreweryActivity.BreweryActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeBreweryActivity.BreweryActivitySubcomponent.Builder get() {
            return new BreweryActivitySubcomponentBuilder();
          }
        };
    this.newsDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent
            .Builder>() {
          @Override
          public ActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent
                  .Builder
              get() {
            return new NewsDetailsActivitySubcomponentBuilder();
          }
        };
    this.eventsBrowserActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeEventsBrowserActivity
            .EventsBrowserActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeEventsBrowserActivity.EventsBrowserActivitySubcomponent
                  .Builder
              get() {
            return new EventsBrowserActivitySubcomponentBuilder();
          }
        };
    this.journalsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeJournalsActivity.JournalsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeJournalsActivity.JournalsActivitySubcomponent.Builder
              get() {
            return new JournalsActivitySubcomponentBuilder();
          }
        };
    // The subcomponent behind this builder is the only activity-level one that owns both fragment
    // builders and its own ViewModelFactory.
    this.mapActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeMapActivity.MapActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeMapActivity.MapActivitySubcomponent.Builder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck memoizes. The first get calls AppModule's Gson method and stores the result, and
    // later gets return it. Locking ensures that concurrent first calls still produce a single
    // instance.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Takes provideGsonProvider as an argument, so that field must already be assigned. The
    // service is likewise built at most once.
    this.provideCraftDepotServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideCraftDepotServiceFactory.create(
                builder.appModule, provideGsonProvider));
    // InstanceFactory hands back the held Application on each get. Since the value already exists,
    // no DoubleCheck wrapper is used.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Database construction waits for the first get, which in this component comes only through
    // one of the DAO providers. It needs applicationProvider, which is assigned above.
    this.provideDbProvider =
        DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    // Each DAO provider is given the memoized database provider, not a database instance. Creating
    // these wrappers calls no AppModule method; the database is built only when a DAO is first
    // requested.
    this.provideNewsDaoProvider =
        DoubleCheck.provider(AppModule_ProvideNewsDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideBreweryDaoProvider =
        DoubleCheck.provider(AppModule_ProvideBreweryDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideLineupDaoProvider =
        DoubleCheck.provider(AppModule_ProvideLineupDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideEventsDaoProvider =
        DoubleCheck.provider(AppModule_ProvideEventsDaoFactory.create(builder.appModule, provideDbProvider));
    // Last assignment. After it, every top-level field is non-null and inject can be called.
    this.provideJournalsDaoProvider =
        DoubleCheck.provider(AppModule_ProvideJournalsDaoFactory.create(builder.appModule, provideDbProvider));
  }

  /**
   * Called by the app object to receive its activity injector. It delegates to the private method
   * that holds the member-injection steps.
   */
  @Override
  public void inject(CraftDepotApp app) {
    injectCraftDepotApp(app);
  }

  /**
   * Sets a newly built DispatchingAndroidInjector<Activity> on the app. Each call creates a new
   * injector and map, but both refer to the same six builder providers. Returns the same instance
   * it was given.
   */
  private CraftDepotApp injectCraftDepotApp(CraftDepotApp instance) {
    CraftDepotApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Builder for the navigation activity subcomponent, used as an AndroidInjector factory: the
   * dispatcher calls seedInstance with the activity, then build.
   */
  private final class NavigationActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeNavigationActivity.NavigationActivitySubcomponent.Builder {
    /**
     * Holds the activity until build. It stays null until seedInstance runs.
     */
    private NavigationActivity seedInstance;

    /**
     * Preconditions.checkNotNull rejects a null activity at once with a NullPointerException, so
     * the failure surfaces here rather than at build.
     */
    @Override
    public void seedInstance(NavigationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Refuses to build until the builder has been seeded; the error message names the activity
     * class by its canonical name.
     */
    @Override
    public ActivitiesModule_ContributeNavigationActivity.NavigationActivitySubcomponent build() {
      // Enforces the call order: calling build on a fresh builder without seedInstance ends here
      // with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NavigationActivity.class.getCanonicalName() + " must be set");
      }
      // Each build returns a new subcomponent, so a recreated activity also gets new fragment
      // builder providers.
      return new NavigationActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for the navigation activity. It sets only the two fragment injectors on the
   * activity, not a ViewModelFactory, and owns builders for five fragment subcomponents nested
   * below it.
   */
  private final class NavigationActivitySubcomponentImpl
      implements ActivitiesModule_ContributeNavigationActivity.NavigationActivitySubcomponent {
    /**
     * Five fragment builder providers, set in initialize, each creating a new nested builder per
     * get. They are the values of the fragment dispatch map.
     */
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent.Builder>
        beersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
        mapFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
            .Builder>
        lineupFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent
            .Builder>
        aboutFragmentSubcomponentBuilderProvider;

    /**
     * Construction wires all five fragment builder providers at once, so the fragment dispatch map
     * can be built whenever the activity is injected.
     */
    private NavigationActivitySubcomponentImpl(NavigationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Map from support-library fragment class to builder provider, with five entries. The raw
     * casts are needed for the same generic-invariance reason as the activity map. Each call
     * builds a fresh map.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(5)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(BeersFragment.class, (Provider) beersFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(LineupFragment.class, (Provider) lineupFragmentSubcomponentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher for support fragments. For a NewsFragment it looks up NewsFragment.class and gets
     * a new NewsFragmentSubcomponentBuilder, then seeds and builds it. The resulting subcomponent
     * injects the fragment's ViewModelFactory.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Dispatcher for framework android.app fragments, built from an empty map, so it holds no
     * factory for any framework fragment class. It fills the framework-fragment injector field
     * that the activity's members injector sets.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getFrameworkFragmentDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              emptyMap());
    }

    /**
     * Assigns the five fragment builder providers. None of them takes another as input, so their
     * order does not affect the result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavigationActivitySubcomponentBuilder builder) {
      // Each get builds this subcomponent's own inner NewsFragmentSubcomponentBuilder. That is a
      // different class from the same-named builder nested in the map activity subcomponent.
      this.newsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder
                get() {
              return new NewsFragmentSubcomponentBuilder();
            }
          };
      this.beersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent.Builder
                get() {
              return new BeersFragmentSubcomponentBuilder();
            }
          };
      this.mapFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder
                get() {
              return new MapFragmentSubcomponentBuilder();
            }
          };
      this.lineupFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
                    .Builder
                get() {
              return new LineupFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Reached through the AndroidInjector contract after the builder has been seeded and built; it
     * sets the activity's fields.
     */
    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    /**
     * Sets both fragment injectors through the DaggerAppCompatActivity members injector. That call
     * type-checks only because NavigationActivity is a DaggerAppCompatActivity. Returns the same
     * instance.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      // This injector is how support fragments hosted by this activity reach the five fragment
      // subcomponents below.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Installs the empty framework-fragment dispatcher, so no framework fragment can be injected
      // through this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getFrameworkFragmentDispatchingAndroidInjector());
      return instance;
    }

    /**
     * Builder for the news fragment subcomponent. It follows the same order as the activity
     * builders: seedInstance first, then build.
     */
    private final class NewsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public void seedInstance(NewsFragment instance) {
        // A null fragment fails at once with a NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        // Building without seeding throws IllegalStateException naming NewsFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * News fragment subcomponent. It holds its own five repository factories and nine view-model
     * factories, created when the subcomponent is constructed, and injects only a ViewModelFactory
     * into the fragment.
     */
    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      /**
       * None of these factories is wrapped in DoubleCheck, and each draws on the top component's
       * shared service and DAO providers. What subcomponents share is therefore the service, the
       * database and the DAOs, not these factory objects.
       */
      private NewsRepository_Factory newsRepositoryProvider;

      private NewsViewModel_Factory newsViewModelProvider;

      private BreweryRepository_Factory breweryRepositoryProvider;

      private BeersViewModel_Factory beersViewModelProvider;

      private BreweryViewModel_Factory breweryViewModelProvider;

      private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

      private LineupRepository_Factory lineupRepositoryProvider;

      private LineupViewModel_Factory lineupViewModelProvider;

      private EventsRepository_Factory eventsRepositoryProvider;

      private AboutViewModel_Factory aboutViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private EventsViewModel_Factory eventsViewModelProvider;

      private JournalRepository_Factory journalRepositoryProvider;

      private JournalsViewModel_Factory journalsViewModelProvider;

      /**
       * Wires all fourteen factories once per subcomponent instance, so every news fragment
       * injection builds a new set.
       */
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Map from view-model class to provider, with nine entries; the raw casts let each specific
       * factory stand as a Provider<ViewModel>. ViewModelFactory receives this table. The map is
       * built from the current field values, so it must not be built before initialize has run.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(BeersViewModel.class, (Provider) beersViewModelProvider)
            .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
            .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
            .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
            .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
            .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
            .build();
      }

      /**
       * Builds a new ViewModelFactory on each call, wrapping the nine-entry map. The keys put into
       * that map fix which view-model classes the factory is given.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Creates repository factories before the view-model factories that take them. A view-model
       * factory created first would capture a null repository field.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final NewsFragmentSubcomponentBuilder builder) {
        // Reaches the shared service and news DAO through DaggerAppComponent.this. These are the
        // outer component's memoized providers.
        this.newsRepositoryProvider =
            NewsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideNewsDaoProvider);
        // The news view model depends only on the news repository.
        this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
        // One brewery repository factory serves three view models below: beers, brewery and map.
        this.breweryRepositoryProvider =
            BreweryRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideBreweryDaoProvider);
        this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
        this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
        // Takes the news DAO and the service directly instead of a repository. Note the argument
        // order: DAO first, then service, which is the reverse of the repository factories.
        this.newsDetailsViewModelProvider =
            NewsDetailsViewModel_Factory.create(
                DaggerAppComponent.this.provideNewsDaoProvider,
                DaggerAppComponent.this.provideCraftDepotServiceProvider);
        // The lineup repository feeds only the lineup view model.
        this.lineupRepositoryProvider =
            LineupRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideLineupDaoProvider);
        this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
        // The events repository is shared by the about, map and events view models.
        this.eventsRepositoryProvider =
            EventsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideEventsDaoProvider);
        this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
        // The only view model with two repositories: events first, then brewery. Both fields must
        // already be assigned at this point.
        this.mapViewModelProvider =
            MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
        this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
        // The journal repository is consumed only by the journals view model created next, which
        // is the final step.
        this.journalRepositoryProvider =
            JournalRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideJournalsDaoProvider);
        this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
      }

      /**
       * Called once the builder has been seeded with and built for a NewsFragment.
       */
      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      /**
       * Gives the fragment a fresh ViewModelFactory over this subcomponent's own factories, then
       * returns the fragment.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        NewsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the beers fragment subcomponent. A null fragment or an unseeded build fails just
     * as in the news builder.
     */
    private final class BeersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent.Builder {
      private BeersFragment seedInstance;

      @Override
      public void seedInstance(BeersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BeersFragment.class.getCanonicalName() + " must be set");
        }
        return new BeersFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Beers fragment subcomponent. Its fields and initialize mirror the news one, so the
     * ViewModelFactory it injects can be asked for any of the nine view models, not only
     * BeersViewModel.
     */
    private final class BeersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent {
      private NewsRepository_Factory newsRepositoryProvider;

      private NewsViewModel_Factory newsViewModelProvider;

      private BreweryRepository_Factory breweryRepositoryProvider;

      private BeersViewModel_Factory beersViewModelProvider;

      private BreweryViewModel_Factory breweryViewModelProvider;

      private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

      private LineupRepository_Factory lineupRepositoryProvider;

      private LineupViewModel_Factory lineupViewModelProvider;

      private EventsRepository_Factory eventsRepositoryProvider;

      private AboutViewModel_Factory aboutViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private EventsViewModel_Factory eventsViewModelProvider;

      private JournalRepository_Factory journalRepositoryProvider;

      private JournalsViewModel_Factory journalsViewModelProvider;

      private BeersFragmentSubcomponentImpl(BeersFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same nine keys as the news fragment table. Only classes put here reach the
       * ViewModelFactory given to the beers screen, so a new view model must be added to every
       * such map.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(BeersViewModel.class, (Provider) beersViewModelProvider)
            .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
            .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
            .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
            .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
            .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Follows the same rule as the other fragment subcomponents: repositories are built before
       * the view models that depend on them.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final BeersFragmentSubcomponentBuilder builder) {
        this.newsRepositoryProvider =
            NewsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideNewsDaoProvider);
        this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
        // The beers and brewery view models both receive this single repository factory.
        this.breweryRepositoryProvider =
            BreweryRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideBreweryDaoProvider);
        this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
        this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
        this.newsDetailsViewModelProvider =
            NewsDetailsViewModel_Factory.create(
                DaggerAppComponent.this.provideNewsDaoProvider,
                DaggerAppComponent.this.provideCraftDepotServiceProvider);
        this.lineupRepositoryProvider =
            LineupRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideLineupDaoProvider);
        this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
        this.eventsRepositoryProvider =
            EventsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideEventsDaoProvider);
        this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
        this.mapViewModelProvider =
            MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
        this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
        this.journalRepositoryProvider =
            JournalRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideJournalsDaoProvider);
        this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
      }

      @Override
      public void inject(BeersFragment fragment) {
        injectBeersFragment(fragment);
      }

      /**
       * Sets the beers fragment's ViewModelFactory; nothing else is injected.
       */
      private BeersFragment injectBeersFragment(BeersFragment instance) {
        BeersFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the map fragment hosted by the navigation activity.
     */
    private final class MapFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Map fragment subcomponent under the navigation activity. It owns fourteen factories that are
     * separate from the set held by the map activity subcomponent.
     */
    private final class MapFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent {
      private NewsRepository_Factory newsRepositoryProvider;

      private NewsViewModel_Factory newsViewModelProvider;

      private BreweryRepository_Factory breweryRepositoryProvider;

      private BeersViewModel_Factory beersViewModelProvider;

      private BreweryViewModel_Factory breweryViewModelProvider;

      private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

      private LineupRepository_Factory lineupRepositoryProvider;

      private LineupViewModel_Factory lineupViewModelProvider;

      private EventsRepository_Factory eventsRepositoryProvider;

      private AboutViewModel_Factory aboutViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private EventsViewModel_Factory eventsViewModelProvider;

      private JournalRepository_Factory journalRepositoryProvider;

      private JournalsViewModel_Factory journalsViewModelProvider;

      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(BeersViewModel.class, (Provider) beersViewModelProvider)
            .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
            .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
            .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
            .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
            .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MapFragmentSubcomponentBuilder builder) {
        this.newsRepositoryProvider =
            NewsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideNewsDaoProvider);
        this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
        // Shared by the beers, brewery and map view-model factories assigned below.
        this.breweryRepositoryProvider =
            BreweryRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideBreweryDaoProvider);
        this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
        this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
        this.newsDetailsViewModelProvider =
            NewsDetailsViewModel_Factory.create(
                DaggerAppComponent.this.provideNewsDaoProvider,
                DaggerAppComponent.this.provideCraftDepotServiceProvider);
        this.lineupRepositoryProvider =
            LineupRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideLineupDaoProvider);
        this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
        this.eventsRepositoryProvider =
            EventsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideEventsDaoProvider);
        this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
        // Needs events, then brewery repository, in that order of arguments.
        this.mapViewModelProvider =
            MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
        this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
        this.journalRepositoryProvider =
            JournalRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideJournalsDaoProvider);
        this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Sets the map fragment's ViewModelFactory and returns the fragment.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the lineup fragment under the navigation activity. The failure message uses
     * LineupFragment's canonical name.
     */
    private final class LineupFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
            .Builder {
      private LineupFragment seedInstance;

      @Override
      public void seedInstance(LineupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              LineupFragment.class.getCanonicalName() + " must be set");
        }
        return new LineupFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Lineup fragment subcomponent. It rebuilds the full factory set on construction and injects a
     * ViewModelFactory only.
     */
    private final class LineupFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent {
      private NewsRepository_Factory newsRepositoryProvider;

      private NewsViewModel_Factory newsViewModelProvider;

      private BreweryRepository_Factory breweryRepositoryProvider;

      private BeersViewModel_Factory beersViewModelProvider;

      private BreweryViewModel_Factory breweryViewModelProvider;

      private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

      private LineupRepository_Factory lineupRepositoryProvider;

      private LineupViewModel_Factory lineupViewModelProvider;

      private EventsRepository_Factory eventsRepositoryProvider;

      private AboutViewModel_Factory aboutViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private EventsViewModel_Factory eventsViewModelProvider;

      private JournalRepository_Factory journalRepositoryProvider;

      private JournalsViewModel_Factory journalsViewModelProvider;

      private LineupFragmentSubcomponentImpl(LineupFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Nine-entry view-model table, identical in keys to the other fragment subcomponents.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(BeersViewModel.class, (Provider) beersViewModelProvider)
            .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
            .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
            .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
            .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
            .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LineupFragmentSubcomponentBuilder builder) {
        this.newsRepositoryProvider =
            NewsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideNewsDaoProvider);
        this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
        this.breweryRepositoryProvider =
            BreweryRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideBreweryDaoProvider);
        this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
        this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
        this.newsDetailsViewModelProvider =
            NewsDetailsViewModel_Factory.create(
                DaggerAppComponent.this.provideNewsDaoProvider,
                DaggerAppComponent.this.provideCraftDepotServiceProvider);
        // Lineup repository over the shared service and lineup DAO.
        this.lineupRepositoryProvider =
            LineupRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideLineupDaoProvider);
        this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
        this.eventsRepositoryProvider =
            EventsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideEventsDaoProvider);
        this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
        this.mapViewModelProvider =
            MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
        this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
        this.journalRepositoryProvider =
            JournalRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideJournalsDaoProvider);
        this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
      }

      @Override
      public void inject(LineupFragment fragment) {
        injectLineupFragment(fragment);
      }

      /**
       * Sets the lineup fragment's ViewModelFactory.
       */
      private LineupFragment injectLineupFragment(LineupFragment instance) {
        LineupFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the about fragment, the fifth fragment builder of the navigation activity.
     */
    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public void seedInstance(AboutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }
    }

    /**
     * About fragment subcomponent. Its factories all resolve to the same shared service and DAOs
     * as every other subcomponent.
     */
    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private NewsRepository_Factory newsRepositoryProvider;

      private NewsViewModel_Factory newsViewModelProvider;

      private BreweryRepository_Factory breweryRepositoryProvider;

      private BeersViewModel_Factory beersViewModelProvider;

      private BreweryViewModel_Factory breweryViewModelProvider;

      private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

      private LineupRepository_Factory lineupRepositoryProvider;

      private LineupViewModel_Factory lineupViewModelProvider;

      private EventsRepository_Factory eventsRepositoryProvider;

      private AboutViewModel_Factory aboutViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private EventsViewModel_Factory eventsViewModelProvider;

      private JournalRepository_Factory journalRepositoryProvider;

      private JournalsViewModel_Factory journalsViewModelProvider;

      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
            .put(NewsViewModel.class, (Provider) newsViewModelProvider)
            .put(BeersViewModel.class, (Provider) beersViewModelProvider)
            .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
            .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
            .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
            .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
            .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AboutFragmentSubcomponentBuilder builder) {
        this.newsRepositoryProvider =
            NewsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideNewsDaoProvider);
        this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
        this.breweryRepositoryProvider =
            BreweryRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideBreweryDaoProvider);
        this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
        this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
        this.newsDetailsViewModelProvider =
            NewsDetailsViewModel_Factory.create(
                DaggerAppComponent.this.provideNewsDaoProvider,
                DaggerAppComponent.this.provideCraftDepotServiceProvider);
        this.lineupRepositoryProvider =
            LineupRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideLineupDaoProvider);
        this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
        this.eventsRepositoryProvider =
            EventsRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideEventsDaoProvider);
        // The about view model reads only the events repository.
        this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
        this.mapViewModelProvider =
            MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
        this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
        this.journalRepositoryProvider =
            JournalRepository_Factory.create(
                DaggerAppComponent.this.provideCraftDepotServiceProvider,
                DaggerAppComponent.this.provideJournalsDaoProvider);
        this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * Sets the about fragment's ViewModelFactory and returns it.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Builder for the BreweryActivity subcomponent, handed out by the top component's brewery
   * builder provider.
   */
  private final class BreweryActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeBreweryActivity.BreweryActivitySubcomponent.Builder {
    private BreweryActivity seedInstance;

    @Override
    public void seedInstance(BreweryActivity instance) {
      // A null activity is rejected when the builder is seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesModule_ContributeBreweryActivity.BreweryActivitySubcomponent build() {
      // Build is refused until seedInstance has run.
      if (seedInstance == null) {
        throw new IllegalStateException(BreweryActivity.class.getCanonicalName() + " must be set");
      }
      return new BreweryActivitySubcomponentImpl(this);
    }
  }

  /**
   * Brewery activity subcomponent. It has no fragment builders; it only injects a
   * ViewModelFactory, built from its own fourteen factories over the top component's shared
   * service and DAOs.
   */
  private final class BreweryActivitySubcomponentImpl
      implements ActivitiesModule_ContributeBreweryActivity.BreweryActivitySubcomponent {
    private NewsRepository_Factory newsRepositoryProvider;

    private NewsViewModel_Factory newsViewModelProvider;

    private BreweryRepository_Factory breweryRepositoryProvider;

    private BeersViewModel_Factory beersViewModelProvider;

    private BreweryViewModel_Factory breweryViewModelProvider;

    private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

    private LineupRepository_Factory lineupRepositoryProvider;

    private LineupViewModel_Factory lineupViewModelProvider;

    private EventsRepository_Factory eventsRepositoryProvider;

    private AboutViewModel_Factory aboutViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private EventsViewModel_Factory eventsViewModelProvider;

    private JournalRepository_Factory journalRepositoryProvider;

    private JournalsViewModel_Factory journalsViewModelProvider;

    /**
     * All factories are created here, once per BreweryActivity injection.
     */
    private BreweryActivitySubcomponentImpl(BreweryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same nine-entry table as the fragment subcomponents, now scoped to this activity's factory
     * instances.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(NewsViewModel.class, (Provider) newsViewModelProvider)
          .put(BeersViewModel.class, (Provider) beersViewModelProvider)
          .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
          .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
          .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
          .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
          .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
          .build();
    }

    /**
     * A new ViewModelFactory on every call, although this class calls it once per injection.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-before-view-model order applies here too.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BreweryActivitySubcomponentBuilder builder) {
      this.newsRepositoryProvider =
          NewsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideNewsDaoProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
      this.breweryRepositoryProvider =
          BreweryRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideBreweryDaoProvider);
      this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
      // The view model this activity is most directly tied to by name; it shares the brewery
      // repository factory with the beers view model.
      this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
      this.newsDetailsViewModelProvider =
          NewsDetailsViewModel_Factory.create(
              DaggerAppComponent.this.provideNewsDaoProvider,
              DaggerAppComponent.this.provideCraftDepotServiceProvider);
      this.lineupRepositoryProvider =
          LineupRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideLineupDaoProvider);
      this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
      this.eventsRepositoryProvider =
          EventsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideEventsDaoProvider);
      this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
      this.mapViewModelProvider =
          MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
      this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
      this.journalRepositoryProvider =
          JournalRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideJournalsDaoProvider);
      this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
    }

    @Override
    public void inject(BreweryActivity activity) {
      injectBreweryActivity(activity);
    }

    /**
     * The only field set on BreweryActivity is its ViewModelFactory.
     */
    private BreweryActivity injectBreweryActivity(BreweryActivity instance) {
      BreweryActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the NewsDetailsActivity subcomponent.
   */
  private final class NewsDetailsActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent
          .Builder {
    private NewsDetailsActivity seedInstance;

    @Override
    public void seedInstance(NewsDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsDetailsActivitySubcomponentImpl(this);
    }
  }

  /**
   * News details activity subcomponent, with no fragment builders and a single injected
   * ViewModelFactory.
   */
  private final class NewsDetailsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeNewsDetailsActivity.NewsDetailsActivitySubcomponent {
    private NewsRepository_Factory newsRepositoryProvider;

    private NewsViewModel_Factory newsViewModelProvider;

    private BreweryRepository_Factory breweryRepositoryProvider;

    private BeersViewModel_Factory beersViewModelProvider;

    private BreweryViewModel_Factory breweryViewModelProvider;

    private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

    private LineupRepository_Factory lineupRepositoryProvider;

    private LineupViewModel_Factory lineupViewModelProvider;

    private EventsRepository_Factory eventsRepositoryProvider;

    private AboutViewModel_Factory aboutViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private EventsViewModel_Factory eventsViewModelProvider;

    private JournalRepository_Factory journalRepositoryProvider;

    private JournalsViewModel_Factory journalsViewModelProvider;

    private NewsDetailsActivitySubcomponentImpl(NewsDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(NewsViewModel.class, (Provider) newsViewModelProvider)
          .put(BeersViewModel.class, (Provider) beersViewModelProvider)
          .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
          .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
          .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
          .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
          .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsDetailsActivitySubcomponentBuilder builder) {
      this.newsRepositoryProvider =
          NewsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideNewsDaoProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
      this.breweryRepositoryProvider =
          BreweryRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideBreweryDaoProvider);
      this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
      this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
      // The news-details view model bypasses the repository and gets the DAO and service providers
      // directly.
      this.newsDetailsViewModelProvider =
          NewsDetailsViewModel_Factory.create(
              DaggerAppComponent.this.provideNewsDaoProvider,
              DaggerAppComponent.this.provideCraftDepotServiceProvider);
      this.lineupRepositoryProvider =
          LineupRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideLineupDaoProvider);
      this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
      this.eventsRepositoryProvider =
          EventsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideEventsDaoProvider);
      this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
      this.mapViewModelProvider =
          MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
      this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
      this.journalRepositoryProvider =
          JournalRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideJournalsDaoProvider);
      this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
    }

    @Override
    public void inject(NewsDetailsActivity activity) {
      injectNewsDetailsActivity(activity);
    }

    /**
     * Sets the news details activity's ViewModelFactory.
     */
    private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
      NewsDetailsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the EventsBrowserActivity subcomponent.
   */
  private final class EventsBrowserActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeEventsBrowserActivity.EventsBrowserActivitySubcomponent
          .Builder {
    private EventsBrowserActivity seedInstance;

    @Override
    public void seedInstance(EventsBrowserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesModule_ContributeEventsBrowserActivity.EventsBrowserActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EventsBrowserActivity.class.getCanonicalName() + " must be set");
      }
      return new EventsBrowserActivitySubcomponentImpl(this);
    }
  }

  /**
   * Events browser activity subcomponent, wired like the other ViewModelFactory-only activities.
   */
  private final class EventsBrowserActivitySubcomponentImpl
      implements ActivitiesModule_ContributeEventsBrowserActivity.EventsBrowserActivitySubcomponent {
    private NewsRepository_Factory newsRepositoryProvider;

    private NewsViewModel_Factory newsViewModelProvider;

    private BreweryRepository_Factory breweryRepositoryProvider;

    private BeersViewModel_Factory beersViewModelProvider;

    private BreweryViewModel_Factory breweryViewModelProvider;

    private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

    private LineupRepository_Factory lineupRepositoryProvider;

    private LineupViewModel_Factory lineupViewModelProvider;

    private EventsRepository_Factory eventsRepositoryProvider;

    private AboutViewModel_Factory aboutViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private EventsViewModel_Factory eventsViewModelProvider;

    private JournalRepository_Factory journalRepositoryProvider;

    private JournalsViewModel_Factory journalsViewModelProvider;

    private EventsBrowserActivitySubcomponentImpl(EventsBrowserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Nine-entry table; EventsViewModel is one of the keys.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(NewsViewModel.class, (Provider) newsViewModelProvider)
          .put(BeersViewModel.class, (Provider) beersViewModelProvider)
          .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
          .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
          .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
          .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
          .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventsBrowserActivitySubcomponentBuilder builder) {
      this.newsRepositoryProvider =
          NewsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideNewsDaoProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
      this.breweryRepositoryProvider =
          BreweryRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideBreweryDaoProvider);
      this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
      this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
      this.newsDetailsViewModelProvider =
          NewsDetailsViewModel_Factory.create(
              DaggerAppComponent.this.provideNewsDaoProvider,
              DaggerAppComponent.this.provideCraftDepotServiceProvider);
      this.lineupRepositoryProvider =
          LineupRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideLineupDaoProvider);
      this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
      // The events repository built here feeds three view-model factories in this subcomponent.
      this.eventsRepositoryProvider =
          EventsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideEventsDaoProvider);
      this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
      this.mapViewModelProvider =
          MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
      // Events view model over the shared events repository.
      this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
      this.journalRepositoryProvider =
          JournalRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideJournalsDaoProvider);
      this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
    }

    @Override
    public void inject(EventsBrowserActivity activity) {
      injectEventsBrowserActivity(activity);
    }

    /**
     * Sets the events browser activity's ViewModelFactory and returns it.
     */
    private EventsBrowserActivity injectEventsBrowserActivity(EventsBrowserActivity instance) {
      EventsBrowserActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the JournalsActivity subcomponent.
   */
  private final class JournalsActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeJournalsActivity.JournalsActivitySubcomponent.Builder {
    private JournalsActivity seedInstance;

    @Override
    public void seedInstance(JournalsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesModule_ContributeJournalsActivity.JournalsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            JournalsActivity.class.getCanonicalName() + " must be set");
      }
      return new JournalsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Journals activity subcomponent, which sets one field on the activity.
   */
  private final class JournalsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeJournalsActivity.JournalsActivitySubcomponent {
    private NewsRepository_Factory newsRepositoryProvider;

    private NewsViewModel_Factory newsViewModelProvider;

    private BreweryRepository_Factory breweryRepositoryProvider;

    private BeersViewModel_Factory beersViewModelProvider;

    private BreweryViewModel_Factory breweryViewModelProvider;

    private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

    private LineupRepository_Factory lineupRepositoryProvider;

    private LineupViewModel_Factory lineupViewModelProvider;

    private EventsRepository_Factory eventsRepositoryProvider;

    private AboutViewModel_Factory aboutViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private EventsViewModel_Factory eventsViewModelProvider;

    private JournalRepository_Factory journalRepositoryProvider;

    private JournalsViewModel_Factory journalsViewModelProvider;

    private JournalsActivitySubcomponentImpl(JournalsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(NewsViewModel.class, (Provider) newsViewModelProvider)
          .put(BeersViewModel.class, (Provider) beersViewModelProvider)
          .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
          .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
          .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
          .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
          .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JournalsActivitySubcomponentBuilder builder) {
      this.newsRepositoryProvider =
          NewsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideNewsDaoProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
      this.breweryRepositoryProvider =
          BreweryRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideBreweryDaoProvider);
      this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
      this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
      this.newsDetailsViewModelProvider =
          NewsDetailsViewModel_Factory.create(
              DaggerAppComponent.this.provideNewsDaoProvider,
              DaggerAppComponent.this.provideCraftDepotServiceProvider);
      this.lineupRepositoryProvider =
          LineupRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideLineupDaoProvider);
      this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
      this.eventsRepositoryProvider =
          EventsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideEventsDaoProvider);
      this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
      this.mapViewModelProvider =
          MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
      this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
      // Journal repository over the shared service and journal DAO.
      this.journalRepositoryProvider =
          JournalRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideJournalsDaoProvider);
      // The journals view model reads only the journal repository.
      this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
    }

    @Override
    public void inject(JournalsActivity activity) {
      injectJournalsActivity(activity);
    }

    /**
     * Sets the journals activity's ViewModelFactory.
     */
    private JournalsActivity injectJournalsActivity(JournalsActivity instance) {
      JournalsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the MapActivity subcomponent, the last of the six activity builders.
   */
  private final class MapActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeMapActivity.MapActivitySubcomponent.Builder {
    private MapActivity seedInstance;

    @Override
    public void seedInstance(MapActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesModule_ContributeMapActivity.MapActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MapActivity.class.getCanonicalName() + " must be set");
      }
      return new MapActivitySubcomponentImpl(this);
    }
  }

  /**
   * Map activity subcomponent. It holds five fragment builder providers and fourteen factories.
   * Its nested fragment subcomponents have no factories of their own and call back into this
   * subcomponent's getViewModelFactory. The activity and every fragment it hosts therefore draw on
   * one set of factory objects.
   */
  private final class MapActivitySubcomponentImpl
      implements ActivitiesModule_ContributeMapActivity.MapActivitySubcomponent {
    /**
     * Fragment builder providers; each get returns a new builder of this subcomponent's inner
     * classes.
     */
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent.Builder>
        beersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>
        mapFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
            .Builder>
        lineupFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent
            .Builder>
        aboutFragmentSubcomponentBuilderProvider;

    /**
     * These factories serve both the activity and, through the nested fragment subcomponents,
     * every fragment it hosts.
     */
    private NewsRepository_Factory newsRepositoryProvider;

    private NewsViewModel_Factory newsViewModelProvider;

    private BreweryRepository_Factory breweryRepositoryProvider;

    private BeersViewModel_Factory beersViewModelProvider;

    private BreweryViewModel_Factory breweryViewModelProvider;

    private NewsDetailsViewModel_Factory newsDetailsViewModelProvider;

    private LineupRepository_Factory lineupRepositoryProvider;

    private LineupViewModel_Factory lineupViewModelProvider;

    private EventsRepository_Factory eventsRepositoryProvider;

    private AboutViewModel_Factory aboutViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private EventsViewModel_Factory eventsViewModelProvider;

    private JournalRepository_Factory journalRepositoryProvider;

    private JournalsViewModel_Factory journalsViewModelProvider;

    /**
     * Wires the fragment builders and the factories together before any injection.
     */
    private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Five-entry fragment dispatch table with the same keys as the navigation activity's, but its
     * values lead to this subcomponent's nested builders.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(5)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(BeersFragment.class, (Provider) beersFragmentSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(LineupFragment.class, (Provider) lineupFragmentSubcomponentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Support-fragment dispatcher built from the five-entry table above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Empty framework-fragment dispatcher, with no factory for any android.app fragment class.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getFrameworkFragmentDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              emptyMap());
    }

    /**
     * The view-model table used for the activity and, through the nested subcomponents, for its
     * fragments.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(NewsViewModel.class, (Provider) newsViewModelProvider)
          .put(BeersViewModel.class, (Provider) beersViewModelProvider)
          .put(BreweryViewModel.class, (Provider) breweryViewModelProvider)
          .put(NewsDetailsViewModel.class, (Provider) newsDetailsViewModelProvider)
          .put(LineupViewModel.class, (Provider) lineupViewModelProvider)
          .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(EventsViewModel.class, (Provider) eventsViewModelProvider)
          .put(JournalsViewModel.class, (Provider) journalsViewModelProvider)
          .build();
    }

    /**
     * Each call, whether for the activity or one of its fragments, yields a separate
     * ViewModelFactory object over the same fourteen underlying factories.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Fragment builder providers come first, then the factories. The two groups are independent: a
     * builder provider only creates a builder on get, and fragment subcomponents read the
     * factories later when they inject.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MapActivitySubcomponentBuilder builder) {
      // Builds this subcomponent's own NewsFragmentSubcomponentBuilder, whose subcomponent borrows
      // the activity's ViewModelFactory.
      this.newsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder
                get() {
              return new NewsFragmentSubcomponentBuilder();
            }
          };
      this.beersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent.Builder
                get() {
              return new BeersFragmentSubcomponentBuilder();
            }
          };
      this.mapFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder
                get() {
              return new MapFragmentSubcomponentBuilder();
            }
          };
      this.lineupFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
                    .Builder
                get() {
              return new LineupFragmentSubcomponentBuilder();
            }
          };
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent
              .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder
                get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      // Same repository chain as elsewhere; repositories are built before their view models.
      this.newsRepositoryProvider =
          NewsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideNewsDaoProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
      this.breweryRepositoryProvider =
          BreweryRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideBreweryDaoProvider);
      this.beersViewModelProvider = BeersViewModel_Factory.create(breweryRepositoryProvider);
      this.breweryViewModelProvider = BreweryViewModel_Factory.create(breweryRepositoryProvider);
      this.newsDetailsViewModelProvider =
          NewsDetailsViewModel_Factory.create(
              DaggerAppComponent.this.provideNewsDaoProvider,
              DaggerAppComponent.this.provideCraftDepotServiceProvider);
      this.lineupRepositoryProvider =
          LineupRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideLineupDaoProvider);
      this.lineupViewModelProvider = LineupViewModel_Factory.create(lineupRepositoryProvider);
      this.eventsRepositoryProvider =
          EventsRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideEventsDaoProvider);
      this.aboutViewModelProvider = AboutViewModel_Factory.create(eventsRepositoryProvider);
      // Map view model over events and brewery repositories, both assigned just above.
      this.mapViewModelProvider =
          MapViewModel_Factory.create(eventsRepositoryProvider, breweryRepositoryProvider);
      this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
      this.journalRepositoryProvider =
          JournalRepository_Factory.create(
              DaggerAppComponent.this.provideCraftDepotServiceProvider,
              DaggerAppComponent.this.provideJournalsDaoProvider);
      this.journalsViewModelProvider = JournalsViewModel_Factory.create(journalRepositoryProvider);
    }

    /**
     * Reached after the map activity builder has been seeded and built.
     */
    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    /**
     * Sets three fields on MapActivity: two fragment injectors and the ViewModelFactory. The three
     * calls are independent, and the method returns the same instance.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      // Fragments shown by MapActivity reach the nested subcomponents below through this injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // No framework fragment has a factory in this dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getFrameworkFragmentDispatchingAndroidInjector());
      // The activity's own ViewModelFactory, built over the same factories that its fragments will
      // use.
      MapActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Builder for the news fragment when hosted by MapActivity. Seeding and build checks match the
     * other builders.
     */
    private final class NewsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public void seedInstance(NewsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no fields. Its injection reads the enclosing map activity subcomponent.
     */
    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      /**
       * The constructor does nothing, since all state comes from MapActivitySubcomponentImpl.
       */
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // MapActivitySubcomponentImpl.this selects the enclosing activity subcomponent's
        // getViewModelFactory, so the factory wraps the activity's fourteen factories.
        NewsFragment_MembersInjector.injectViewModelFactory(
            instance, MapActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Beers fragment builder under the map activity.
     */
    private final class BeersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent.Builder {
      private BeersFragment seedInstance;

      @Override
      public void seedInstance(BeersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BeersFragment.class.getCanonicalName() + " must be set");
        }
        return new BeersFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Field-less beers subcomponent that borrows the activity's factories.
     */
    private final class BeersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBeersFragment.BeersFragmentSubcomponent {
      private BeersFragmentSubcomponentImpl(BeersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BeersFragment fragment) {
        injectBeersFragment(fragment);
      }

      /**
       * Injects a ViewModelFactory built by the enclosing map activity subcomponent.
       */
      private BeersFragment injectBeersFragment(BeersFragment instance) {
        BeersFragment_MembersInjector.injectViewModelFactory(
            instance, MapActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Map fragment builder under the map activity.
     */
    private final class MapFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Map fragment subcomponent with no state of its own.
     */
    private final class MapFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Borrows the enclosing subcomponent's ViewModelFactory.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectViewModelFactory(
            instance, MapActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Lineup fragment builder under the map activity.
     */
    private final class LineupFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent
            .Builder {
      private LineupFragment seedInstance;

      @Override
      public void seedInstance(LineupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              LineupFragment.class.getCanonicalName() + " must be set");
        }
        return new LineupFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Lineup subcomponent that holds nothing and defers to its enclosing subcomponent.
     */
    private final class LineupFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLineupFragment.LineupFragmentSubcomponent {
      private LineupFragmentSubcomponentImpl(LineupFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LineupFragment fragment) {
        injectLineupFragment(fragment);
      }

      /**
       * Sets a ViewModelFactory from MapActivitySubcomponentImpl.
       */
      private LineupFragment injectLineupFragment(LineupFragment instance) {
        LineupFragment_MembersInjector.injectViewModelFactory(
            instance, MapActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * About fragment builder under the map activity.
     */
    private final class AboutFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public void seedInstance(AboutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }
    }

    /**
     * About subcomponent without fields.
     */
    private final class AboutFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * Borrows the enclosing subcomponent's ViewModelFactory and returns the fragment.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectViewModelFactory(
            instance, MapActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Collects the inputs for the top component. Set application first, then call build.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null unless assigned. No method in this class assigns it, so build always supplies a
     * new AppModule.
     */
    private AppModule appModule;

    /**
     * Required input; build fails while it is null.
     */
    private Application application;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Validates the inputs, then constructs the component, which wires everything in initialize.
     */
    @Override
    public AppComponent build() {
      // Falls back to a default AppModule when none was set.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A missing Application cannot be defaulted, so build throws IllegalStateException naming
      // Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads appModule and application from it.
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the Application that every database-backed provider ultimately depends on.
     */
    @Override
    public Builder application(Application application) {
      // A null argument fails here with a NullPointerException from Preconditions.checkNotNull,
      // before build is reached.
      this.application = Preconditions.checkNotNull(application);
      // Returns the builder so that build can be chained right after this call.
      return this;
    }
  }
}
