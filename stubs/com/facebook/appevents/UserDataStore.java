// Stand-in for the Facebook SDK (app events), which can't be had here. Keeps the user data the app hands over; MoCLuCHt
// is the deferred step that stores one bundle of it.
package com.facebook.appevents;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class UserDataStore {
    private static final Map<String, String> userData = new HashMap<>();

    private UserDataStore() {
    }

    public static void MoCLuCHt(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        synchronized (userData) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value == null) {
                    userData.remove(key);
                } else {
                    // Values are kept as given, in memory; the SDK hashes user data and stores it
                    // in shared preferences.
                    userData.put(key, value.toString());
                }
            }
        }
    }

    /** The start-up step that reads stored user data back: it is kept in memory only here, so there is none to read. */
    public static void SzWa2aSt() {
    }

    public static String get(String key) {
        synchronized (userData) {
            return userData.get(key);
        }
    }
}
