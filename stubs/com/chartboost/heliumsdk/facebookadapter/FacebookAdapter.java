// Stand-in for Chartboost Helium's Facebook (Audience Network) adapter, which can't be had here. a passes the Audience
// Network start-up result on to the adapter's init listener.
package com.chartboost.heliumsdk.facebookadapter;

import android.content.Context;

import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.facebook.ads.AudienceNetworkAds;

public final class FacebookAdapter {
    private FacebookAdapter() {
    }

    public static void a(BasePartnerProxy.PartnerAdapterInitListener listener, Context context,
            AudienceNetworkAds.InitResult result) {
        if (listener == null) {
            return;
        }
        if (result.isSuccess()) {
            listener.onPartnerAdapterInitComplete(null);
        } else {
            listener.onPartnerAdapterInitComplete(new Exception(result.getMessage()));
        }
    }
}
