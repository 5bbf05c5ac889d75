/*
 * Provides CraftDepotService by fetching Gson from its provider and passing it to
 * AppModule.provideCraftDepotService. The static create builds the factory, and
 * proxyProvideCraftDepotService calls the module directly with a ready Gson.
 */
package org.garnorex.craft_depot.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.garnorex.craft_depot.api.CraftDepotService;

public final class AppModule_ProvideCraftDepotServiceFactory implements Factory<CraftDepotService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCraftDepotServiceFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CraftDepotService get() {
    // The factory caches nothing itself: each get asks for Gson and calls the module again. A null
    // service stops with a NullPointerException because the provider method is not @Nullable.
    CraftDepotService provided = module.provideCraftDepotService(gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static AppModule_ProvideCraftDepotServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCraftDepotServiceFactory(module, gsonProvider);
  }

  public static CraftDepotService proxyProvideCraftDepotService(AppModule instance, Gson gson) {
    CraftDepotService provided = instance.provideCraftDepotService(gson);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
