// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The bid request of a placement (q sends
// it through g0): its body names the placement, ad type, match id, keywords, banner size, timeout and the partners
// asked; the answer or failure goes to the callback.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Keywords;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class u extends b0 {
    public static final String BIDS_URL = "https://helium-sdk.chartboost.com/v2/bids";

    public final Keywords e;
    public final AdIdentifier f;
    public final String g;
    public final HeliumBannerAd.Size h;
    public final int i;
    public final List<BasePartnerProxy> j;
    public final v0 k;

    public u(Keywords keywords, AdIdentifier adIdentifier, String matchId, HeliumBannerAd.Size size, int timeoutMs,
             b0.a_2 callback, List<BasePartnerProxy> proxies, v0 state) {
        super(callback, BIDS_URL, "POST");
        this.e = keywords;
        this.f = adIdentifier;
        this.g = matchId;
        this.h = size;
        this.i = timeoutMs;
        this.j = proxies;
        this.k = state;
    }

    @Override
    public void a() {
        JSONObject body = new JSONObject();
        try {
            body.put("app_id", HeliumSdk.getAppId());
            body.put("helium_placement", f.placementName);
            body.put("ad_type", f.adType);
            body.put("match_id", g);
            body.put("keywords", new JSONObject(e.values));
            body.put("size", h == null ? null : h.name());
            body.put("timeout", i);
            JSONArray partners = new JSONArray();
            for (BasePartnerProxy proxy : j) {
                if (proxy.partner != null) {
                    partners.put(proxy.partner.a);
                }
            }
            body.put("partners", partners);
        } catch (JSONException ignored) {
        }
        d = body;
    }
}
