/*
 * Base job that records its creation second and reports itself ready once the given interval has
 * passed on the wall clock.
 */
package com.weldeza.ads;

/**
 * Base of the jobs that a ticker of {@link BooleanCallback}s runs (ReportTask, BuriedReportTask): where the job's
 * messages go, the time it was made (in seconds) and how many seconds it waits from then before it is ready.
 */
public class BaseJob {

    public final MessageSender messageSender;

    /** Seconds the job waits after it is made. */
    public final long interval;

    /** When the job was made, in seconds. */
    public final long startTime;

    public BaseJob(MessageSender messageSender, long interval) {
        this.messageSender = messageSender;
        this.interval = interval;
        this.startTime = System.currentTimeMillis() / 1000L;
    }

    /**
     * Whether the job's wait is over.
     */
    public boolean isReady() {
        // Both sides are whole seconds: made at 100.9 s with interval 5, it is ready from 105 s,
        // after 4.1 s; an interval of 0 or less is ready at once.
        return System.currentTimeMillis() / 1000L - startTime >= interval;
    }
}
