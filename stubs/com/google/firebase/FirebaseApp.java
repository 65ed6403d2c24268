// Stand-in for Firebase core (FirebaseApp), which can't be had here. It only keeps whether the default app was
// initialised, so getInstance() fails before initializeApp() as the callers expect.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseOptions options;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app; throws IllegalStateException when initializeApp has not been called yet. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Initialises the default app (once) and returns it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    /** Initialises the default app (once) with the given options and returns it. */
    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        // A second call returns the existing app and keeps its first options; the real FirebaseApp
        // throws IllegalStateException when the default app already exists.
        FirebaseApp app = initializeApp(context);
        if (app.options == null) {
            app.options = options;
        }
        return app;
    }


    public Context getApplicationContext() {
        return applicationContext;
    }
}
