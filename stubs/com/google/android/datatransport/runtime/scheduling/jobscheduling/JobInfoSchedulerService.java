// Stand-in for Google's data transport runtime (its upload job), which can't be had here. The job service that
// uploads queued events; nothing is uploaded here, so a started job has no work left (onStartJob answers false).
// g8uRjFWg is a static of the service that the app's deferred step reads before it finishes a job.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int g8uRjFWg;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Always false; the library's service answers true and finishes the job itself.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
