package com.weldeza.ads;

import android.app.Application;
import android.util.TypedValue;

import java.util.Map;

/**
 * Helpers of the ad and screen code.
 */
public final class AdHelper2 {
    private AdHelper2() {
    }

    /** dp to whole pixels, with the application's display metrics. */
    public static int dpToPx(int dp) {
        Application application = UserSession.getApplication();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp,
                application.getResources().getDisplayMetrics());
    }

    /** Reports an offerwall event with its fields (e.g. the placement and the user). */
    public static void reportEventMap(String eventName, Map<String, ?> params) {
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, (Map<String, Object>) params));
    }
}
