// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A bid's load timeout (j0 schedules it): the
// partner did not load in time, so the load is reported failed.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;
import com.chartboost.heliumsdk.domain.Bid;

import java.util.TimerTask;

public class l0 extends TimerTask {
    public final j0 a;
    public final Bid b;

    public l0(j0 partnerManager, Bid bid) {
        this.a = partnerManager;
        this.b = bid;
    }

    @Override
    public void run() {
        a.e.onPartnerProxyLoadedAd(b, null, new HeliumAdError("Partner load timed out", 7));
    }
}
