// Stand-in for the job dispatcher's Driver (com.firebase.jobdispatcher.Driver). This is a stand-in.
package com.firebase.jobdispatcher;

/** The scheduling back end a FirebaseJobDispatcher is built on. */
public interface Driver {
}
