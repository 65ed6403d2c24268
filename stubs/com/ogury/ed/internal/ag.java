// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. A deferred step of the SDK: MoCLuCHt(step)
// runs the work it holds.
package com.ogury.ed.internal;

public class ag {
    public final Runnable work;

    public ag(Runnable work) {
        this.work = work;
    }

    public static void MoCLuCHt(ag step) {
        step.work.run();
    }
}
