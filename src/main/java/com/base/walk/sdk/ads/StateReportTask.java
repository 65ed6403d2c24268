/*
 * Captures a reporter and one stage state so the state callback can run later on a background
 * executor.
 */
package com.base.walk.sdk.ads;

import app.ads.TaskReportHelper;

import com.weldeza.ads.RegistryItem;

/**
 * Tells the reporter's own listener (as it is when the task runs) about a task's stage state, on the background
 * executor.
 */
public class StateReportTask implements Runnable {
    public final TaskReportHelper.Reporter reporter;
    public final RegistryItem item;
    public final String processName;
    public final int state;

    public StateReportTask(TaskReportHelper.Reporter reporter, RegistryItem item, String processName, int state) {
        this.reporter = reporter;
        this.item = item;
        this.processName = processName;
        this.state = state;
    }

    @Override
    public void run() {
        // The listener is read from the reporter when the task runs, not when it is queued, so a
        // listener set after queueing still receives the state.
        TaskEventListener target = reporter.listener;
        // If there is no listener at run time, the state is dropped.
        if (target != null) {
            target.onState(item, processName, state);
        }
    }
}
