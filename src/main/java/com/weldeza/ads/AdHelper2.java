package com.weldeza.ads;

import android.app.Application;
import android.util.TypedValue;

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

    /** The reward video callback's model of an ad event: its placement id and (for a failed show) its message. */
    public static AdError3 convertModel(AdEvent src) {
        if (src == null) {
            return null;
        }
        AdError3 dst = new AdError3();
        dst.placementId = (String) src.storage;
        dst.message = (String) src.guard;
        return dst;
    }
}
