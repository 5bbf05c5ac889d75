// Stand-in for the job dispatcher (com.firebase.jobdispatcher.FirebaseJobDispatcher). This is a
// stand-in for Google Play's scheduler: scheduled jobs are accepted but never run.
package com.firebase.jobdispatcher;

/** Schedules jobs through a Driver. */
public final class FirebaseJobDispatcher {
    /** Result code of a successful schedule(). */
    public static final int SCHEDULE_RESULT_SUCCESS = 0;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Accepts the job without running it and reports success. */
    public int schedule(Job job) {
        return SCHEDULE_RESULT_SUCCESS;
    }
}
