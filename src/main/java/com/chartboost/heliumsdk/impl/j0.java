package com.chartboost.heliumsdk.impl;

import android.os.AsyncTask;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.walk.common.util.LogText;
import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bid;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.chartboost.heliumsdk.proxies.MintegralProxy;
import com.chartboost.heliumsdk.utils.LogController;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Class responsible for setting up and managing Partner SDKs
 */
public class j0 {

    // Bid load timeout in seconds
    public static long g;
    public static long f;

    public static final int h = 0;

    // Timer object for partner proxy initialization timeout
    @Nullable
    public Timer d;

    // Container for all partner proxies core to the functionality/operation of the SDK
    @NonNull
    public final Map<String, BasePartnerProxy> b;

    @NonNull
    public final v0 a;
    public Boolean c = false;
    public j0(@NonNull v0 v0) {

        this.b = new HashMap<>();

        this.a = v0;
    }

    /**
     * Listener receiving the setup and ad events of all partner proxies
     */
    public final BasePartnerProxy.PartnerProxyListener e = new BasePartnerProxy.PartnerProxyListener() {
        @Override
        public void onPartnerProxySetupComplete(@NonNull i0 partnerNetwork, @Nullable HeliumAdError error) {

            // The proxy may be missing for an unregistered network. Its status then stays
            // unchanged, but the completion check below still runs.
            BasePartnerProxy partnerProxy = j0.this.b.get(partnerNetwork.a);

            if (partnerProxy != null) {
                // startUpTime holds the start nanoTime set in b.doInBackground and is overwritten
                // here with the elapsed nanoseconds. For example, 250000000 ns / 1000000 = 250 ms.
                partnerProxy.startUpTime = (System.nanoTime() - partnerProxy.startUpTime);
                LogController.d(partnerNetwork.a + " sdk started in " + partnerProxy.startUpTime / 1000000 + " ms");

                // Update the proxy initialization status
                if (error == null) {
                    // Status 1 means setup is still pending, and the completion loop below waits
                    // on it. Success is stored as 2 and failure as 3.
                    partnerProxy.initializationStatus = 2;
                } else {
                    partnerProxy.initializationStatus = 3;
                    partnerProxy.initializationMessage = error.message;
                }
            }

            // Determine if setup is complete for all proxies
            BasePartnerProxy aProxy;
            // An empty proxy map, or one with no pending proxy, counts as complete.
            boolean proxiesSetupComplete = true;
            for (String network : j0.this.b.keySet()) {
                aProxy = j0.this.b.get(network);
                if ((aProxy != null) && (aProxy.initializationStatus == 1)) {
                    proxiesSetupComplete = false;
                    break;
                }
            }

            // Only the chartboost setup result cancels the setup timeout timer and posts o0. Other
            // partners only update their status and log.
            if (partnerNetwork.a.equals("chartboost")) {
                d.cancel();
                EventBus.getDefault().post(new o0(error, partnerNetwork, proxiesSetupComplete));

            }

            // Report the partner setup status
            if (error == null) {
                LogController.d(partnerNetwork.a + " setup successful");
            } else {
                // Print out the error
                LogController.e(LogText.newBuilder("[Helium][").append(partnerNetwork.e).append("] Setup failed with reason: ").append(error.getMessage()).append("Code: ").append(error.getCode()).toString());
                LogController.logErrorToServer("", "j0", "Helium-SDK-Start", partnerNetwork.a, partnerNetwork.f, error);
            }
        }

        @Override
        public void onPartnerProxyLoadedAd(@NonNull Bid bid, @Nullable View adView, @Nullable HeliumAdError error) {
            // If ad failed to load, the error will be non-null
            bid.error = error;
            // This pairs with loadTimePartnerStart set in a(Bid), giving the partner load
            // duration.
            bid.loadTimePartnerEnd = System.currentTimeMillis();
            // Pre-caching bids never get a timeout scheduled in a(Bid), so they report through n0
            // and skip the timer cancel.
            if (bid.isPreCachingBid) {
                EventBus.getDefault().post(new n0(bid, error, adView));
            } else {
                // Cancel the load timeout and report the load result
                bid.timeOut.cancel();
                bid.timeOut.purge();
                EventBus.getDefault().post(new m0(bid.adIdentifier, adView, error));
            }
        }

        @Override
        public void onPartnerProxyShowedAd(@NonNull AdIdentifier adIdentifier, HeliumAdError error) {
            // Notify Chartboost Mediation of the shown ad if we have an adIdentifier reference
            if (adIdentifier != null) {
                EventBus.getDefault().post(new l(adIdentifier, error));
            }
            // No adIdentifier reference was found
            else {
                // Code 11 is also used when a bid's partner proxy is missing in a(Bid).
                LogController.logErrorToServer("", "j0", "show_ad", "", "", new HeliumAdError("AdIdentifier reference lost", 11));
            }
        }

        @Override
        public void onPartnerProxyClickedAd(@NonNull AdIdentifier adIdentifier, HeliumAdError error) {
            // Notify Chartboost Mediation of the ad click if we have an adIdentifier reference
            if (adIdentifier != null) {
                EventBus.getDefault().post(new e(adIdentifier, error));
            }
            // No adIdentifier reference was found
            else {
                LogController.logErrorToServer("", "j0", "clicked_ad", "", "", new HeliumAdError("AdIdentifier reference lost", 11));
            }
        }

        @Override
        public void onPartnerProxyRewarded(@NonNull AdIdentifier adIdentifier, @NonNull String partnerName, @NonNull Bid bid, @Nullable HeliumAdError error) {
            // Notify Chartboost Mediation of the reward if we have an adIdentifier reference.
            if (adIdentifier != null) {
                EventBus.getDefault().post(new f(adIdentifier, partnerName, bid, error));
            }
            // No adIdentifier reference was found
            else {
                LogController.logErrorToServer("", "j0", "reward_ad", "", "", new HeliumAdError("AdIdentifier reference lost", 11));
            }
        }

        @Override
        public void onPartnerProxyClosedAd(@NonNull AdIdentifier adIdentifier, HeliumAdError error) {
            // Notify Chartboost Mediation of the user closing the ad if we have an adIdentifier reference
            if (adIdentifier != null) {
                EventBus.getDefault().post(new a_2(adIdentifier, error));
            }
            // No adIdentifier reference was found
            else {
                LogController.logErrorToServer("", "j0", "close_ad", "", "", new HeliumAdError("AdIdentifier reference lost", 11));
            }
        }

        @Override
        public void onPartnerProxyRecordedImpression(@NonNull AdIdentifier adIdentifier, @Nullable JSONObject configResponse, @Nullable HeliumAdError error) {
            // Notify Chartboost Mediation of the ad impression if we have an adIdentifier reference
            if (adIdentifier != null) {
                EventBus.getDefault().post(new g(adIdentifier, configResponse, error));
            }
            // No adIdentifier reference was found
            else {
                LogController.logErrorToServer("", "j0", "did_recorded_ad", "", "", new HeliumAdError("AdIdentifier reference lost", 11));
            }
        }
    };

