/*
 * Provides CraftDepotDatabase by fetching the Application from its provider and passing it to
 * AppModule.provideDb. The static create builds the factory, and proxyProvideDb calls the module
 * directly with an Application the caller already has.
 */
package org.garnorex.craft_depot.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.db.CraftDepotDatabase;

public final class AppModule_ProvideDbFactory implements Factory<CraftDepotDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CraftDepotDatabase get() {
    // The factory keeps no instance, so each get builds through provideDb again. A null database
    // fails here because provideDb is not declared @Nullable.
    CraftDepotDatabase provided = module.provideDb(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDbFactory(module, applicationProvider);
  }

  public static CraftDepotDatabase proxyProvideDb(AppModule instance, Application application) {
    CraftDepotDatabase provided = instance.provideDb(application);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
