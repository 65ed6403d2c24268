// Stand-in for PubNative HyBid's VAST interstitial ad screen, a library that can't be had here. hEIhrqqe(activity) closes it
// once its ad is done.
package net.pubnative.lite.sdk.interstitial.activity;

import android.app.Activity;

public class VastInterstitialActivity extends Activity {
    public static void hEIhrqqe(VastInterstitialActivity activity) {
        activity.finish();
    }
}
