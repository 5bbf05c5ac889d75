// Stand-in for Fabric (io.fabric.sdk.android.Fabric). This is a stand-in: it starts no kit and
// sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

/** Entry point the app calls once at start-up; here it is a no-op. */
public final class Fabric {
    private Fabric() {
    }

    /** Accepts the context and kits and does nothing with them. */
    public static void with(Context context, Kit... kits) {
    }
}
