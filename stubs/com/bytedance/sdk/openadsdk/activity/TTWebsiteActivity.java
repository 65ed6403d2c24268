// Stand-in for the Pangle SDK's website activity (shows the advertiser's site for an ad), which can't be had here.
// hEIhrqqe(activity, ad, tag) opens it for the ad, the tag saying where it was opened from.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TTWebsiteActivity extends Activity {
    public static final String EXTRA_TAG = "tag";

    /** The ad whose site was last opened (the stand-in hands the ad on in memory, not in the intent). */
    public static volatile Object lastAd;

    public static void hEIhrqqe(Context context, Object ad, String tag) {
        if (context == null) {
            return;
        }
        lastAd = ad;
        Intent intent = new Intent(context, TTWebsiteActivity.class);
        intent.putExtra(EXTRA_TAG, tag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
