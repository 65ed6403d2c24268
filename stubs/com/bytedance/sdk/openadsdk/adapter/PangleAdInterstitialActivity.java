// Stand-in for the activity of Pangle's interstitial adapter (ad SDK, not rebuilt), which shows no ad here. Only its
// static listener (obfuscated name as the app's code reads it, InterstitialAdClickListener), which no load sets here.
package com.bytedance.sdk.openadsdk.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CustomEventInterstitialListener;

public class PangleAdInterstitialActivity extends Activity {
    public static CustomEventInterstitialListener AEjiVMbE;
}
