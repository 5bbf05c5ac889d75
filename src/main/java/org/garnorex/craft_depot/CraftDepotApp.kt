/*
 * Starts the app by building the dependency component, which fills dispatchingAndroidInjector
 * through field injection, and then sets up the big-image viewer with a Glide-backed loader.
 * Activities later get their injector from activityInjector(), so that call only works after
 * onCreate has run.
 */
package org.garnorex.craft_depot

import android.app.Activity
import android.app.Application

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

import org.garnorex.craft_depot.di.DaggerAppComponent

class CraftDepotApp : Application(), HasActivityInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        // The component must inject before any activity calls AndroidInjection.inject, which
        // reads activityInjector() from this application.
        DaggerAppComponent.builder().application(this).build().inject(this)
        // Running this in Application.onCreate sets the image loader before any activity or its
        // views exist.
        BigImageViewer.initialize(GlideImageLoader.with(this))
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector
}