    /**
     * Helper AsyncTask for concurrently setting up a partner SDK
     */
    public static class b extends AsyncTask<Void, Void, Void> {
        public final BasePartnerProxy a;
        public final int b;
        public final boolean c;
        @Nullable
        public final Boolean d;
        public final boolean e;

        /**
         * gdprStatus, userConsent, ccpaConsent and coppaStatus are stored in fields b, c, d and e
         * in that order.
         */
        public b(BasePartnerProxy partnerProxy, int gdprStatus, boolean userConsent, @Nullable Boolean ccpaConsent, boolean coppaStatus) {
            this.a = partnerProxy;
            this.b = gdprStatus;
            this.c = userConsent;
            this.d = ccpaConsent;
            this.e = coppaStatus;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Proxies that are already ready are skipped, so running this task twice does not set
            // a partner up twice.
            if (a != null && !a.isReady()) {
                // record the start time of starting up each partner sdk
                a.startUpTime = System.nanoTime();

                // Privacy flags are applied before setUp so the partner starts with them. CCPA is
                // passed only when known, since null means unset.
                a.setGDPR(b);
                a.setUserConsent(c);
                if (d != null) {
                    a.setCCPA(d);
                }
                a.setCOPPA(e);

                a.setUp();
            }
            return null;
        }

    }

