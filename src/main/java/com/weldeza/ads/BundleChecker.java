/*
 * Returns false for null extras and true when either enabled flag equals "1" or any key carries
 * one of the two prefixes.
 */
package com.weldeza.ads;

import android.os.Bundle;

/**
 * Tells whether a push intent's extras carry a notification to show (Firebase's notification keys start with
 * "gcm.notification." or "gcm.n.").
 */
public final class BundleChecker {
    private BundleChecker() {
    }

    public static boolean check(Bundle extras) {
        if (extras == null) {
            return false;
        }
        // The flag check is a shortcut: any extras it accepts would also pass the prefix scan
        // below.
        if ("1".equals(extras.getString("gcm.n.e")) || "1".equals(extras.getString("gcm.notification.e"))) {
            return true;
        }
        for (String key : extras.keySet()) {
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) {
                return true;
            }
        }
        return false;
    }
}
