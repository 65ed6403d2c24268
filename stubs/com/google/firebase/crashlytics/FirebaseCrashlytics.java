// Stand-in for Firebase Crashlytics, which can't be had here. getInstance gives the one instance once the default
// FirebaseApp is started, and fails before that.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }
}
