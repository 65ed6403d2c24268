// Stand-in for Chartboost Helium's partner proxies, which can't be had here. The listeners told how a partner
// adapter's start-up went and what its ads do, and a proxy's state as the partner manager (j0) keeps it: its partner,
// start-up time and status (1 pending, 2 started, 3 failed, with a message), the ad types it serves. No partner SDK is
// bundled here, so setting one up, the privacy flags, loads and shows reach none: a proxy is ready once its status is
// started, and has no ad ready to show.
package com.chartboost.heliumsdk.proxies;

import android.view.View;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bid;
import com.chartboost.heliumsdk.impl.i0;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public abstract class BasePartnerProxy {
    public i0 partner;
    public long startUpTime;
    public int initializationStatus;
    public String initializationMessage;
    public final Set<Integer> validAdTypes = new HashSet<>();

    public boolean isReady() {
        return initializationStatus == 2;
    }

    public void setGDPR(int gdprStatus) {
    }

    public void setUserConsent(boolean userConsent) {
    }

    public void setCCPA(Boolean ccpaConsent) {
    }

    public void setCOPPA(boolean coppaStatus) {
    }

    public void setUp() {
    }

    public boolean readyToShow(Bid bid) {
        return false;
    }

    public void load(Bid bid) {
    }

    public void show(Bid bid) {
    }

    public void updateBidderInfo() {
    }

    public String extractPartnerPlacementName(String heliumName) {
        return heliumName;
    }

    /** What a proxy reports to the partner manager (error null on success). */
    public interface PartnerProxyListener {
        void onPartnerProxySetupComplete(i0 partnerNetwork, HeliumAdError error);

        void onPartnerProxyLoadedAd(Bid bid, View adView, HeliumAdError error);

        void onPartnerProxyShowedAd(AdIdentifier adIdentifier, HeliumAdError error);

        void onPartnerProxyClickedAd(AdIdentifier adIdentifier, HeliumAdError error);

        void onPartnerProxyRewarded(AdIdentifier adIdentifier, String partnerName, Bid bid, HeliumAdError error);

        void onPartnerProxyClosedAd(AdIdentifier adIdentifier, HeliumAdError error);

        void onPartnerProxyRecordedImpression(AdIdentifier adIdentifier, JSONObject configResponse,
                                              HeliumAdError error);
    }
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
