/*
 * Builds the POST body that reports each partner load attempt of one auction. The constructor
 * captures the auction and its identifier. NetworkExecutor calls populateParams on a worker thread
 * just before sending. It then writes device, app and placement fields, plus an attempts array
 * with one entry per bid in the auction.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.ProxyBid;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttemptsEventRequest extends NetworkRequest {
    /**
     * The endpoint is assembled from scheme, host, version and path parts into one fixed HTTPS
     * URL, shared by every instance.
     */
    public static final String ATTEMPTS_URL = String.format(
            "%s://%s/%s/%s",
            "https",
            "helium-sdk.chartboost.com",
            "v2",
            "event/attempts");

    public final AdIdentifier identifier;
    public final com.chartboost.heliumsdk.impl.AppContext.AuctionContext auction;

    public AttemptsEventRequest(@NonNull AppContext.AuctionContext _auction, @NonNull Callback2 _callback) {
        super(_callback, ATTEMPTS_URL, "POST");
        identifier = _auction.getIdentifier();
        auction = _auction;
    }

    /**
     * Populates the JSON body
     */
    @Override
    public void populateParams() {
        putBodyField(body, "ifa", getAdvertisingId());
        putBodyField(body, "country", UserInfo.country);
        putBodyField(body, "internal_test_id", UserInfo.internalTestId);
        putBodyField(body, "app_id", HeliumSdk.getAppId());
        putBodyField(body, "helium_placement", identifier.placementName);
        putBodyField(body, "company_id", UserInfo.companyId);


        // Ad type is mapped to the placement label: 0 is interstitial, 1 rewarded, 2 banner. Any
        // other value is sent as unknown rather than left out.
        int adType = identifier.adType;
        switch (adType) {
            case 0:
                putBodyField(body, "placement_type", "interstitial");
                break;
            case 1:
                putBodyField(body, "placement_type", "rewarded");
                break;
            case 2:
                putBodyField(body, "placement_type", "banner");
                break;
            default:
                putBodyField(body, "placement_type", "unknown");
        }

        JSONArray attempts = new JSONArray();
        for (ProxyBid proxyBid: auction.bids) {
            JSONObject attempt = new JSONObject();
            putBodyField(attempt, "network_id", proxyBid.partnerName);
            putBodyField(attempt, "partner_placement", proxyBid.partnerPlacementName);
            putBodyField(attempt, "line_item_id", proxyBid.lineItemID);
            // The attempt's code is 1 when the partner load succeeded and 0 otherwise.
            putBodyField(attempt, "code", proxyBid.loadSuccess ? 1 : 0);
            // 未记录加载开始时间则上报0
            if(proxyBid.loadTimePartnerStart == 0L){
                putBodyField(attempt, "partner_load_time", 0);
            } else {
                // Load time is the partner's end timestamp minus its start, in whatever unit they
                // were recorded; for example, start 1000 and end 1350 gives 350.
                putBodyField(attempt, "partner_load_time", proxyBid.loadTimePartnerEnd - proxyBid.loadTimePartnerStart);
            }
            putBodyField(attempt, "error", proxyBid.error);
            attempts.put(attempt);
        }
        putBodyField(body, "attempts", attempts);
    }
}
