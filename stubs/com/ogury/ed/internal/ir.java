// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. A deferred step of the SDK: hEIhrqqe(step)
// runs the work it holds.
package com.ogury.ed.internal;

public class ir {
    public final Runnable work;

    public ir(Runnable work) {
        this.work = work;
    }

    public static void hEIhrqqe(ir step) {
        step.work.run();
    }
}
