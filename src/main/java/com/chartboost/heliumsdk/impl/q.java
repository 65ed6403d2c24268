/*
 * Starts a bid request for one placement and turns its outcome into a w0 event. a() gathers the
 * partner proxies held by j0, builds a u request carrying them with the keywords, match id, size
 * and timeout, and hands it to the executor of the config service. The callback wraps the
 * response, or an empty JSON object on failure, in a Bids and posts it with an error.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.ad.HeliumBannerAd;
import com.chartboost.heliumsdk.domain.AdIdentifier;
import com.chartboost.heliumsdk.domain.Bids;
import com.chartboost.heliumsdk.domain.Keywords;
import com.chartboost.heliumsdk.proxies.BasePartnerProxy;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

// Requests bids for a placement and posts the resulting Bids
public class q {

    @NonNull
    public final j0 c;

    @NonNull
    public final g0 a;

    @NonNull
    public final v0 b;
    @NonNull
    public final t0 d;


    public q(@NonNull j0 partnerManager, @NonNull v0 v0,@NonNull g0 configService,@NonNull t0 t0) {

        this.a = configService;
        this.b = v0;
        this.c = partnerManager;
        this.d = t0;
    }

    /**
     * size is captured by the callback for the Bids it builds as well as passed to the request.
     */
    public void a(@NonNull Keywords keywords, @NonNull final AdIdentifier adIdentifier, @NonNull String matchId,
                            @Nullable HeliumBannerAd.Size size, final int timeoutMs) {
        // Both callback paths post a w0 for the same adIdentifier, so listeners receive success
        // and failure through one event type.
        b0.a_2 callback = new b0.a_2() {
            @Override
            public void a(@NonNull b0 request, @NonNull JSONObject response) {
                Bids newBids = new Bids(
                        q.this.c,
                        adIdentifier,
                        size,
                        response,
                        n.f
                );
                // The error posted here is whatever the Bids constructor set on newBids.error.
                EventBus.getDefault().post(new w0(adIdentifier, newBids, newBids.error));

            }

            @Override
            public void a(@NonNull b0 request, @NonNull h0 error) {
                // An empty JSONObject still yields a Bids object, so the failure event carries a
                // non-null Bids too.
                Bids newBids = new Bids(
                        q.this.c,
                        adIdentifier,
                        size,
                        new JSONObject(),
                        n.f
                );
                HeliumAdError heliumAdError;
                // Maps the failure kind in error.b to a HeliumAdError code while keeping error.a
                // as the message, e.g. kind 2 becomes code 5 and kind 3 becomes code 2; any kind
                // other than 1, 2 or 3 falls back to code 11.
                switch (error.b) {
                    case 1:
                        heliumAdError = new HeliumAdError(error.a, 3);
                        break;
                    case 2:
                        heliumAdError = new HeliumAdError(error.a, 5);
                        break;
                    case 3:
                        heliumAdError = new HeliumAdError(error.a, 2);
                        break;
                    default:
                        heliumAdError = new HeliumAdError(error.a, 11);
                        break;
                }
                EventBus.getDefault().post(new w0(adIdentifier, newBids, heliumAdError));

            }
        };
        j0 partnerManager = this.c;
        ArrayList<BasePartnerProxy> proxies = new ArrayList<>();
        // Null entries in j0.b are skipped, so the request only gets existing proxies, as they
        // stand when a() is called.
        for (Map.Entry<String, BasePartnerProxy> entry : partnerManager.b.entrySet()) {
            BasePartnerProxy proxy = partnerManager.b.get(entry.getKey());
            if (proxy != null) {
                proxies.add(proxy);
            }
        }

        // Request bids
        u bidRequest = new u(keywords, adIdentifier, matchId, size, timeoutMs, callback,
                proxies, this.b);
        // The request is wrapped in g0.a_2 and given to the executor in g0.a, so when it runs
        // depends on that executor.
        this.a.a.execute(new g0.a_2(bidRequest));
    }
}
