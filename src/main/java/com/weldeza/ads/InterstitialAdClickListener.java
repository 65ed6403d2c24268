/*
 * Forwards the ad SDK's native-ad interaction callbacks to the interstitial listener held in the
 * static field PangleAdInterstitialActivity.AEjiVMbE. Both click callbacks report an interstitial
 * click, and the show callback reports the interstitial as shown. The field is read again on each
 * callback, so the listener that gets notified is whichever one is set at that moment. The
 * activity passed to the constructor is not kept.
 */
package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.CustomEventInterstitialListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.adapter.PangleAdInterstitialActivity;

public class InterstitialAdClickListener implements TTNativeAd.AdInteractionListener {

    public InterstitialAdClickListener(PangleAdInterstitialActivity activity) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener
    public void onAdClicked(View view, TTNativeAd tTNativeAd) {
        CustomEventInterstitialListener customEventInterstitialListener = PangleAdInterstitialActivity.AEjiVMbE;
        // Null means no listener is registered, and the event is silently dropped.
        if (customEventInterstitialListener != null) {
            customEventInterstitialListener.onInterstitialClicked();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener
    public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
        CustomEventInterstitialListener customEventInterstitialListener = PangleAdInterstitialActivity.AEjiVMbE;
        if (customEventInterstitialListener != null) {
            customEventInterstitialListener.onInterstitialClicked();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeAd.AdInteractionListener
    public void onAdShow(TTNativeAd tTNativeAd) {
        CustomEventInterstitialListener customEventInterstitialListener = PangleAdInterstitialActivity.AEjiVMbE;
        if (customEventInterstitialListener != null) {
            customEventInterstitialListener.onInterstitialShown();
        }
    }
}
