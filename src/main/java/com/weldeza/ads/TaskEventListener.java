/*
 * onTaskAdded receives the task's AdInfo2, and onEvent receives one TaskEvent for each event of
 * the fetch.
 */
package com.weldeza.ads;

/**
 * Hears what an ad's loading task (SessionTask) reports: that the task was added for an ad, and each event of its
 * fetch (TaskEvent: the end card and the ad it loaded). ReportManager's listener forwards both to the web pages.
 */
public interface TaskEventListener {
    void onTaskAdded(AdInfo2 info);

    void onEvent(TaskEvent event);
}
