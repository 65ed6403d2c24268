// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. A deferred step of the SDK, which gr runs.
package com.ogury.ed.internal;

public class lj {
    public final Runnable work;

    public lj(Runnable work) {
        this.work = work;
    }
}
