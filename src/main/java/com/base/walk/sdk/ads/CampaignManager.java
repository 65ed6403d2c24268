/*
 * A lazily created singleton over a concurrent map keyed by each campaign's getCampaign value.
 */
package com.base.walk.sdk.ads;

import com.weldeza.ads.CampaignResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The campaigns the server has pushed, by campaign name; a campaign pushed again replaces the one
 * held under its name.
 */
public class CampaignManager {

    private static volatile CampaignManager instance;

    public final Map<String, CampaignResponse.StageInfo> campaigns = new ConcurrentHashMap<>();

    public static CampaignManager getInstance() {
        // Double-checked locking on the volatile field creates one instance even when first calls
        // race.
        if (instance == null) {
            synchronized (CampaignManager.class) {
                if (instance == null) {
                    instance = new CampaignManager();
                }
            }
        }
        return instance;
    }

    public void add(CampaignResponse.StageInfo campaign) {
        // ConcurrentHashMap rejects null keys and values, so a campaign whose getCampaign is null
        // throws here.
        campaigns.put(campaign.getCampaign(), campaign);
    }
}
