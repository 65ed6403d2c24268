// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The values a rewarded
// ad's publisher callback carries (time, custom data, revenue, CPM, partner), put in the place of the callback url's
// and body's %%NAME%% marks; in a url they are url-encoded.
package com.chartboost.heliumsdk.impl;

import android.net.Uri;

public class RewardParams {
    public final long timestamp;
    public final String customData;
    public final double adRevenue;
    public final double cpmPrice;
    public final String partnerName;

    public RewardParams(long timestamp, String customData, double adRevenue, double cpmPrice, String partnerName) {
        this.timestamp = timestamp;
        this.customData = customData;
        this.adRevenue = adRevenue;
        this.cpmPrice = cpmPrice;
        this.partnerName = partnerName;
    }

    public String populate(String template, boolean urlEncode) {
        String[][] values = {{"SDK_TIMESTAMP", String.valueOf(timestamp)},
                {"CUSTOM_DATA", customData == null ? "" : customData},
                {"AD_REVENUE", String.valueOf(adRevenue)}, {"CPM_PRICE", String.valueOf(cpmPrice)},
                {"NETWORK_NAME", partnerName == null ? "" : partnerName}};
        String out = template;
        for (String[] value : values) {
            out = out.replace("%%" + value[0] + "%%", urlEncode ? Uri.encode(value[1]) : value[1]);
        }
        return out;
    }
}
