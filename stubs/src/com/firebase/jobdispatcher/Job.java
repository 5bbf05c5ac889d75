// Stand-in for the job dispatcher's Job (com.firebase.jobdispatcher.Job). This is a stand-in.
package com.firebase.jobdispatcher;

/** A job description: the service that runs it and its tag. */
public final class Job {
    private final Class<? extends JobService> service;
    private final String tag;

    private Job(Class<? extends JobService> service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    /** Builds a Job; got from FirebaseJobDispatcher.newJobBuilder(). */
    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Job build() {
            return new Job(service, tag);
        }
    }
}
