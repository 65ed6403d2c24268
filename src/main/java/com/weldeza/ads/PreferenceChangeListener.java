/*
 * Watches shared preferences for the key held in SdkState. When that key changes, it rereads the
 * value on the event logger's executor. If the new value differs from the last one seen, it marks
 * the preference store as changed and saves the value as SdkState.lastValue.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.walk.sdk.common.NamedTask;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Context context;

    public PreferenceChangeListener(Context paramContext) {
        context = paramContext;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences paramSharedPreferences, String paramString) {
        // Calling equals on watchedKey means a null changed key is ignored and does not throw.
        if (SdkState.watchedKey.equals(paramString))
            EventLogger.executor().execute(new NamedTask("onSharedPreferenceChanged") {
                @Override
                public void run() {
                    String value = PreferenceStore.readValue(PreferenceChangeListener.this.context);
                    boolean bool3;
                    // An empty value counts as a change only when the last value was non-empty;
                    // otherwise the values are compared with equals, so a change from empty to
                    // empty is no change.
                    if ((TextUtils.isEmpty(value)) && (!TextUtils.isEmpty(SdkState.lastValue))) {
                        bool3 = true;
                    } else if (!value.equals(SdkState.lastValue)) {
                        bool3 = true;
                    } else {
                        bool3 = false;
                    }
                    if (bool3) {
                        PreferenceStore.getInstance(AdHelper2.getAppContext()).setChanged(true);
                        SdkState.lastValue = value;
                    }
                }
            });
    }
}
