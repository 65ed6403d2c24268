// Stand-in for the OkSpin SDK's internals, a library that can't be had here: the scheduler of the SDK's own jobs.
// schedule(task, enabled) runs an enabled job at once; a job that is not enabled is left. Only the members the app
// calls.
package com.spin.ok.gp.code;

public final class Scheduler {
    private Scheduler() {
    }

    public interface Task extends Runnable {
    }

    public static void schedule(Task task, boolean enabled) {
        if (enabled) {
            task.run();
        }
    }
}
