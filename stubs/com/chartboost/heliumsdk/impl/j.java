// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A deferred step of the SDK: a(task) runs
// the work it holds once. A banner's refresher (s) is one too, made with its refresh time in seconds (and the longest
// time and retries it is given, which this stand-in keeps but doesn't use): while running (e), a() (re)starts its
// timer on the main thread (i) at h, to fire (j: its step k, a reload) once the refresh time less the time already
// viewed (g) has passed; f counts failed loads and k is set while the banner may refresh.
package com.chartboost.heliumsdk.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class j {
    public final Runnable work;
    public boolean done;

    /** The refresher's step (a reload of its banner). */
    public k step;
    public int refreshSeconds;
    public int maxSeconds;
    public int retries;
    public boolean e;
    public int f;
    public long g;
    public long h;
    public Handler i;
    public Runnable j;
    public boolean k;

    public j(Runnable work) {
        this.work = work;
    }

    public j(int refreshSeconds, int maxSeconds, int retries, k step) {
        this((Runnable) null);
        this.step = step;
        this.refreshSeconds = refreshSeconds;
        this.maxSeconds = maxSeconds;
        this.retries = retries;
        this.i = new Handler(Looper.getMainLooper());
        this.j = step::a;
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

    public void a() {
        h = SystemClock.uptimeMillis();
        i.removeCallbacks(j);
        i.postDelayed(j, Math.max(0L, refreshSeconds * 1000L - g));
    }
}
