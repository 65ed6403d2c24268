// Stand-in for PubNative HyBid's viewability (OM SDK) manager, a library that can't be had here. Only the member the
// app calls.
package net.pubnative.lite.sdk.viewability;

import android.app.Application;

public class ViewabilityManager {

    public Application application;
    public boolean activated;

    /** Activates measurement for the application (posted to the main thread by the app). */
    public static void hEIhrqqe(ViewabilityManager manager, Application application) {
        manager.application = application;
        manager.activated = application != null;
    }
}
