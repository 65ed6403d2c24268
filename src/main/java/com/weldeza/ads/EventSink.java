/*
 * Callbacks the app makes into the ad module: the front activity's start, resume, pause and stop,
 * each passed with that activity, then a warm-up call and event reports by code.
 */
package com.weldeza.ads;

import android.app.Activity;

/**
 * The ad module's side of the app: it follows the lifecycle of the activity in front (so the ad SDKs that need it
 * are told), warms up before the first ad and reports ad events with a code and extra text.
 */
public interface EventSink {

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onStart(Activity activity);

    /** Gets the module ready before its first ad is asked for. */
    void warmUp();

    /** Reports an ad event: its code and the extra text that goes with it. */
    void reportEvent(String code, String extra);
}
