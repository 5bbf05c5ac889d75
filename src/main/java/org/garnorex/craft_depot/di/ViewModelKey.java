/*
 * Map key annotation for methods that lets @IntoMap bindings be indexed by ViewModel class.
 * Runtime retention keeps the class value readable while the app runs.
 */
package org.garnorex.craft_depot.di;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@interface ViewModelKey {

    Class<? extends ViewModel> value();
}
