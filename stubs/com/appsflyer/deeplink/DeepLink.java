/*
 * Stand-in for part of the AppsFlyer attribution SDK (com.appsflyer), a library that can't be had here. Written from
 * the app's calls only.
 */
package com.appsflyer.deeplink;

import java.util.Map;

/**
 * A found deep link, read from its parameter map.
 */
public class DeepLink {

    private final Map<String, String> values;
    private final Boolean deferred;

    public DeepLink(Map<String, String> values, Boolean deferred) {
        this.values = values;
        this.deferred = deferred;
    }

    public String getDeepLinkValue() {
        return values.get("deep_link_value");
    }

    public String getMediaSource() {
        return values.get("media_source");
    }

    public String getMatchType() {
        return values.get("match_type");
    }

    public String getClickHttpReferrer() {
        return values.get("click_http_referrer");
    }

    public String getCampaign() {
        return values.get("campaign");
    }

    public String getCampaignId() {
        return values.get("campaign_id");
    }

    public Boolean isDeferred() {
        return deferred;
    }

    public String getAfSub1() {
        return values.get("deep_link_sub1");
    }

    public String getAfSub2() {
        return values.get("deep_link_sub2");
    }

    public String getAfSub3() {
        return values.get("deep_link_sub3");
    }

    public String getAfSub4() {
        return values.get("deep_link_sub4");
    }

    public String getAfSub5() {
        return values.get("deep_link_sub5");
    }
}