    // Loads the bid through its partner proxy, reporting failures to the listener
    public void a(@NonNull Bid bid) {
        // Checks run in order: missing proxy (11), unsupported ad type (13), proxy not ready (7).
        // Only a bid passing all three can load.
        BasePartnerProxy partnerProxy = b.get(bid.partnerName);
        // Set before any check, so failed bids also carry a start time.
        bid.loadTimePartnerStart = System.currentTimeMillis();
        if (partnerProxy == null) {
            e.onPartnerProxyLoadedAd(bid, null, new HeliumAdError("PartnerController failure, partner proxy is null", 11));
        } else if (!partnerProxy.validAdTypes.contains(bid.adIdentifier.adType)) {
            e.onPartnerProxyLoadedAd(bid, null, new HeliumAdError("PartnerController failure, wrong ad type", 13));
        } else if (!partnerProxy.isReady()) {
            e.onPartnerProxyLoadedAd(bid, null, new HeliumAdError("PartnerController failure, partner proxy is not ready", 7));
        } else if (partnerProxy.readyToShow(bid) && bid.adIdentifier.adType != 2) {
            e.onPartnerProxyLoadedAd(bid, null, null);
        } else {
            // If this is a mediation waterfall, only continue if it is a pre-caching event, or a banner type
            if (bid.isMediation() && !bid.isPreCachingBid && bid.adIdentifier.adType != 2){
                e.onPartnerProxyLoadedAd(bid, null, new HeliumAdError("PartnerController failure, mediated ad was not preloaded", 7));
            }
            else{
                // Schedule a load timeout for bids that are not pre-caching
                if(!bid.isPreCachingBid) {
                    // g is in seconds, so g = 5 schedules l0 after 5000 ms. Scheduling must
                    // precede load, because a synchronous load callback cancels the Timer and a
                    // cancelled Timer rejects new tasks.
                    bid.timeOut.schedule(new l0(this, bid), (g * 1000));
                }


                partnerProxy.load(bid);
            }
        }
    }

    // Returns the partner ad unit id for Mintegral, an empty string otherwise
    @Nullable
    public String b(@NonNull String partnerName, @NonNull String adNetworkName) {
        BasePartnerProxy partnerProxy = b.get(partnerName);
        // Only Mintegral proxies provide an ad unit id. Unknown partners and other proxies yield
        // an empty string.
        if (partnerProxy instanceof MintegralProxy) {
            return ((MintegralProxy) partnerProxy).extractPartnerAdUnitId(adNetworkName);
        }
        return "";
    }

    // Returns the partner placement name for a Helium placement name
    @Nullable
    public String a(@NonNull String partnerName, @NonNull String heliumName) {
        BasePartnerProxy partnerProxy = b.get(partnerName);
        // Unknown partners yield an empty string rather than null.
        if (null != partnerProxy) {
            return partnerProxy.extractPartnerPlacementName(heliumName);
        }
        return "";
    }

    // Returns the version of a ready partner SDK
    public String a(String name) {

        // Loop all partnerProxies
        for (String key : b.keySet()) {
            // Only ready proxies whose partner.a equals name match, and the first match wins.
            // Proxies that are not ready fall through to "unknown_version".
            BasePartnerProxy partnerProxy = b.get(key);

            if (partnerProxy != null) {
                if (partnerProxy.isReady()) {
                    if (partnerProxy.partner.a.equals(name)) {
                        return partnerProxy.partner.f;
                    }
                }
            }

        }

        return "unknown_version";
    }

}
