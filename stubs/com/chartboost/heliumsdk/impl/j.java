// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A deferred step of the SDK: a(task) runs
// the work it holds once.
package com.chartboost.heliumsdk.impl;

public class j {
    public final Runnable work;
    public boolean done;

    public j(Runnable work) {
        this.work = work;
    }

    public static void a(j task) {
        if (task.done) {
            return;
        }
        task.done = true;
        if (task.work != null) {
            task.work.run();
        }
    }
}
