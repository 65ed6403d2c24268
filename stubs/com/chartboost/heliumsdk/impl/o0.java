// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The partner setup result: error a (null on
// success), the partner b (null when the setup timed out) and whether every partner's setup is over (c).
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.ad.HeliumAdError;

public class o0 {
    public final HeliumAdError a;
    public final i0 b;
    public final boolean c;

    public o0(HeliumAdError error, i0 partner, boolean complete) {
        this.a = error;
        this.b = partner;
        this.c = complete;
    }
}
