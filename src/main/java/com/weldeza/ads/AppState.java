/*
 * Recomputed on every call: restricted exactly while ConfigManager's uid is null or empty.
 */
package com.weldeza.ads;

import android.text.TextUtils;

/**
 * Whether user requests may be made now: they are held back while no user is signed in.
 */
public class AppState {
    public static boolean isRestricted() {
        return TextUtils.isEmpty(ConfigManager.getInstance().getUid());
    }
}
