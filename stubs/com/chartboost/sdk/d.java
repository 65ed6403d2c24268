// Stand-in for the Chartboost SDK, which can't be had here. A deferred step of the SDK: hEIhrqqe(step) runs the work it
// holds once.
package com.chartboost.sdk;

public class d {
    public final Runnable work;
    public boolean done;

    public d(Runnable work) {
        this.work = work;
    }

    public static void hEIhrqqe(d step) {
        if (step.done) {
            return;
        }
        step.done = true;
        if (step.work != null) {
            step.work.run();
        }
    }
}
