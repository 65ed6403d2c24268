// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. hEIhrqqe(step) runs the work of a step.
package com.ogury.ed.internal;

public final class gr {
    private gr() {
    }

    public static void hEIhrqqe(lj step) {
        step.work.run();
    }
}
