// Stand-in for the job dispatcher's JobService (com.firebase.jobdispatcher.JobService). This is a
// stand-in: nothing ever starts the jobs.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Service that runs scheduled jobs. */
public abstract class JobService extends Service {
    /** Returns true while work is still running after this call, false when it is done. */
    public abstract boolean onStartJob(JobParameters job);

    /** Returns true if the job should be retried. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
