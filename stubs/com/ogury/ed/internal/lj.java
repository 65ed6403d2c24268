// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. A deferred step of the SDK, which gr runs;
// also the target that cp's deferred steps act on.
package com.ogury.ed.internal;

public class lj {
    public Runnable work;

    public lj() {
    }

    public lj(Runnable work) {
        this.work = work;
    }
}
