/*
 * Callback with a single method taking an Activity, so a lambda can implement it.
 */
package com.weldeza.ads;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
