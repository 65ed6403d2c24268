/*
 * Forwards a Facebook RewardedVideoAd's callbacks to a Helium partner listener. The close and
 * completion callbacks carry no Ad, so they report the stored rewardedAd instead. Errors and
 * closing destroy that ad.
 */
package com.chartboost.heliumsdk.facebookdapter.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public final class FacebookRewardedListener implements RewardedVideoAdListener {

    public final BasePartnerProxy.PartnerAdapterAdListener listener;

    public final RewardedVideoAd rewardedAd;

    /**
     *
     * @param listener The external listener being notified.
     * @param rewardedAd The {@link RewardedVideoAd} that owns this listener.
     */
    public FacebookRewardedListener(BasePartnerProxy.PartnerAdapterAdListener listener,
                                    RewardedVideoAd rewardedAd) {
        this.listener = listener;
        this.rewardedAd = rewardedAd;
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
        // As with the banner and interstitial listeners, a load failure is sent through
        // onAdapterLoadedAd, with a non-null HeliumAdError as the marker.
        ad.destroy();
        HeliumAdError heliumAdError = new HeliumAdError(
                "Facebook error " + adError.getErrorCode(),
                7);
        listener.onAdapterLoadedAd(ad, heliumAdError);
        rewardedAd.destroy();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // The impression callback also serves as the show signal: the listener gets showed first,
        // then impression, both for the same Ad.
        listener.onAdapterShowedAd(ad, null);
        listener.onAdapterRecordedImpression(ad, null);
    }

    @Override
    public void onRewardedVideoClosed() {
        listener.onAdapterClosedAd(rewardedAd, null);
        rewardedAd.destroy();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Completion grants the reward with an empty reward string and a null error; no amount or
        // label from Facebook is passed along here.
        listener.onAdapterRewardedAd(rewardedAd, "", null);
    }
}
