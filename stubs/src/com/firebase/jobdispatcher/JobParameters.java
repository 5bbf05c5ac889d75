// Stand-in for the job dispatcher's JobParameters (com.firebase.jobdispatcher.JobParameters).
// This is a stand-in with no members.
package com.firebase.jobdispatcher;

/** Describes the job passed to JobService.onStartJob and onStopJob. */
public interface JobParameters {
}
