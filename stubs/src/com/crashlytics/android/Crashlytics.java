// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics). This is a stand-in: crash
// reports are neither collected nor sent.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** The crash-reporting kit the app hands to Fabric.with; it does nothing. */
public class Crashlytics extends Kit {
    public Crashlytics() {
    }
}
