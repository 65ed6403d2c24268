// Stand-in for PubNative HyBid's VAST rewarded ad screen, a library that can't be had here. hEIhrqqe(activity) closes it
// once its ad is done.
package net.pubnative.lite.sdk.rewarded.activity;

import android.app.Activity;

public class VastRewardedActivity extends Activity {
    public static void hEIhrqqe(VastRewardedActivity activity) {
        activity.finish();
    }
}
