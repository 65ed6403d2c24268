/*
 * Every callback of Application.ActivityLifecycleCallbacks has an empty body, so registering this
 * listener changes nothing an activity does. What it does hold are two final references, the
 * tracker state and the response wrapper, which stay reachable for as long as the listener itself
 * is.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The Twitter kit's activity callbacks, registered with the application (SdkInitTask) and kept in the tracker's state,
 * with the session store they serve; the kit's callers show no work on an activity's events, so none is done.
 */
public class LifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final LifecycleTracker.TrackerState state;
    /**
     * Kept for others to read; no callback here touches it or state.
     */
    public final ResponseWrapper wrapper;

    public LifecycleListener(LifecycleTracker.TrackerState state, ResponseWrapper wrapper) {
        this.state = state;
        this.wrapper = wrapper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
