// Stand-in for Chartboost Helium's Facebook (Audience Network) adapter, which can't be had here. a passes the Audience
// Network start-up result on to the adapter's init listener.
package com.chartboost.heliumsdk.facebookadapter;

import android.content.Context;

import com.chartboost.heliumsdk.proxies.BasePartnerProxy;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.lang.ref.WeakReference;

public final class FacebookAdapter {
    /** The banner view of the last banner load, held weakly; null before any. */
    public WeakReference<AdView> adViewReference;

    public FacebookAdapter() {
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
