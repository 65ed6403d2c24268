// Stand-in for the ad SDK (com.dravodex.sdk), a library that can't be had here. An impression being shown: whether it
// was shown (qFOv7pZ6), its location (mmRPYq2m) and ad id (TjHrCp6T), and who is told when it fails (n8IHeXMQ).
package com.dravodex.sdk;

import com.dravodex.sdk.Model.CBError;

public class kVPnpK {
    public interface ImpressionListener {
        void MoCLuCHt(CBError.CBImpressionError error);
    }

    public boolean qFOv7pZ6;
    /** The impression's view, and whether it was torn down (acoggwJu). */
    public android.view.View F4N4z1Xv;
    public boolean destroyed;
    public final String location;
    public final String adId;
    public final ImpressionListener n8IHeXMQ;

    public kVPnpK(String location, String adId, ImpressionListener listener) {
        this.location = location;
        this.adId = adId;
        this.n8IHeXMQ = listener;
    }

    public void acoggwJu() {
        destroyed = true;
    }

    public String mmRPYq2m() {
        return location;
    }

    public String TjHrCp6T() {
        return adId;
    }
}
