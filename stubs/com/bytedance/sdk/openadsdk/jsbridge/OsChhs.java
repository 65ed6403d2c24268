// Stand-in for a class of the Pangle SDK (the playable ad's JS bridge, obfuscated name jsbridge.OsChhs), which can't
// be had here. It holds the context and the accelerometer listener the page's observer uses (hEIhrqqe, SHV6Fs4o) and
// the playable's state (read through hEIhrqqe(bridge)); its handlers (OsChhs_2) answer one page call each.
package com.bytedance.sdk.openadsdk.jsbridge;

import android.content.Context;
import android.hardware.SensorEventListener;

import org.json.JSONObject;

public class OsChhs {
    public Context hEIhrqqe;
    public SensorEventListener SHV6Fs4o;
    public g state;
    public boolean muted;
    public final java.util.List<Object[]> sentEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    public OsChhs(Context context, SensorEventListener listener) {
        this.hEIhrqqe = context;
        this.SHV6Fs4o = listener;
    }

    /** The bridge's playable state; null before the playable is set up. */
    public static g hEIhrqqe(OsChhs bridge) {
        return bridge == null ? null : bridge.state;
    }

    /** Tells the page whether the playable is muted. */
    public void hEIhrqqe(boolean muted) {
        this.muted = muted;
    }

    /** Sends an event to the page (kept in sentEvents, the stand-in's page). */
    public void MoCLuCHt(String event, JSONObject data) {
        sentEvents.add(new Object[]{event, data});
    }

    /** A handler of one call of the page: takes the call's parameters, answers a JSON result (or null). */
    public interface OsChhs_2 {
        JSONObject a(JSONObject params) throws Throwable;
    }
}
