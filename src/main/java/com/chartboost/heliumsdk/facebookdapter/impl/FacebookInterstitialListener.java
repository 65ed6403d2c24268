/*
 * Forwards a Facebook InterstitialAd's lifecycle callbacks to a Helium partner listener, passing
 * the Facebook Ad object and a null error for normal events. Load failure and dismissal both end
 * the ad's life. Each destroys the callback's ad and the InterstitialAd this listener was built
 * with, so after either event the owned InterstitialAd is gone.
 */
package com.chartboost.heliumsdk.facebookdapter.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * 监听Facebook插页式广告回调
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final BasePartnerProxy.PartnerAdapterAdListener listener;

    public final InterstitialAd interstitialAd;

    /**
     * 创建Facebook interstitial监听器。
     *
     * @param listener       The external listener being notified.
     * @param interstitialAd The {@link InterstitialAd} that owns this listener.
     */
    public FacebookInterstitialListener(BasePartnerProxy.PartnerAdapterAdListener listener,
                                        InterstitialAd interstitialAd) {
        this.listener = listener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdapterClickedAd(ad, null);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onAdapterLoadedAd(ad, null);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failure goes through the load callback with a HeliumAdError whose message holds the
        // Facebook error code. The non-null error is what separates it from the success call in
        // onAdLoaded.
        ad.destroy();
        HeliumAdError heliumAdError = new HeliumAdError(
                "Facebook error " + adError.getErrorCode(),
                7);
        listener.onAdapterLoadedAd(ad, heliumAdError);
        interstitialAd.destroy();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The close is reported between the two destroys: the callback's Ad is destroyed first,
        // then the listener is told, then the owned InterstitialAd is destroyed.
        ad.destroy();
        listener.onAdapterClosedAd(ad, null);
        interstitialAd.destroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        listener.onAdapterShowedAd(ad, null);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onAdapterRecordedImpression(ad, null);
    }
}
