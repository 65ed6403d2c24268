// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. A deferred step of the SDK: MoCLuCHt(step)
// runs the work it holds; hEIhrqqe(text, step) is a deferred step that hands it a text, which no Ogury ad here uses.
package com.ogury.ed.internal;

public class hk {
    public final Runnable work;

    public hk(Runnable work) {
        this.work = work;
    }

    public static void MoCLuCHt(hk step) {
        step.work.run();
    }

    public static void hEIhrqqe(String text, hk step) {
    }
}
