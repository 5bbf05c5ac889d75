// Stand-in for the job dispatcher's GooglePlayDriver (com.firebase.jobdispatcher.GooglePlayDriver).
// This is a stand-in: it talks to no Google Play scheduler.
package com.firebase.jobdispatcher;

import android.content.Context;

/** Driver for Google Play's scheduler; here it only holds the context. */
public class GooglePlayDriver implements Driver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
