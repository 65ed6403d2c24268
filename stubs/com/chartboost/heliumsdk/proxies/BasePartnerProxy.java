// Stand-in for Chartboost Helium's partner proxies, which can't be had here. Only the listeners told how a partner
// adapter's start-up went and what its ads do.
package com.chartboost.heliumsdk.proxies;

import com.chartboost.heliumsdk.ad.HeliumAdError;

public abstract class BasePartnerProxy {
    public interface PartnerAdapterInitListener {
        /** error is null when the adapter started. */
        void onPartnerAdapterInitComplete(Exception error);
    }

    /** What a partner adapter reports of its ads (error null on success); ad is the partner's own ad object. */
    public interface PartnerAdapterAdListener {
        void onAdapterLoadedAd(Object ad, HeliumAdError error);

        void onAdapterShowedAd(Object ad, HeliumAdError error);

        void onAdapterClickedAd(Object ad, HeliumAdError error);

        void onAdapterRecordedImpression(Object ad, HeliumAdError error);

        void onAdapterClosedAd(Object ad, HeliumAdError error);

        void onAdapterRewardedAd(Object ad, String reward, HeliumAdError error);
    }
}
