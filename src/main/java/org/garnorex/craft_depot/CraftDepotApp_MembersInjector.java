package org.garnorex.craft_depot;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the activity dispatcher on an application that already exists. The component calls the
 * static method directly with a freshly built injector.
 */
public final class CraftDepotApp_MembersInjector implements MembersInjector<CraftDepotApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public CraftDepotApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CraftDepotApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new CraftDepotApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CraftDepotApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      CraftDepotApp instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // A lateinit property exposes its backing field with the setter's visibility, so this writes
    // the public field directly.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
