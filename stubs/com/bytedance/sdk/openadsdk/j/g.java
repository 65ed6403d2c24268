// Stand-in for the Pangle (bytedance) SDK's ad page monitor (obfuscated name), a library that can't be had here. The
// app's TimerHolder holds a reference to it; PageStuckChecker reports a stuck page through acoggwJu and cancels the
// monitor's timer SHV6Fs4o. QmHjeejl(viewable) and hEIhrqqe(muted) tell it whether the page is in view and muted.
package com.bytedance.sdk.openadsdk.j;

import android.util.Log;

import org.json.JSONObject;

import java.util.Timer;

public class g {
    /** The monitor's timer; null until one is started. */
    public Timer SHV6Fs4o;

    public volatile boolean viewable;
    public volatile boolean muted;

    public void QmHjeejl(boolean viewable) {
        this.viewable = viewable;
    }

    public void hEIhrqqe(boolean muted) {
        this.muted = muted;
    }

    /** Reports a page event (name and optional extra data). */
    public void acoggwJu(String event, JSONObject extra) {
        Log.d("PlayableMonitor", "event " + event + (extra != null ? " " + extra : ""));
    }
}
