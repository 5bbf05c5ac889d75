/*
 * Root singleton-scoped component joining Android injection support, AppModule and the activity
 * injector modules. The builder must receive the Application, which provideDb needs, before build,
 * and inject fills the fields of CraftDepotApp.
 */
package org.garnorex.craft_depot.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import org.garnorex.craft_depot.CraftDepotApp;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivitiesModule.class})
public interface AppComponent {
    void inject(CraftDepotApp craftDepotApp);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
