/*
 * Runnable that stores a delay, a key and a Context and, when run, passes them to one of two
 * static calls. The constructor that was used decides which call is made, through the mode field.
 */
package com.weldeza.ads;

import android.content.Context;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.spin.ok.gp.code.u2bbu2bcu2beu2c8;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final long delay;
    public final String key;
    public final Context context;

    /**
     * The (long, String, Context) overload sets mode 0, which makes run call
     * ActivityLifecycleTracker.MoCLuCHt.
     */
    public DelayedTask(long delay, String key, Context ctx) {
        mode = 0;
        this.delay = delay;
        this.key = key;
        context = ctx;
    }

    /**
     * The (String, long, Context) overload sets mode 1. Only the argument order tells it apart
     * from the other constructor, so swapping the arguments changes which call run makes.
     */
    public DelayedTask(String key, long delay, Context ctx) {
        mode = 1;
        this.key = key;
        this.delay = delay;
        context = ctx;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ActivityLifecycleTracker.MoCLuCHt(delay, key, context);
                break;
            default:
                u2bbu2bcu2beu2c8.hEIhrqqe(key, delay, context);
                break;
        }
    }
}
